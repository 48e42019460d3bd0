/*
 * Room DAO for pay-bill history. Its lists include only rows with recent set to 1, sorted newest
 * time first, and come back as LiveData that Room refreshes when the table changes.
 */
package app.paybill.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

import java.util.List;

@Dao
public interface PayBillHistoryDao {
    @Query("SELECT * FROM paybillhistory WHERE recent=1 ORDER BY time DESC")
    LiveData<List<PayBillHistory>> loadAll();

    /**
     * LIKE matches the parameter as given, so callers must add wildcards themselves; for example,
     * "%0911%" finds numbers containing 0911.
     */
    @Query("SELECT * FROM paybillhistory WHERE recent=1 AND phoneNumber LIKE :keyword ORDER BY time DESC")
    LiveData<List<PayBillHistory>> searchByKeyword(String str);

    @Query("SELECT * FROM paybillhistory WHERE phoneNumber=:phoneNumber")
    PayBillHistory findByPhoneNumber(String str);

    /**
     * onConflict 1 is REPLACE, so inserting an existing entry overwrites it.
     */
    @Insert(onConflict = 1)
    void insert(PayBillHistory payBillHistory);
}
