/*
 * Builds the app-wide Room database "db_pay_bill_" from the application context when this class is
 * first loaded.
 */
package app.paybill.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.db.PayBillDatabase;

public final class PayBillDatabaseProvider {
    public static final PayBillDatabase database = Room.databaseBuilder(Utils.getApp(), PayBillDatabase.class, "db_pay_bill_").build();
}
