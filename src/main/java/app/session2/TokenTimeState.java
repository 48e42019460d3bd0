/*
 * Shared singleton state for access token refresh: the last refresh time, the lifetime in seconds,
 * an in-progress flag and the repository that sends refreshes.
 */
package app.session2;

import com.huawei.digitalpayment.customer.baselib.session.TokenTimeRepository;

public final class TokenTimeState {
    public boolean refreshing = false;
    public long lastRefreshTime;
    public long timeoutSeconds;
    /**
     * @see TokenTimeRepository
     */
    public TokenTimeRepository tokenTimeRepository = new TokenTimeRepository();

    public static final TokenTimeState INSTANCE = new TokenTimeState();
}
