package sms;

import app.login.callback.LoginCallback;

public interface SmsView extends LoginCallback
{
    /**
     * Show the send sms success
     */
    void showSmsSent();

    /**
     * Takes no message, because the observers drop the error text before calling it.
     */
    void showSmsError();
}
