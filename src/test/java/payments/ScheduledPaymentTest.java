/*
 * Drives the scheduled-payment screens through ScreenRun's helpers: open by route, await an
 * activity, awaitTrue on a condition, and PIN entry. Each creation fills the form and picks dates
 * and options from dialogs that pick() returns. confirmWithTheFirstFrequencyAndReminder then
 * confirms with the PIN and waits for the form to finish. The list activity is re-resumed or
 * reopened so it reloads, and its visible texts are checked.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import chat.ShadowSqlCipherConnection;

import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentSelectTypeActivity;
import com.huawei.digitalpayment.topup.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;

/**
 * A scheduled payment is created, listed and cancelled from the home's scheduled payments; a data
 * package is scheduled at its price; Pay Bill's schedule link schedules that bill from the start
 * date picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class ScheduledPaymentTest extends ScreenRun {
    @Test
    public void aScheduledPaymentIsCreatedListedAndCancelled() throws Exception {
        AutomaticPaymentActivity list = (AutomaticPaymentActivity) open("/topUpModule/ScheduledPayment");
        // The list stays open under the creation screens, so the same instance is checked after
        // the form closes.
        list.findViewById(R.id.add_button).performClick();
        await(CreateAutomaticPaymentSelectTypeActivity.class).findViewById(R.id.transfer_to_customer).performClick();
        CreateAutomaticPaymentActivity form = await(CreateAutomaticPaymentActivity.class);
        // The form's inputs are set through its binding and not by typing. The mobile number uses
        // the local 09 form.
        form.binding.nameInput.getEditText().setText("Rent");
        form.binding.mobileInput.getEditText().setText("0911000002");
        form.binding.amountInput.getEditText().setText("50");
        form.binding.dateField.getEditText().performClick();
        // Opening the date field shows the picker, and its Confirm keeps the date the wheels start
        // on.
        pick(form).findViewById(R.id.btn_confirm).performClick();
        confirmWithTheFirstFrequencyAndReminder(form);

        // back on the list, which shows again
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(list, "onResume");
        // onResume is called by reflection because Robolectric does not resume the list when the
        // form finishes, and resuming is what makes it reload.
        RecyclerView shown = list.findViewById(R.id.payment_list);
        // The adapter is filled asynchronously, so the count is awaited before the texts are read.
        awaitTrue(() -> shown.getAdapter().getItemCount() == 1);
        assertTrue(start.StartChain.visibleTexts(list).toString(), start.StartChain.visibleTexts(list).contains("Rent"));
        // its detail rows: whom it pays and how much
        awaitTrue(() -> start.StartChain.visibleTexts(list).contains("0911000002") && start.StartChain.visibleTexts(list).contains("50"));

        // Only one row exists, so position 0 is the payment just made, and deleting it asks for
        // the PIN before the list empties.
        shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        enterPin(list);
        awaitTrue(() -> shown.getAdapter().getItemCount() == 0);
        assertEquals(0, shown.getAdapter().getItemCount());
    }

    @Test
    public void aPackageIsScheduledAtItsPrice() throws Exception {
        AutomaticPaymentActivity list = (AutomaticPaymentActivity) open("/topUpModule/ScheduledPayment");
        list.findViewById(R.id.add_button).performClick();
        await(CreateAutomaticPaymentSelectTypeActivity.class).findViewById(R.id.buy_package).performClick();
        AutomaticBuyPackageSelectPageActivity packages = await(AutomaticBuyPackageSelectPageActivity.class);
        // The package row shows its name and price joined by two spaces, and the tap uses that
        // exact text on the most recent screen.
        awaitTrue(() -> start.StartChain.visibleTexts(packages).contains("10 GB for 30 days  100"));
        start.StartChain.tap(last(), "10 GB for 30 days  100");
        start.StartChain.tap(last(), "Confirm");
        CreateAutomaticPaymentActivity form = await(CreateAutomaticPaymentActivity.class);
        // The chosen package fixes the amount at its price. Only the name, number and date are
        // filled in afterwards.
        assertEquals("100", form.binding.amountInput.getText());
        form.binding.nameInput.getEditText().setText("Data");
        form.binding.mobileInput.getEditText().setText("0911000001");
        form.binding.dateField.getEditText().performClick();
        pick(form).findViewById(R.id.btn_confirm).performClick();
        confirmWithTheFirstFrequencyAndReminder(form);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(list, "onResume");
        // The list shows the package's code, not the name typed into the form.
        awaitTrue(() -> start.StartChain.visibleTexts(list).contains("DATA-30D-10GB"));
    }

    @Test
    public void payBillsScheduleLinkSchedulesThatBillFromThePickedDate() throws Exception {
        PayBillActivity bill = (PayBillActivity) open("/topUpModule/PayBill");
        bill.binding.tvForSchedulePayment.performClick();
        CreateAutomaticPaymentActivity form = await(CreateAutomaticPaymentActivity.class);
        // The schedule link carries the bill's account into the form.
        assertEquals("251911000001", form.binding.accountInput.getText());
        // Biller items load asynchronously. The biller dialog is opened only after they arrive,
        // and the first entry is picked from its list, which shares the frequency_list id.
        awaitTrue(() -> form.viewModel.billerItemsLiveData.getValue() != null);
        form.binding.billerInput.performClick();
        ((ViewGroup) pick(form).findViewById(R.id.frequency_list)).getChildAt(0).performClick();
        form.binding.nameInput.getEditText().setText("Water");
        form.binding.amountInput.getEditText().setText("40");
        // the start date's wheels: next year is tapped, and that date is kept
        form.binding.dateField.getEditText().performClick();
        android.view.View picker = pick(form);
        // Next year is computed from the device clock, so the test does not depend on the year it
        // runs in.
        String nextYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        tapIn(picker, nextYear);
        picker.findViewById(R.id.btn_confirm).performClick();
        String picked = form.binding.dateField.getText();
        // The kept date's text ends with a dash and the year, which shows the tapped year wheel
        // took effect.
        assertTrue(picked, picked.endsWith("-" + nextYear));
        confirmWithTheFirstFrequencyAndReminder(form);
        // The list is opened anew here, so its first load already includes the payment just
        // scheduled.
        AutomaticPaymentActivity list = (AutomaticPaymentActivity) open("/topUpModule/ScheduledPayment");
        awaitTrue(() -> start.StartChain.visibleTexts(list).contains(picked));
        assertTrue(start.StartChain.visibleTexts(list).contains("PAY_BILL"));
    }

    /** The form's first frequency and reminder picked, then Confirm and the PIN; the form closes. */
    private void confirmWithTheFirstFrequencyAndReminder(CreateAutomaticPaymentActivity form) throws Exception {
        ((com.huawei.common.widget.input.CommonInputView) form.findViewById(R.id.frequency_input)).getEditText().performClick();
        ((ViewGroup) pick(form).findViewById(R.id.frequency_list)).getChildAt(0).performClick();
        // The frequency and reminder dialogs share the frequency_list id, and the first entry of
        // each is taken.
        form.binding.reminderInput.getEditText().performClick();
        ((ViewGroup) pick(form).findViewById(R.id.frequency_list)).getChildAt(0).performClick();
        form.binding.confirmButton.performClick();
        enterPin(form);
        // The form finishes only after the PIN is accepted, so waiting on isFinishing waits for
        // the schedule to be created.
        awaitTrue(form::isFinishing);
    }

    // Idles the main looper so a just-requested dialog is attached. The dialog is then looked up
    // by its tag and its view returned. requireView throws if no such dialog is showing.
    private static android.view.View pick(CreateAutomaticPaymentActivity form) {
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("")).requireView();
    }
}
