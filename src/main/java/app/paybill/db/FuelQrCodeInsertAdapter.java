/*
 * Writes one FuelPaymentQrCodeEntity per row into the FuelPaymentQrCodeEntity table. Room's
 * EntityInsertionAdapter compiles the statement from createQuery and calls bind once per entity to
 * fill its thirteen placeholders. Null fields become SQL NULL. The int[] pollFreq is written as
 * JSON text. Before that, bind reads a converter object from the owning DAO implementation, so
 * that DAO must be fully set up before any insert runs.
 */
package app.paybill.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.db.FuelPaymentQrCodeDateBase_Impl;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;

import lock.SimpleLock;

public final class FuelQrCodeInsertAdapter extends EntityInsertionAdapter {
    /**
     * The owning DAO implementation. Its __updateAdapterOrLock field is read again on every bind.
     */
    public final FuelQrCodeDaoImpl typeConverters;

    public FuelQrCodeInsertAdapter(FuelQrCodeDaoImpl chatMessageDaoImpl, FuelPaymentQrCodeDateBase_Impl fuelPaymentQrCodeDateBase_Impl) {
        super(fuelPaymentQrCodeDateBase_Impl);
        this.typeConverters = chatMessageDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Room passes the entities it was asked to insert. Any other type fails here with a
        // ClassCastException.
        FuelPaymentQrCodeEntity fuelPaymentQrCodeEntity = (FuelPaymentQrCodeEntity) entity;
        // Placeholder indexes 1 to 13 follow the column list in createQuery exactly. Reordering
        // either side would write values into the wrong columns.
        if (fuelPaymentQrCodeEntity.getCodeId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, fuelPaymentQrCodeEntity.getCodeId());
        }
        if (fuelPaymentQrCodeEntity.getServerTime() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, fuelPaymentQrCodeEntity.getServerTime());
        }
        if (fuelPaymentQrCodeEntity.getRefreshFreq() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, fuelPaymentQrCodeEntity.getRefreshFreq());
        }
        // The converter comes from the DAO's __updateAdapterOrLock field; getClass() throws here if it is null,
        // before any binding.
        SimpleLock converter = (SimpleLock) this.typeConverters.__updateAdapterOrLock;
        int[] pollFreq = fuelPaymentQrCodeEntity.getPollFreq();
        converter.getClass();
        // pollFreq is stored as a JSON string
        String pollFreqJson;
        if (pollFreq == null) {
            pollFreqJson = null;
        } else {
            // Gson turns the array into a JSON array string; for example, pollFreq {5, 10} is
            // stored as "[5,10]".
            pollFreqJson = GsonUtils.toJson(pollFreq);
        }
        // A null array gives a null string, which is bound as SQL NULL rather than the text
        // "null".
        if (pollFreqJson == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, pollFreqJson);
        }
        if (fuelPaymentQrCodeEntity.getEffectAt() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, fuelPaymentQrCodeEntity.getEffectAt());
        }
        if (fuelPaymentQrCodeEntity.getInvalidAt() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, fuelPaymentQrCodeEntity.getInvalidAt());
        }
        if (fuelPaymentQrCodeEntity.getQrType() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, fuelPaymentQrCodeEntity.getQrType());
        }
        if (fuelPaymentQrCodeEntity.getBarCode() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, fuelPaymentQrCodeEntity.getBarCode());
        }
        if (fuelPaymentQrCodeEntity.getQrCode() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, fuelPaymentQrCodeEntity.getQrCode());
        }
        if (fuelPaymentQrCodeEntity.getPhoneNumber() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, fuelPaymentQrCodeEntity.getPhoneNumber());
        }
        if (fuelPaymentQrCodeEntity.getResponseCode() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, fuelPaymentQrCodeEntity.getResponseCode());
        }
        if (fuelPaymentQrCodeEntity.getResponseDesc() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, fuelPaymentQrCodeEntity.getResponseDesc());
        }
        if (fuelPaymentQrCodeEntity.getServerTimestamp() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, fuelPaymentQrCodeEntity.getServerTimestamp());
        }
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on the table's key and writes
        // the new one, so re-inserting a code overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `FuelPaymentQrCodeEntity` (`codeId`,`serverTime`,`refreshFreq`,`pollFreq`,`effectAt`,`invalidAt`,`qrType`,`barCode`,`qrCode`,`phoneNumber`,`responseCode`,`responseDesc`,`serverTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
