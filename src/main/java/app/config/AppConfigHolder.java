package app.config;

import appconfig.AppConfig;

/**
 * 앱 전역 설정 정보(AppConfig)를 보유하는 싱글턴 홀더.
 */
public final class AppConfigHolder {

    /**
     * Nothing here assigns it, so it stays null until it is set, and readers must allow for null.
     */
    public AppConfig config;

    public static final AppConfigHolder INSTANCE = new AppConfigHolder();
}
