/*
 * Presenter whose view both SMS observers cast to SmsView for results.
 */
package sms;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

public final class SmsPresenter extends Presenter
{
    public SmsPresenter(LoginCallback pager)
    {
        super(pager);
    }
}
