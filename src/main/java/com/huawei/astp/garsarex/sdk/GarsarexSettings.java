package com.huawei.astp.garsarex.sdk;

import android.os.Parcelable;

import java.util.List;

/**
 * It is used to configure custom parameters for the superapp.
 */
public interface GarsarexSettings extends Parcelable {
    /**
     * Sets the default mini program logo.
     * @param miniAppDefaultLogo default mini program logo.
     */
    void setMiniAppDefaultLogo(int miniAppDefaultLogo);

    /**
     * Returns the default mini program logo.
     *
     * @return default logo
     */
    int getMiniAppDefaultLogo();

    /**
     * Whether ratings are shown; paired with setShowRating below.
     */
    boolean getShowRating();

    /**
     * Sets whether ratings are shown.
     */
    void setShowRating(boolean value);

    /**
     * Returns the maximum number of concurrent mini programs.
     *
     * @return maximum number supported
     */
    int getMiniAppMaxNumber();

    /**
     * Set the maximum number of mini programs supported concurrently.
     *
     * @param value maximum number
     */
    void setMiniAppMaxNumber(int value);

    /**
     * Obtains authorization check before payment.
     *
     * @return whether to check
     */
    boolean getCheckPaymentAuthorization();

    /**
     * Set authorization check before payment.
     *
     * @param checkPaymentAuthorization whether to check
     */
    void setCheckPaymentAuthorization(boolean checkPaymentAuthorization);

    /**
     * Returns whether to use multiple processes.
     *
     * @return whether multiple processes are used
     */
    boolean getUseMultiProcess();

    /**
     * Sets whether to use multiple processes.
     *
     * @param value whether to use multiple processes
     */
    void setUseMultiProcess(boolean value);

    /**
     * Whether Google Maps is used; paired with setUseGoogleMap below.
     */
    boolean getUseGoogleMap();

    /**
     * Sets whether Google Maps is used.
     */
    void setUseGoogleMap(boolean useGoogleMap);


    /**
     * Returns mini program debugging mode.
     *
     * @return whether debug is enabled
     */
    boolean getEnableDebug();

    /**
     * Sets the debug mode of a mini app.
     *
     * @param enableDebug whether to enable the mode
     */
    void setEnableDebug(boolean enableDebug);

    /**
     *Returns whether to enable the redirection authorization popup window.
     *
     *@return Boolean: Whether to enable the authorization pop-up window.
     */
    boolean getNeedRedirectConfirm();

    /**
     *Sets whether to enable the redirection authorization popup window.
     *
     *@param  needRedirectConfirm: Whether to enable the authorization pop-up window.
     */
    void setNeedRedirectConfirm(boolean needRedirectConfirm);

    /**
     *Obtains whether the whitelist verification function is supported.
     *
     *@return Boolean: Whether the whitelist verification function is enabled.
     */
    boolean getNeedCheckWhiteList();

    /**
     * Sets whether to support the whitelist authentication function.
     *
     * @param needCheckWhiteList Whether to enable the whitelist authentication function.
     */
    void setNeedCheckWhiteList(boolean needCheckWhiteList);

    /**
     * Returns the maximum number of retries.
     *
     * @return Maximum number of retries.
     */
    int getMaxRetryTimes();

    /**
     * Sets the maximum number of retries.
     *
     * @param value Maximum number of retries.
     */
    void setMaxRetryTimes(int value);

    /**
     * Returns the maximum number of BI logs.
     *
     * @return maximum number of BI logs
     */
    int getMaxBiLogNum();

    /**
     * Sets the maximum number of BI logs.
     *
     * @param value Maximum number of BI logs.
     */
    void setMaxBiLogNum(int value);

    /**
     * Returns the maximum number of operation logs.
     *
     * @return maximum number of operation logs
     */
    int getMaxOperatingLogNum();

    /**
     * Sets the maximum number of operation logs.
     *
     * @param value Maximum number of operation logs.
     */
    void setMaxOperatingLogNum(int value);

    /**
     * Returns preload mini program parameters.
     *
     * @return Delay
     */
    int getDelayAppletPreload();

    /**
     * Set preload app parameters.
     *
     * @param  value Delay
     */
    void setDelayAppletPreload(int value);

    /**
     * Whether to enable multi-tab on the mini app page.
     *
     * @return Whether multi-tab is enabled.
     */
    boolean getEnableMultiTask();

    /**
     *Whether to enable multi-tab on the mini app page.
     *
     *@param value Whether to enable multi-tab.
     */
    void setEnableMultiTask(boolean value);

    /**
     * Whether to display the navigation bar update progress bar.
     *
     * @return Whether to display the update progress.
     */
    boolean getShowRefreshing();

    /**
     * Whether to display the navigation bar update progress bar.
     *
     * @param  value Whether to display the update progress.
     */
    void setShowRefreshing(boolean value);

    /**
     * Obtains whether to enable the HybridCache function.
     *
     * @return Whether to enable the function
     */
    Boolean getEnableHybridCache();

    /**
     * Sets whether to enable the HybridCache function.
     *
     * @param value Whether to enable the function
     */
    void setEnableHybridCache(boolean value);

    /**
     * Returns whether elegant text height is used.
     *
     * @return Whether elegant text height is used.
     */
    boolean getElegantTextHeight();

    /**
     * Sets whether elegant text height is used.
     *
     * @param value Whether elegant text height is used.
     */
    void setElegantTextHeight(boolean value);

    /**
     * Obtains whether to show the capsule.
     *
     * @return Whether to display the capsule.
     */
    boolean getCapsuleShow();

    /**
     * Sets whether to show the capsule.
     *
     * @param value Whether to display the capsule.
     */
    void setCapsuleShow(boolean value);

    /**
     * Returns the navigation bar customization; it is Parcelable, so implementations can write it
     * with these settings.
     */
    NavigationBarCustom getNavigationBarCustom();

    /**
     * Replaces the navigation bar customization as a whole; its two icon ids can also be changed
     * through its own setters.
     */
    void setNavigationBarCustom(NavigationBarCustom navigationBarCustom);

    /**
     * Returns the capsule styles.
     *
     * @return capsule styles.
     */
    List<CapsuleTheme> getCapsuleThemes();

    /**
     * Set the capsule style.
     *
     * @param capsuleThemes Capsule style
     */
    void setCapsuleThemes(List<CapsuleTheme> capsuleThemes);

    /**
     * Returns the extra menu items; each is Parcelable and immutable, so a list can be written
     * with these settings.
     */
    List<GarsarexMenuItem> getMenuItems();

    /**
     * Replaces the menu item list; individual items cannot be edited once built.
     */
    void setMenuItems(List<GarsarexMenuItem> menuItems);

    /**
     * Whether applets are preloaded automatically.
     */
    boolean getEnableAutoPreloadApplets();

    /**
     * Sets whether applets are preloaded automatically.
     */
    void setEnableAutoPreloadApplets(boolean enableAutoPreloadApplets);

    /**
     * Whether the applet detail page can be opened.
     */
    boolean getEnableAccessToAppletDetail();

    /**
     * Sets whether the applet detail page can be opened.
     */
    void setEnableAccessToAppletDetail(boolean enableAccessToAppletDetail);

    /**
     * Returns report customization, which holds a single integer log report switch.
     */
    ReportCustom getReportCustom();

    /**
     * Replaces the report customization.
     */
    void setReportCustom(ReportCustom reportCustom);

    /**
     * Returns how a mini app leaves: one of the two values, Exit or Hide.
     */
    MiniAppExitMode getMiniAppExitMode();

    /**
     * Sets the exit mode to Exit or Hide.
     */
    void setMiniAppExitMode(MiniAppExitMode miniAppExitMode);

}
