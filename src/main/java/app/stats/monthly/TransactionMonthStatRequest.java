/*
 * Presenter whose view TransactionMonthStatCallback reports loaded month statistics to; it adds no
 * behaviour.
 */
package app.stats.monthly;

import app.login.callback.LoginCallback;
import app.jsbridge.Presenter;

public final class TransactionMonthStatRequest extends Presenter {

    public TransactionMonthStatRequest(LoginCallback callback) {
        super(callback);
    }

}
