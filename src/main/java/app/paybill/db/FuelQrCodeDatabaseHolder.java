/*
 * Holds a static instance slot, a fuel QR code database reference, and a fixed pool of four
 * threads shared through the static ioExecutor.
 */
package app.paybill.db;

import com.huawei.digitalpayment.db.FuelPaymentQrCodeDateBase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FuelQrCodeDatabaseHolder {
    public static FuelQrCodeDatabaseHolder instance;
    public static final ExecutorService ioExecutor = Executors.newFixedThreadPool(4);
    public FuelPaymentQrCodeDateBase database;
}
