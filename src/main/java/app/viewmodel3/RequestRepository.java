/*
 * Provides a single shared instance created through a nested holder class.
 */
package app.viewmodel3;

import java.util.HashMap;

import app.paybill.db.FuelQrCodeDao;

public final class RequestRepository {
    public FuelQrCodeDao api;
    public HashMap cache;

    /**
     * The JVM initializes Holder on first access to instance, so the instance is created lazily
     * and exactly once.
     */
    public static final class Holder {
        public static final RequestRepository instance = new RequestRepository();
    }
}
