/*
 * Process-wide flag that ConsumerODCallback sets true on a successful OD subscription.
 */
package app.checkout4;

/**
 * 记录 OD 订阅是否成功
 */
public final class OdStatus {
    public static final OdStatus instance=new OdStatus();
    public boolean hasSucceeded=false;
}
