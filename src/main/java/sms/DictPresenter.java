/*
 * Presenter whose view DataDictObserver casts to DataDictView when delivering results.
 */
package sms;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

public final class DictPresenter extends Presenter
{
    public DictPresenter(LoginCallback pager)
    {
        super(pager);
    }
}
