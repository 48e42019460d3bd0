package app.bridge2;

import androidx.annotation.NonNull;

import app.host.ApiContext;

import logging.Logger;

import com.blankj.utilcode.util.q_2;

import java.util.ArrayList;

public final class LocationPermissionCallback implements q_2.a_2 {

    public final LocationPermissionHandler owner;
    public final ApiContext callback;

    public LocationPermissionCallback(LocationPermissionHandler locationPermissionHandler, ApiContext callback) {
        this.owner = locationPermissionHandler;
        this.callback = callback;
    }

    @Override
    public final void b(@NonNull ArrayList list) {
        Logger.log();
        this.owner.respondGpsStatus(this.callback, false);
    }

    @Override
    public final void a(@NonNull ArrayList list) {
        Logger.log();
        this.owner.respondGpsStatus(this.callback, true);
    }
}
