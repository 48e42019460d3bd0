package com.huawei.digitalpayment.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.paybill.db.FuelQrCodeDao;

import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;

/**
 * The fuel QR code database ("db_qr_code_"): the fuel-payment QR codes kept per phone number.
 */
@Database(entities = {FuelPaymentQrCodeEntity.class}, version = 1, exportSchema = false)
public abstract class FuelPaymentQrCodeDateBase extends RoomDatabase {
    public abstract FuelQrCodeDao qrCodeDao();
}
