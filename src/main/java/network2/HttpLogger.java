/*
 * OkHttp logging sink that ignores each message's text and only calls Logger.trace().
 */
package network2;

import androidx.annotation.NonNull;

import logging.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(@NonNull String s) {
        Logger.trace();
    }
}
