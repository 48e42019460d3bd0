/*
 * Runs whole screen flows of the app under Robolectric, each starting from the home screen that
 * ScreenRun prepares and opened by router path, as the home's tiles do. Tests fill fields, tap
 * views by their visible text through StartChain, follow the chain to each newly shown screen and
 * pay at the checkout. Outcomes are checked on the screens shown and on the payer's balance in the
 * gateway's state. The asserted balances fit 5000.00 for customer 251911000001 before each test:
 * 4990.00 after a 10 pack, 4700.00 after 300 of fuel. Helpers here enter a PIN key by key, and
 * read a shown QR code and submit it to the gateway as a second customer's phone would.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.router.Router;

import chat.ShadowSqlCipherConnection;

import com.huawei.bank.transfer.activity.TransferToBankAndWalletInputAmountActivity;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceServiceConfigActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.module_cash.CashStepActivity;
import com.huawei.module_cash.deposit.activity.ApplyDepositVoucherActivity;
import com.huawei.module_cash.deposit.activity.ApplyDepositVoucherSuccessActivity;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;
import com.huawei.qrcode.receive.ReceiveCodeActivity;
import com.huawei.qrcode.scan.ScanAndPayActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;
import com.huawei.payment.dialog.AddNoteDialog;
import com.huawei.requestmoney.EditRequestMoneyActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import paysdk.CallingApp;

import start.ShadowClassUtils;
import start.StartChain;
import stubs.gateway.GatewayServer;

/**
 * Data packages, bills, fuel vehicles, transfers to other wallets, merchant and fuel codes scanned, the
 * agent deposit and receive codes, cash out at an agent, a deposit voucher, a request for money sent
 * again, and credit pay (at the checkout too), each opened from the home of a customer whose login the
 * device keeps, by the route of the home's function (as its tile does); another app's order, from the
 * intent that app sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class PaymentScreensTest extends ScreenRun {
    @Test
    public void aDataPackOfTheNumbersOperatorIsBoughtAtItsPrice() throws Exception {
        // open returns the activity that the given router path shows, and it is cast to the
        // expected screen.
        TopUpActivity topUp = (TopUpActivity) open("/topUpModule/topUp");
        topUp.binding.etPhoneNumber.setText("0911000002");
        // Typing a number loads that operator's packs and prices; the wait ends when two packs and
        // six prices are shown.
        awaitTrue(() -> topUp.dataPackFragment.adapter.getData().size() == 2);
        assertEquals(6, topUp.binding.rvPrices.getAdapter().getItemCount());

        StartChain.Screen top = chain.follow(chain.screens.get(chain.screens.size() - 1));
        // The pack is chosen by its row text on the newest screen in the chain, as a user's tap on
        // it would.
        StartChain.tap(top, "500 MB for 1 day  10");
        ShadowLooper.idleMainLooper();
        // The confirm dialog is found by the empty tag it is shown with.
        DialogFragment confirm = (DialogFragment) topUp.getSupportFragmentManager().findFragmentByTag("");
        // the price with the page's currency; the pack is bought for the typed number, which its receipt names
        assertEquals("10ETB", ((TextView) confirm.requireView().findViewById(R.id.tv_topup_confirm_amount)).getText().toString());
        confirm.requireView().findViewById(R.id.btn_top_up_pay).performClick();
        StartChain.Screen checkout = chain.follow(top);
        assertEquals(CommonCheckStandActivity.class, checkout.activity.getClass());
        assertTrue(checkout.texts.toString(), checkout.texts.contains("10 ETB"));
        payAtCheckout();
        Activity receipt = await(com.huawei.module_basic_ui.successpage.CommonSuccessActivity.class);
        assertTrue(StartChain.visibleTexts(receipt).contains("Recharged Number: 0911000002"));
        // 5000.00 less the 10 pack price leaves 4990.00.
        assertEquals("4990.00", gateway.state.customer("251911000001").balance.toPlainString());
    }

    @Test
    public void aNumberRetypedAsAnotherOperatorsShowsThatOperatorsPricesWithTheirCashBackNote() throws Exception {
        TopUpActivity topUp = (TopUpActivity) open("/topUpModule/topUp");
        topUp.binding.etPhoneNumber.setText("0911000002");
        // The wait for a built price grid comes before retyping, so the new number's prices
        // replace a grid that already exists.
        awaitTrue(() -> topUp.topUpAdapter != null);
        // the grid was built on prices without a note; the other operator's 5 ETB price has one
        topUp.binding.etPhoneNumber.setText("0920000002");
        // The note appears only once the grid is rebuilt on the other operator's prices, so this
        // wait is the check.
        awaitTrue(() -> StartChain.visibleTexts(topUp).contains("5% cash back"));
    }

    @Test
    public void aNumberRetypedToMatchNoOperatorLeavesNoPricesToPick() throws Exception {
        TopUpActivity topUp = (TopUpActivity) open("/topUpModule/topUp");
        topUp.binding.etPhoneNumber.setText("0911000002");
        // Six prices must be shown first, so that reaching zero below proves the grid was emptied
        // rather than never filled.
        awaitTrue(() -> topUp.topUpAdapter != null && topUp.binding.rvPrices.getAdapter().getItemCount() == 6);
        // no operator of the gateway serves the 30 prefix
        topUp.binding.etPhoneNumber.setText("0930000002");
        awaitTrue(() -> topUp.binding.rvPrices.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aCustomAmountIsTypedOnTheAmountDialogsKeypad() throws Exception {
        TopUpActivity topUp = (TopUpActivity) open("/topUpModule/topUp");
        topUp.binding.etPhoneNumber.setText("0911000002");
        awaitTrue(() -> topUp.topUpAdapter != null && topUp.binding.rvPrices.getAdapter().getItemCount() == 6);
        // Enter amount opens the CustomizeAmountDialog, which is then found by that tag.
        StartChain.tap(chain.follow(last()), "Enter amount");
        ShadowLooper.idleMainLooper();
        View dialog = ((DialogFragment) topUp.getSupportFragmentManager().findFragmentByTag("CustomizeAmountDialog")).requireView();
        tapIn(dialog, "2");
        tapIn(dialog, "5");
        tapIn(dialog, "OK");
        // Keys 2 then 5 type 25, and OK leaves it in the dialog's amount field.
        assertEquals("25", ((TextView) dialog.findViewById(R.id.et_amount)).getText().toString());
    }

    @Test
    public void aBillShowsWhatIsOwedIsPaidInPartAndItsAccountJoinsTheRecentBillers() throws Exception {
        PayBillActivity payBill = (PayBillActivity) open("/topUpModule/PayBill");
        payBill.binding.othersCheckbox.performClick();
        ((CommonInputView) payBill.findViewById(R.id.input_by_account_number)).getEditText().setText("ACC-1001");
        payBill.binding.confirmButton.performClick();
        StartChain.Screen details = chain.follow(chain.screens.get(chain.screens.size() - 1));
        assertEquals(BillDetailsActivity.class, details.activity.getClass());
        // The details screen shows the 350.00 ETB owed and offers a partial amount.
        assertTrue(details.texts.toString(), details.texts.containsAll(Arrays.asList("350.00 ETB", "Partial amount")));

        // a part of it is paid: "no" to the whole bill, an amount typed
        BillDetailsActivity bill = (BillDetailsActivity) details.activity;
        bill.binding.ivOptionNo.performClick();
        bill.binding.amountInput.getEditText().setText("100");
        bill.binding.actionButton.performClick();
        // 100 of the 350.00 owed is paid at the checkout.
        payAtCheckout();
        await(com.huawei.module_basic_ui.successpage.CommonSuccessActivity.class);
        // Reopening through the router from the home shows the account just paid as the only
        // recent biller.
        Router.navigate(home.activity, "/topUpModule/PayBill", null, null);
        PayBillActivity again = await(PayBillActivity.class);
        awaitTrue(() -> again.adapter.getItemCount() == 1);
        assertEquals("ACC-1001", again.adapter.getCurrentList().get(0).getPhoneNumber());
        again.binding.othersCheckbox.performClick();
        ((CommonInputView) again.findViewById(R.id.input_by_account_number)).getEditText().setText("ACC-1001");
        again.binding.confirmButton.performClick();
        StartChain.Screen owed = chain.follow(last());
        // 350.00 owed less the 100 paid leaves 250.00 ETB.
        assertTrue(owed.texts.toString(), owed.texts.contains("250.00 ETB"));
    }

    @Test
    public void aVehicleIsAddedWithTheTypedPlateGetsAFuelCodeForAnAmountAndIsEditedAndRemoved() throws Exception {
        FuelPaymentVehicleManageActivity vehicles = (FuelPaymentVehicleManageActivity) open("/topUpModule/fuelPaymentVehicle");
        StartChain.Screen list = chain.screens.get(chain.screens.size() - 1);
        StartChain.tap(list, "Add vehicle");
        StartChain.Screen add = chain.follow(list);
        NewOrEditVehicleActivity addVehicle = (NewOrEditVehicleActivity) add.activity;
        ((EditText) addVehicle.findViewById(R.id.et_input)).setText("A12345");
        addVehicle.binding.fuelTypeView.getEditText().setText("Benzine");
        addVehicle.binding.saveButton.performClick();
        // The add screen finishes itself with a result, which is passed to the list screen
        // explicitly through receiveResult.
        assertTrue(addVehicle.isFinishing());
        shadowOf(vehicles).receiveResult(addVehicle.getIntent(), shadowOf(addVehicle).getResultCode(),
                shadowOf(addVehicle).getResultIntent());
        RecyclerView shown = vehicles.findViewById(R.id.vehicle_list);
        awaitTrue(() -> shown.getAdapter().getItemCount() == 1);
        assertTrue(StartChain.visibleTexts(vehicles).contains("A12345"));

        StartChain.tap(list, "A12345");
        // Tapping the new plate on the list opens the amount screen for that vehicle.
        FuelPaymentAmountActivity amount = await(FuelPaymentAmountActivity.class);
        amount.binding.amountInput.setText("300");
        amount.binding.confirmButton.performClick();
        FuelPaymentQrCodeActivity code = await(FuelPaymentQrCodeActivity.class);
        // The fuel code arrives asynchronously; the wait ends when the shown text starts with
        // FUEL.
        awaitTrue(() -> code.binding.codeText.getText().toString().startsWith("FUEL"));

        // back on the list: Edit changes the plate, Delete removes the vehicle
        StartChain.tap(list, "Edit");
        NewOrEditVehicleActivity edit = (NewOrEditVehicleActivity) chain.follow(list).activity;
        ((EditText) edit.findViewById(R.id.et_input)).setText("B55555");
        edit.binding.saveButton.performClick();
        shadowOf(vehicles).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        awaitTrue(() -> StartChain.visibleTexts(vehicles).contains("B55555"));
        StartChain.tap(list, "Delete");
        // Delete empties the list, from the one vehicle to none.
        awaitTrue(() -> shown.getAdapter().getItemCount() == 0);
    }

    @Test
    public void anotherWalletsAccountIsNamedByTheLookupAndPaidFromTheBalance() throws Exception {
        TransferToWalletActivity wallets = (TransferToWalletActivity) open("/bankModule/transferToWallet");
        // The wallet accounts must be loaded before the picker is opened, or it would have nothing
        // to offer.
        awaitTrue(() -> wallets.filteredAccounts != null);
        wallets.binding.selectBank.getEditText().performClick();
        ShadowLooper.idleMainLooper();
        // The picker is the newest screen in the chain, and the wallet is tapped there by its
        // name.
        StartChain.tap(last(), "Star Wallet");
        wallets.binding.inputBankAccount.getEditText().setText("0922000001");
        wallets.binding.btnNext.performClick();
        TransferToBankAndWalletInputAmountActivity amount = await(TransferToBankAndWalletInputAmountActivity.class);
        // The amount screen names the account holder returned by the look-up.
        assertTrue(last().texts.toString(), last().texts.containsAll(Arrays.asList("Hana Girma", "Transfer to other wallet")));
        amount.binding.etAmount.setText("100");
        // The Transfer key is inside the amount keyboard popup, so the tap is made within its
        // content view.
        tapIn(amount.keyboardPop.getContentView(), "Transfer");
        payAtCheckout();
        await(com.huawei.module_basic_ui.successpage.CommonSuccessActivity.class);
        // 5000.00 less the 100 sent leaves 4900.00.
        assertEquals("4900.00", gateway.state.customer("251911000001").balance.toPlainString());

        // the account paid to leads the recent ones, and a tap on it goes to the amount again
        Router.navigate(home.activity, "/bankModule/transferToWallet", null, null);
        TransferToWalletActivity again = await(TransferToWalletActivity.class);
        // The account just paid is the one recent entry, and tapping its holder's name goes to the
        // amount screen again.
        awaitTrue(() -> again.recentAdapter.getItemCount() == 1);
        StartChain.tap(chain.follow(last()), "Hana Girma");
        await(TransferToBankAndWalletInputAmountActivity.class);
    }

    /** The note dialog showing when the amount screen is re-created (turned) closes, and the screen stays. */
    @Test
    public void theNoteDialogShownWhenTheAmountScreenIsReCreatedCloses() throws Exception {
        TransferToWalletActivity wallets = (TransferToWalletActivity) open("/bankModule/transferToWallet");
        awaitTrue(() -> wallets.filteredAccounts != null);
        wallets.binding.selectBank.getEditText().performClick();
        ShadowLooper.idleMainLooper();
        StartChain.tap(last(), "Star Wallet");
        wallets.binding.inputBankAccount.getEditText().setText("0922000001");
        wallets.binding.btnNext.performClick();
        TransferToBankAndWalletInputAmountActivity amount = await(TransferToBankAndWalletInputAmountActivity.class);
        Spanned note = (Spanned) amount.binding.tvNote.getText();
        // Calls the first clickable span in the note text directly, as a tap on that part of the
        // text would, to open the note dialog.
        note.getSpans(0, note.length(), ClickableSpan.class)[0].onClick(amount.binding.tvNote);
        ShadowLooper.idleMainLooper();
        assertTrue(amount.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddNoteDialog));

        // recreate destroys and rebuilds the activity, as a rotation does.
        last().controller.recreate();
        ShadowLooper.idleMainLooper();

        TransferToBankAndWalletInputAmountActivity turned = (TransferToBankAndWalletInputAmountActivity) last().controller.get();
        assertTrue(turned.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof AddNoteDialog));
        // The rebuilt screen keeps the holder's name, so it stays on the same transfer.
        assertTrue(StartChain.visibleTexts(turned).contains("Hana Girma"));
    }

    @Test
    public void aMerchantCodeScannedForTheMerchantFormFillsItIsPaidAndListedAsRecent() throws Exception {
        PayForMerchantActivity form = (PayForMerchantActivity) open("/topUpModule/payForMerchant");
        // The merchant id field shows its scan icon, which opens the scanner.
        assertEquals(View.VISIBLE, form.binding.merchantIdInput.getIvIcon().getVisibility());
        form.binding.merchantIdInput.getIvIcon().performClick();
        ScanAndPayActivity scan = await(ScanAndPayActivity.class);
        // The scanner's first fragment is handed a picked image as the result of request code 2,
        // the image holding the code text merchant:100200:01:75.
        scan.getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(2, Activity.RESULT_OK, new Intent().setData(ScanAndReceiveTest.picture("merchant:100200:01:75")));
        // the code comes back to the form, which checks out its merchant and amount
        payAtCheckout();
        assertEquals("100200", form.binding.merchantIdInput.getText());
        StartChain.Screen done = chain.follow(last());
        assertTrue(done.texts.toString(), done.texts.contains("Bole Mini Market"));
        // 75 paid from 5000.00 leaves 4925.00.
        assertEquals("4925.00", gateway.state.customer("251911000001").balance.toPlainString());

        // the form opened again lists the merchant paid, whose row fills it for the next payment
        PayForMerchantActivity again = (PayForMerchantActivity) open("/topUpModule/payForMerchant");
        awaitTrue(() -> again.recentAdapter.getItemCount() == 1);
        StartChain.tap(chain.follow(last()), "Bole Mini Market");
        again.binding.amountInput.getEditText().setText("25");
        again.binding.nextButton.performClick();
        payAtCheckout();
        await(com.huawei.module_basic_ui.successpage.CommonSuccessActivity.class);
        // A further 25 leaves 4900.00.
        assertEquals("4900.00", gateway.state.customer("251911000001").balance.toPlainString());
    }

    @Test
    public void theDepositAndReceiveCodesReadBackAsTheCustomersAndSetAmountPutsTheAmountIn() throws Exception {
        DepositCashAgentActivity deposit = (DepositCashAgentActivity) open("/cashModule/depositCashAgent");
        // The deposit code is drawn asynchronously; the wait ends once the image view has a
        // drawable.
        awaitTrue(() -> deposit.binding.ivQrCode.getDrawable() != null);
        assertTrue(scannedByAnotherCustomer(deposit.binding.ivQrCode).contains("\"msisdn\":\"251911000001\""));

        ReceiveCodeActivity receive = (ReceiveCodeActivity) open("/qrCodeModule/receive");
        StartChain.tap(last(), "Set amount");
        // Keys 1, 5 and OK set the amount to 15; the looper is idled before each tap so that the
        // popup is ready.
        for (String key : new String[] {"1", "5", "OK"}) {
            ShadowLooper.idleMainLooper();
            tapIn(receive.amountPop.getContentView(), key);
        }
        // Clear amount is shown once an amount is set, so the code is read only after it has been
        // redrawn.
        awaitTrue(() -> StartChain.visibleTexts(receive).contains("Clear amount"));
        String scanned = scannedByAnotherCustomer(receive.binding.ivQr);
        assertTrue(scanned, scanned.contains("\"msisdn\":\"251911000001\"") && scanned.contains("\"amount\":\"15\""));
    }

    /** The gateway has no receive codes at first: the screen asks once more and shows a code of that reply. */
    @Test
    public void anEmptyListOfReceiveCodesIsAskedForOnceMore() throws Exception {
        // The default handler is kept, so every request after the first empty qrCodes reply gets
        // the normal codes.
        GatewayServer.Endpoint codes = gateway.endpoint("v1/getQrCodeList");
        AtomicInteger asked = new AtomicInteger();
        gateway.register("v1/getQrCodeList", request -> {
            JsonObject none = new JsonObject();
            none.add("qrCodes", new JsonArray());
            return asked.getAndIncrement() == 0 ? none : codes.handle(request);
        });
        ReceiveCodeActivity receive = (ReceiveCodeActivity) open("/qrCodeModule/receive");
        awaitTrue(() -> receive.qrBitmap != null);
        // The extra wait and idle let any further request arrive, so a count of exactly 2 shows a
        // single retry.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(2, asked.get());
    }

    @Test
    public void aRequestForMoneySentAgainNamesThePayersNumberOnItsReceipt() throws Exception {
        EditRequestMoneyActivity edit = (EditRequestMoneyActivity) open("/requestMoneyModule/editRequestMoney");
        // The number is typed without 251, and the receipt shows it in full as 251911000002.
        edit.binding.phoneInput.getEditText().setText("911000002");
        edit.binding.etAmount.setText("40");
        edit.binding.btnNext.performClick();
        tapPinFor(edit);
        await(com.huawei.module_basic_ui.successpage.CommonSuccessActivity.class);
        assertTrue(last().texts.toString(), last().texts.contains("Request money from: 251911000002"));
    }

    /** The PIN pad the screen opened takes the customer's PIN key by key and hands it back to the screen. */
    private void tapPinFor(Activity screen) throws Exception {
        StartChain.Screen pin = chain.follow(last());
        // 135790 is the PIN the tests use for customer 251911000001.
        for (char digit : "135790".toCharArray()) {
            StartChain.tap(pin, String.valueOf(digit));
            ShadowLooper.idleMainLooper();
        }
        // The PIN screen's result is passed to the screen that opened it, once the PIN screen
        // finishes.
        awaitTrue(pin.activity::isFinishing);
        shadowOf(screen).receiveResult(pin.activity.getIntent(), shadowOf(pin.activity).getResultCode(),
                shadowOf(pin.activity).getResultIntent());
    }

    /** What the gateway tells another customer whose phone reads the code the screen shows. */
    private String scannedByAnotherCustomer(ImageView shown) throws Exception {
        Bitmap code = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // Copies every pixel, row by row, into one ARGB array for ZXing's luminance source.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // PURE_BARCODE tells the reader that the image holds only the code, as the rendered bitmap
        // does.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(),
                code.getHeight(), pixels))), Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // Posts the decoded text to the gateway's scan endpoint with a new session of customer
        // 251911000002, and returns the raw JSON reply, which callers search for msisdn and
        // amount.
        HttpURLConnection scan = (HttpURLConnection) new URL(gateway.baseUrl() + "v1/scanQrCode").openConnection();
        scan.setDoOutput(true);
        scan.getOutputStream().write(("{\"qrCode\":\"" + text + "\",\"token\":\""
                + gateway.state.openSession(gateway.state.customer("251911000002")) + "\"}").getBytes(StandardCharsets.UTF_8));
        return new String(scan.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void aScannedFuelCodeIsPaidToItsStation() throws Exception {
        ScanAndPayActivity scan = (ScanAndPayActivity) open("/qrCodeModule/scan");
        // The scanned code is JSON naming the fuel payment type, amount 300, short code 100400 and
        // operator 02.
        scan.getSupportFragmentManager().getFragments().get(0).onActivityResult(2, Activity.RESULT_OK, new Intent().setData(
                ScanAndReceiveTest.picture("{\"fuelPaymentQrCode\":\"FuelPaymentWithoutSubsidy\",\"amount\":\"300\","
                        + "\"shortCode\":\"100400\",\"operatorId\":\"02\"}")));
        FuelPaymentActivity fuel = await(FuelPaymentActivity.class);
        assertEquals("300", fuel.binding.tvReceiveNum.getText().toString());
        fuel.binding.btnNext.performClick();
        payAtCheckout();
        await(com.huawei.module_basic_ui.successpage.CommonSuccessActivity.class);
        // 5000.00 less the 300 of fuel leaves 4700.00.
        assertEquals("4700.00", gateway.state.customer("251911000001").balance.toPlainString());
    }

    @Test
    public void aCashOutAtAnAgentIsPaidWithThePin() throws Exception {
        open("/cashModule/cashOut");
        // Each cash step has its input set and is then advanced, in order: empty, 300100, then
        // 120, following the chain to the next screen each time.
        for (String input : new String[] {"", "300100", "120"}) {
            CashStepActivity step = (CashStepActivity) last().activity;
            step.inputView.setText(input);
            step.nextButton.performClick();
            chain.follow(last());
        }
        assertTrue(last().texts.toString(), last().texts.contains("Bole Agent"));
        Activity money = last().activity;
        StartChain.tap(last(), "Confirm");
        // The PIN pad's result goes back to the confirm screen, which was saved before the tap.
        tapPinFor(money);
        await(com.huawei.module_basic_ui.successpage.CommonSuccessActivity.class);
        assertTrue(last().texts.toString(), last().texts.contains("120 ETB"));
        // 5000.00 less the 120 cashed out leaves 4880.00.
        assertEquals("4880.00", gateway.state.customer("251911000001").balance.toPlainString());
    }

    @Test
    public void aDepositVoucherAppliedForWithThePinSetsItsAmountAsideFromTheBalance() throws Exception {
        open("/cashModule/depositCash");
        StartChain.tap(last(), "Deposit via voucher");
        ApplyDepositVoucherActivity apply = await(ApplyDepositVoucherActivity.class);
        apply.etAmount.setText("200");
        apply.btnApply.performClick();
        tapPinFor(apply);
        await(ApplyDepositVoucherSuccessActivity.class);
        // 5000.00 less the 200 set aside for the voucher leaves 4800.00.
        assertEquals("4800.00", gateway.state.customer("251911000001").balance.toPlainString());
    }

    @Test
    public void anotherAppsOrderIsPaidAndTheResultReachesThatAppsCallback() throws Exception {
        CallingApp shop = new CallingApp("com.example.shop");
        // the host: the wallet's bind of the shop's pay service reaches the shop's callback
        shadowOf(home.activity.getApplication()).setComponentNameAndServiceForBindService(shop.payService(), shop);
        // The flow starts from the pay intent the shop would send, with app id shop-app, short
        // code 100300 and a raw request for 25.
        chain.run(shop.payIntent(home.activity.getPackageName(), "shop-app", "100300", "merch_order_id=A17&total_amount=25"));
        payAtCheckout();
        awaitTrue(() -> shop.code != null);
        // Result code 0 reaches the shop's callback through the bound pay service.
        assertEquals(0, shop.code.intValue());
        // 5000.00 less the 25 order leaves 4975.00.
        assertEquals("4975.00", gateway.state.customer("251911000001").balance.toPlainString());
    }

    @Test
    public void activeCreditPayPaysAtTheCheckoutAndItsTileShowsWhatIsOwed() throws Exception {
        StartChain.tap(home, "Apps");
        StartChain.tap(chain.follow(home), "Credit Pay");
        StartChain.Screen agreement = chain.follow(home);
        StartChain.tap(agreement, "I have read and agree to the agreement");
        StartChain.tap(agreement, "Confirm");
        // Activating credit pay takes the PIN on the agreement screen.
        enterPin(agreement.activity);
        await(FinanceResultActivity.class);

        BuyAirTimeActivity airtime = (BuyAirTimeActivity) open("/topUpModule/TopUp");
        airtime.binding.inputAmount.getEditText().setText("25");
        airtime.binding.btnNext.performClick();
        await(CommonCheckStandActivity.class);
        // Tapping the selected balance option opens the choice of payment method, where credit pay
        // with its 1000.00 ETB limit is picked.
        StartChain.tap(last(), "Balance (5000.00 ETB)");
        ShadowLooper.idleMainLooper();
        StartChain.tap(last(), "Credit pay (1000.00 ETB)");
        StartChain.tap(last(), "Next");
        ShadowLooper.idleMainLooper();
        assertTrue(StartChain.visibleTexts(last().activity).contains("Credit pay (1000.00 ETB)"));
        payAtCheckout();
        await(com.huawei.module_basic_ui.successpage.CommonSuccessActivity.class);
        // The balance stays 5000.00, so the 25 airtime was paid from credit, not the balance.
        assertEquals("5000.00", gateway.state.customer("251911000001").balance.toPlainString());

        StartChain.tap(home, "Credit Pay");
        CreditPayHomeActivity credit = await(CreditPayHomeActivity.class);
        // The credit pay page shows the 25.00 now owed.
        awaitTrue(() -> StartChain.visibleTexts(credit).contains("25.00"));
    }

    @Test
    public void creditPayActivatedFromItsTileIsDeactivatedWithThePin() throws Exception {
        StartChain.tap(home, "Apps");
        StartChain.tap(chain.follow(home), "Credit Pay");
        StartChain.Screen agreement = chain.follow(home);
        StartChain.tap(agreement, "I have read and agree to the agreement");
        StartChain.tap(agreement, "Confirm");
        enterPin(agreement.activity);
        await(FinanceResultActivity.class);
        StartChain.tap(last(), "Done");
        FinanceServiceConfigActivity service = await(FinanceServiceConfigActivity.class);
        StartChain.tap(last(), "Credit pay");
        StartChain.tap(chain.follow(last()), "Deactivate");
        ShadowLooper.idleMainLooper();
        StartChain.tap(last(), "Confirm");
        enterPin(service);
        // The service screen finishing, with the toast below, confirms the deactivation.
        awaitTrue(service::isFinishing);
        assertEquals("Deactivated successfully", ShadowToast.getTextOfLatestToast());
        StartChain.tap(chain.follow(home), "Credit Pay");
        // After deactivation the Credit Pay tile leads to the agreement screen again, as it does
        // for a customer without credit pay.
        await(FinanceAgreementActivity.class);
    }
}
