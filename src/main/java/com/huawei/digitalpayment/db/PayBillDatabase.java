package com.huawei.digitalpayment.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.paybill.db.PayBillHistoryDao;

import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

/**
 * The pay-bill database ("db_pay_bill_"): the numbers bills were paid for, most recent first.
 */
@Database(entities = {PayBillHistory.class}, version = 1, exportSchema = false)
public abstract class PayBillDatabase extends RoomDatabase {
    public abstract PayBillHistoryDao payBillHistoryDao();
}
