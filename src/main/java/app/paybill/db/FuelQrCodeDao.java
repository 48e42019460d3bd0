/*
 * Room DAO for stored fuel payment QR codes: selects or deletes rows by phone number, deletes one
 * by code id, and bulk inserts with onConflict 1, Room's REPLACE strategy.
 */
package app.paybill.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.ArrayList;

@Dao
public interface FuelQrCodeDao {
    @Query("SELECT * FROM fuelpaymentqrcodeentity WHERE phoneNumber = :phoneNumber")
    ArrayList queryByPhoneNumber(String str);

    @Query("DELETE FROM fuelpaymentqrcodeentity WHERE phoneNumber = :phoneNumber")
    void deleteByPhoneNumber(String str);

    @Query("DELETE FROM fuelpaymentqrcodeentity WHERE codeId = :codeId")
    void deleteByCodeId(String str);

    @Insert(onConflict = 1)
    void insertAll(ArrayList arrayList);
}
