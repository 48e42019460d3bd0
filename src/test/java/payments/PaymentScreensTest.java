package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.router.Router;

import chat.ShadowSqlCipherConnection;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;
import start.StartChain;

/**
 * Data packages, bills and fuel vehicles, each opened from the home of a customer whose login the
 * device keeps, by the route of the home's function (as its tile does).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class PaymentScreensTest extends ScreenRun {
    @Test
    public void aDataPackOfTheNumbersOperatorGoesToTheCheckoutAtItsPrice() throws Exception {
        TopUpActivity topUp = (TopUpActivity) open("/topUpModule/topUp");
        topUp.binding.etPhoneNumber.setText("0911000002");
        awaitTrue(() -> topUp.dataPackFragment.adapter.getData().size() == 2);
        assertEquals(6, topUp.binding.rvPrices.getAdapter().getItemCount());

        StartChain.Screen top = chain.follow(chain.screens.get(chain.screens.size() - 1));
        StartChain.tap(top, "500 MB for 1 day  10");
        ShadowLooper.idleMainLooper();
        DialogFragment confirm = (DialogFragment) topUp.getSupportFragmentManager().findFragmentByTag("");
        confirm.requireView().findViewById(R.id.btn_top_up_pay).performClick();
        StartChain.Screen checkout = chain.follow(top);
        assertEquals(CommonCheckStandActivity.class, checkout.activity.getClass());
        assertTrue(checkout.texts.toString(), checkout.texts.contains("10 ETB"));
    }

    @Test
    public void aBillShowsWhatIsOwedAndItsPaidAccountJoinsTheRecentBillers() throws Exception {
        PayBillActivity payBill = (PayBillActivity) open("/topUpModule/PayBill");
        payBill.binding.othersCheckbox.performClick();
        ((CommonInputView) payBill.findViewById(R.id.input_by_account_number)).getEditText().setText("ACC-1001");
        payBill.binding.confirmButton.performClick();
        StartChain.Screen details = chain.follow(chain.screens.get(chain.screens.size() - 1));
        assertEquals(BillDetailsActivity.class, details.activity.getClass());
        assertTrue(details.texts.toString(), details.texts.contains("350.00 ETB"));

        // the checkout's success callback
        ((BillDetailsActivity) details.activity).onSuccess(new TransferResp());
        await(com.huawei.module_basic_ui.successpage.CommonSuccessActivity.class);
        Router.navigate(home.activity, "/topUpModule/PayBill", null, null);
        PayBillActivity again = await(PayBillActivity.class);
        awaitTrue(() -> again.adapter.getItemCount() == 1);
        assertEquals("ACC-1001", again.adapter.getCurrentList().get(0).getPhoneNumber());
    }

    @Test
    public void aVehicleIsAddedWithTheTypedPlate() throws Exception {
        FuelPaymentVehicleManageActivity vehicles = (FuelPaymentVehicleManageActivity) open("/topUpModule/fuelPaymentVehicle");
        StartChain.Screen list = chain.screens.get(chain.screens.size() - 1);
        StartChain.tap(list, "Add vehicle");
        StartChain.Screen add = chain.follow(list);
        NewOrEditVehicleActivity addVehicle = (NewOrEditVehicleActivity) add.activity;
        ((EditText) addVehicle.findViewById(R.id.et_input)).setText("A12345");
        addVehicle.binding.fuelTypeView.getEditText().setText("Benzine");
        addVehicle.binding.saveButton.performClick();
        assertTrue(addVehicle.isFinishing());
        shadowOf(vehicles).receiveResult(addVehicle.getIntent(), shadowOf(addVehicle).getResultCode(),
                shadowOf(addVehicle).getResultIntent());
        RecyclerView shown = vehicles.findViewById(R.id.vehicle_list);
        awaitTrue(() -> shown.getAdapter().getItemCount() == 1);
        assertTrue(StartChain.visibleTexts(vehicles).contains("A12345"));
    }
}
