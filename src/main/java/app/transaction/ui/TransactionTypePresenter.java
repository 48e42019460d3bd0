/*
 * Presenter for the transaction type screen; it only passes its LoginCallback view to the base
 * Presenter.
 */
package app.transaction.ui;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

public final class TransactionTypePresenter extends Presenter {
  public TransactionTypePresenter(LoginCallback view) {
    super(view);
  }
}
