package util.resource;

import com.belrebex.chat.CYCallback;

import logging.Logger;

/**
 * Result of a relay command (the "typing" indicator the chat room sends while the user types):
 * nothing waits on it, so both outcomes are only logged.
 */
public final class RelayCmdCallback implements CYCallback<Long> {
    @Override
    public void onFail(int code, String msg) {
        Logger.log();
    }

    @Override
    public void onSuccess(Long result) {
        Logger.log();
    }
}
