/*
 * Builds a RecyclerView in an activity and fills it with two accounts through
 * RecentTransferBankAccountAdapter. After laying the list out by hand, the test checks the second
 * row's holder name. It then taps that row and checks the position and item passed to the
 * listener.
 */
package com.huawei.payment.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bank.R;
import com.huawei.bank.adapter.RecentTransferBankAccountAdapter;
import com.huawei.bank.model.TransferBankAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A data-bound list (the recent bank accounts of a transfer): each row is bound through its
 * module's mapper from its item, and a tap on a row hands its position and item to the adapter's
 * listener.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingAdapterTest {

    /**
     * Only holder, bank name and number are set; the holder name is the one the test reads back
     * from a row.
     */
    private static TransferBankAccount account(String holder, String number) {
        TransferBankAccount account = new TransferBankAccount();
        account.setHolderName(holder);
        account.setBankName("First Savings Bank");
        account.setBankAccountNo(number);
        return account;
    }

    @Test
    public void rowsShowTheirItemsAndATapReportsTheRow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        RecentTransferBankAccountAdapter adapter = new RecentTransferBankAccountAdapter();
        List<Object> tapped = new ArrayList<>();
        // The listener records position then item into one list, so one tap gives exactly two
        // entries.
        adapter.onItemClickListener = (view, position, item) -> {
            tapped.add(position);
            tapped.add(item);
        };
        TransferBankAccount second = account("Sara Tesfaye", "2000");
        adapter.setList(List.of(account("Abebe Kebede", "1000"), second));
        list.setAdapter(adapter);
        // Measures and lays out the list by hand so it creates its row views without a real frame.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        // Both rows fit in the laid-out height, so both are attached.
        assertEquals(2, list.getChildCount());
        TextView holder = list.getChildAt(1).findViewById(R.id.tvName);
        assertEquals("Sara Tesfaye", holder.getText().toString());

        list.getChildAt(1).performClick();
        assertEquals(2, tapped.size());
        assertEquals(1, tapped.get(0));
        // assertSame checks that the listener gets the very object given to setList.
        assertSame(second, tapped.get(1));
    }
}
