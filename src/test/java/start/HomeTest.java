package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.navigation2.BasePresenter;
import app.router.Router;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import com.blankj.utilcode.util.SPUtils;

import chat.ShadowSqlCipherConnection;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceActivity;
import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.TransactionHistoryActivity;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.TransactionRecordsActivity;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.module_history.HistoryDetailActivity;
import com.huawei.digitalpayment.customer.login_module.modifypin.ModifyPinActivity;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import report.ReportTracker;

import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * The home of a seeded customer whose session the device keeps, reached from the program's start:
 * each tab lists the functions of the gateway's function configuration and a tap opens the
 * function's screen (and sends its click report); the balance's eye shows and hides it; USD are
 * exchanged, a card number applied for and the favourites edited from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class HomeTest {
    private GatewayServer gateway;

    private final BasePresenter head = Router.interceptorChain;

    private StartChain chain;

    private StartChain.Screen home;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        PreferenceStore.map.clear();
        gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        StartChain.forgetKeys();
        StartChain.startProcess();
        // what a login leaves on the device, as the start command's saved session does
        StartRunner.keepSession(gateway, "251911000001");
        chain = new StartChain();
        // the home's function configuration comes after the screen (the splash waits for config verify)
        home = awaitShown(chain.run(StartChain.launcherIntent()), "Send Money");
        assertEquals(HomeActivity.class, home.activity.getClass());
    }

    @After
    public void tearDown() {
        BusinessTokenHolder.instance.token = null;
        // The process ends here: the home screen put its route interceptor at the head of the chain.
        Router.interceptorChain = head;
        StartChain.forgetKeys();
        gateway.stop();
    }

    @Test
    public void eachTabListsItsFunctionsAndATapOpensTheFunction() throws Exception {
        assertEquals(SendMoneyInputPhoneActivity.class, open("Send Money"));
        assertNotNull("the tap's click report was taken", ReportTracker.viewModel.reportResult.getValue());
        assertEquals(EditFunctionActivity.class, open("Edit"));
        tap("Pay");
        awaitShown(home, "Transfer to Other Wallet");
        assertEquals(BuyAirTimeActivity.class, open("Buy Airtime"));
        // the merchant form, where a merchant payment starts
        assertEquals(PayForMerchantActivity.class, open("Pay Merchant"));
        tap("My");
        awaitShown(home, "Change PIN");
        assertEquals(ModifyPinActivity.class, open("Change PIN"));
        // the My tab's QR icon shows the customer's code
        home.activity.findViewById(R.id.iv_qrcode).performClick();
        StartChain.Screen code = awaitNext(home);
        assertEquals(MyQrCodeActivity.class, code.activity.getClass());
        ImageView image = code.activity.findViewById(com.huawei.kbz.chat.R.id.iv_code);
        long deadline = System.currentTimeMillis() + 20_000;
        while (image.getDrawable() == null && System.currentTimeMillis() < deadline) {
            chain.follow(code);
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void theEyeShowsAndHidesTheBalanceAndTheBalanceOpensItsPage() throws Exception {
        HomeFragment homeTab = homeTab();
        TextView amount = homeTab.binding.homeHeaderBinding.tvNewBalanceValue;
        View eye = homeTab.binding.homeHeaderBinding.ivNewBalanceEye;
        assertEquals(View.INVISIBLE, amount.getVisibility());

        eye.performClick();
        chain.follow(home);
        assertEquals(View.VISIBLE, amount.getVisibility());
        assertEquals("5000.00", amount.getText().toString());
        eye.performClick();
        chain.follow(home);
        assertEquals(View.INVISIBLE, amount.getVisibility());

        homeTab.binding.homeHeaderBinding.tvNewBalance.performClick();
        StartChain.Screen page = chain.follow(home);
        assertEquals(MyBalanceActivity.class, page.activity.getClass());
        MyBalanceFragment shown = (MyBalanceFragment) ((MyBalanceActivity) page.activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_balance);
        assertEquals("5000.00", shown.binding.balanceText.getText().toString());
    }

    @Test
    public void anExchangeOfTenDollarsChangesBothBalances() throws Exception {
        homeTab().binding.homeHeaderBinding.tvUSDBalance.performClick();
        StartChain.Screen usd = awaitShown(awaitNext(home), "100.00");
        StartChain.Screen exchange = awaitShown(go(usd, "Exchange"), "1 USD = 56.85 ETB");
        ((EditText) exchange.activity.findViewById(R.id.etUsdAmountValue)).setText("10");
        assertTrue(StartChain.visibleTexts(exchange.activity).contains("568.50"));

        // the PIN pad hands the PIN back; the exchange is paid and closes
        returnTo(exchange, pin(go(exchange, "Exchange"), "135790"));
        awaitFinished(exchange);
        assertEquals("Exchange successful", ShadowToast.getTextOfLatestToast());
        assertEquals("5568.50", gateway.state.customer("251911000001").balance.toPlainString());
    }

    @Test
    public void aCardNumberIsAppliedForWithThePinAndShown() throws Exception {
        StartChain.Screen cards = go(home, "Card Number");
        cards.activity.findViewById(R.id.ll_apply_visa_pan).performClick();
        returnTo(cards, pin(awaitNext(cards), "135790"));
        // the card's dialog: "Card number: " and the number
        String number = null;
        long deadline = System.currentTimeMillis() + 20_000;
        while (number == null && System.currentTimeMillis() < deadline) {
            chain.follow(cards);
            Dialog dialog = ShadowDialog.getLatestDialog();
            number = dialog == null ? null : textStarting(dialog.getWindow().getDecorView(), "Card number: ");
        }
        assertTrue(String.valueOf(number), String.valueOf(number).matches("Card number: 4[0-9]{15}"));
    }

    @Test
    public void theFavouritesAreEditedAndKept() throws Exception {
        StartChain.Screen editor = awaitShown(go(home, "Edit"), "Transfer to Other Wallet");
        tap(editor, "Transfer to Other Wallet");
        tap(editor, "Save");
        awaitShown(home, "Transfer to Other Wallet");
        editor = awaitShown(go(home, "Edit"), "Other services");
        List<String> texts = StartChain.visibleTexts(editor.activity);
        // kept by the gateway: the editor's favourites (before "Other services") hold it
        assertTrue(texts.toString(), texts.indexOf("Transfer to Other Wallet") < texts.indexOf("Other services"));
    }

    @Test
    public void aSearchFindsAFunctionAndOpensIt() throws Exception {
        // the login's basic configuration names the search data, which is fetched and kept
        long deadline = System.currentTimeMillis() + 20_000;
        while (SPUtils.getInstance("").getString("HOME_SEARCHCONFIG").isEmpty() && System.currentTimeMillis() < deadline) {
            chain.follow(home);
        }
        homeTab().binding.homeHeaderBinding.getRoot().findViewById(R.id.ivHomeSearch).performClick();
        StartChain.Screen search = awaitNext(home);
        SearchActivity searching = (SearchActivity) search.activity;
        while (searching.rawHistory == null && System.currentTimeMillis() < deadline) {
            chain.follow(search);
        }
        // no hit says so
        searching.binding.searchEditText.setText("no such function");
        assertTrue(StartChain.visibleTexts(search.activity).contains("No results"));
        searching.binding.searchEditText.setText("airtime");
        search = awaitShown(search, "Buy Airtime");
        assertEquals(BuyAirTimeActivity.class, go(search, "Buy Airtime").activity.getClass());
    }

    @Test
    public void aPaymentShowsOnItsSuccessPageTheHomeTheReportAndTheNotifications() throws Exception {
        TextView amount = homeTab().binding.homeHeaderBinding.tvNewBalanceValue;
        homeTab().binding.homeHeaderBinding.ivNewBalanceEye.performClick();
        chain.follow(home);
        assertEquals("5000.00", amount.getText().toString());
        // hidden again (the default), as the customer leaves it
        homeTab().binding.homeHeaderBinding.ivNewBalanceEye.performClick();

        // 30 ETB sent to Sara: number, amount, the check stand, its PIN
        StartChain.Screen number = go(home, "Send Money");
        typeInto(number, "251911000002");
        StartChain.Screen confirm = awaitShown(go(number, "Next"), "Sara Tesfaye");
        typeInto(confirm, "30");
        StartChain.Screen stand = awaitShown(go(confirm, "Send"), "Send");
        tap(stand, "Send");
        StartChain.Screen success = awaitNext(pin(awaitShown(stand, "Enter PIN"), "135790"));
        assertEquals(CommonSuccessActivity.class, success.activity.getClass());
        assertTrue(success.texts.toString(), success.texts.contains("30 ETB"));

        // back on the home, as Android resumes it when the screens above it close; the eye opened
        tap(success, "Finished");
        home.controller.pause().resume();
        homeTab().binding.homeHeaderBinding.ivNewBalanceEye.performClick();
        long deadline = System.currentTimeMillis() + 20_000;
        while (!"4970.00".contentEquals(amount.getText()) && System.currentTimeMillis() < deadline) {
            chain.follow(home);
        }
        assertEquals("4970.00", amount.getText().toString());

        // 10 ETB of airtime, a second type
        StartChain.Screen buy = go(home, "Buy Airtime");
        BuyAirTimeActivity airtime = (BuyAirTimeActivity) buy.activity;
        airtime.binding.inputAmount.getEditText().setText("10");
        airtime.binding.btnNext.performClick();
        StartChain.Screen pay = awaitShown(awaitNext(buy), "Pay");
        tap(pay, "Pay");
        tap(awaitNext(pin(awaitShown(pay, "Enter PIN"), "135790")), "Finished");

        // the report's totals (net, count, debit, credit) and a row a type, which sums its payments
        StartChain.Screen report = awaitShown(go(home, "Transaction Report"), "BuyAirtime");
        assertTrue(report.texts.toString(), report.texts.containsAll(List.of("-40", "2", "40", "P2PTransfer", "-30", "-10")));
        // the type filter narrows the report to the type picked
        tap(report, "Type");
        chain.follow(report);
        tapInPopup(report, "BuyAirtime");
        tapInPopup(report, "OK");
        deadline = System.currentTimeMillis() + 20_000;
        while (StartChain.visibleTexts(report.activity).contains("P2PTransfer") && System.currentTimeMillis() < deadline) {
            chain.follow(report);
        }
        assertTrue(StartChain.visibleTexts(report.activity).toString(),
                StartChain.visibleTexts(report.activity).containsAll(List.of("-10", "1", "10", "BuyAirtime")));
        assertFalse(StartChain.visibleTexts(report.activity).contains("P2PTransfer"));
        // a row opens that type's daily records
        StartChain.Screen records = awaitShown(go(report, "BuyAirtime"), "-10");
        assertEquals(TransactionRecordsActivity.class, records.activity.getClass());

        // the bell lists a notice of each payment; a tap opens that payment's detail
        homeTab().binding.homeHeaderBinding.levelEntry.performClick();
        StartChain.Screen notices = awaitShown(awaitNext(home), "-30 ETB to Sara Tesfaye");
        assertTrue(notices.texts.toString(), StartChain.visibleTexts(notices.activity).contains("-10 ETB to Telecom One"));
        StartChain.Screen detail = go(notices, "-30 ETB to Sara Tesfaye");
        assertEquals(HistoryDetailActivity.class, detail.activity.getClass());
        // its rows, once the PIN is typed, show the payment's time as the program shows times
        tap(detail, "Enter PIN");
        typeInto(chain.follow(detail), "135790");
        deadline = System.currentTimeMillis() + 20_000;
        while (textStarting(detail.activity.getWindow().getDecorView(), "Time: ") == null && System.currentTimeMillis() < deadline) {
            chain.follow(detail);
        }
        String time = textStarting(detail.activity.getWindow().getDecorView(), "Time: ");
        assertTrue(time, time.matches("Time: \\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    /** Taps {@code text} in a popup window shown over {@code screen}, as a finger does. */
    private static void tapInPopup(StartChain.Screen screen, String text) {
        List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(screen.activity.getWindowManager())).getViews();
        for (View window : windows) {
            View label = window == screen.activity.getWindow().getDecorView() ? null : StartChain.find(window, text);
            while (label != null && !label.isClickable() && label.getParent() instanceof View) {
                label = (View) label.getParent();
            }
            if (label != null) {
                label.performClick();
                return;
            }
        }
        throw new AssertionError("no popup shows " + text);
    }

    @Test
    public void aNewIntentForTheChatTabOpensThatPageOnTheSameScreen() throws Exception {
        // the seeded navigation (home, pay, apps, my) has page 3, which the chat request asks for
        home.controller.newIntent(new android.content.Intent().putExtra("goChat", true));
        chain.follow(home);
        assertTrue(home.activity == home.controller.get());
        assertEquals(3, ((HomeActivity) home.activity).binding.viewPager.getCurrentItem());
    }

    @Test
    public void theSpendGraphsMonthlyToggleHighlightsTheSeriesTapped() throws Exception {
        StartChain.Screen shown = go(home, "Transaction Report");
        TransactionHistoryActivity report = (TransactionHistoryActivity) shown.activity;
        report.binding.transactionTitleBar.spendGraphTab.performClick();
        chain.follow(shown);
        int white = report.getColor(R.color.white);
        report.spendGraphFragment.binding.creditText.performClick();
        assertEquals(white, report.spendGraphFragment.binding.creditText.getCurrentTextColor());
        report.spendGraphFragment.binding.debitText.performClick();
        assertEquals(white, report.spendGraphFragment.binding.debitText.getCurrentTextColor());
    }

    @Test
    public void theRewardPagesBuyPackageOpensItsMiniApp() throws Exception {
        StartChain.Screen reward = awaitShown(go(home, "Reward (ETB)"), "120.50");
        StartChain.Screen app = awaitShown(go(reward, "Buy package"), "Packages");
        assertEquals("Packages", ((TextView) app.activity.findViewById(com.huawei.astp.garsarex.R.id.garsarex_nav_title)).getText().toString());
    }

    @Test
    public void theMyTabsAboutShareProfileAndLanguageDoTheirJobs() throws Exception {
        tap("My");
        awaitShown(home, "About");
        // the about page asks the gateway whether a newer version is out
        StartChain.Screen about = go(home, "About");
        tap(about, "Check for updates");
        awaitToast(about, "This is the latest version");
        about.activity.finish();

        // an invitation goes to the number typed, by text message
        StartChain.Screen share = go(home, "Share the App");
        tap(share, "Share app");
        chain.follow(share);
        View invite = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        firstField(invite).setText("251911000002");
        // the invitation is the dialog that shows: StartChain.tap looks there first
        tap(share, "Send");
        android.content.Intent sms = shadowOf(share.activity).getNextStartedActivity();
        assertEquals("smsto:251911000002", String.valueOf(sms.getData()));
        share.activity.finish();

        // the profile is the wallet's own page of the easier:// package that the gateway serves
        home.activity.findViewById(R.id.view_profile).performClick();
        StartChain.Screen profile = awaitNext(home);
        com.huawei.astp.garsarex.ui.MaBaseActivity container = (com.huawei.astp.garsarex.ui.MaBaseActivity) profile.activity;
        // the framework's service page reports ready (a WebView here runs no JS) and the link's page opens
        android.webkit.WebView service = ((app.devtools.session.LogicLayerBridge) container.maApp.getEngine().getPageLoader()).getWebView();
        Object logicLayer = shadowOf(service).getJavascriptInterface("logicLayerNative");
        logicLayer.getClass().getMethod("notifyNative", String.class, String.class).invoke(logicLayer, "SERVICE_READY", "{}");
        chain.follow(profile);
        assertTrue(StartChain.pageUrls(container.getFrameLayout()),
                StartChain.pageUrls(container.getFrameLayout()).contains("/app/pages/my/profileManagement/profileManagement/profileManagement.html"));
        profile.activity.finish();

        // a language picked is kept and the home opens again in it
        StartChain.Screen again = go(go(home, "Language"), "Afaan Oromoo");
        assertEquals("om", com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils.getInstance().getCurrentLang());
        assertEquals(HomeActivity.class, again.activity.getClass());
        assertTrue(StartChain.visibleTexts(again.activity).toString(),
                StartChain.visibleTexts(awaitShown(again, "Afaan Oromoo").activity).contains("Afaan Oromoo"));
    }

    private void awaitToast(StartChain.Screen screen, String text) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!text.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < deadline) {
            chain.follow(screen);
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Types {@code text} into the screen's first field, as the keyboard does. */
    private static void typeInto(StartChain.Screen screen, String text) {
        EditText field = firstField(screen.activity.getWindow().getDecorView());
        field.requestFocus();
        field.setText(text);
    }

    private static EditText firstField(View view) {
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstField(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private HomeFragment homeTab() {
        return (HomeFragment) ((HomeActivity) home.activity).getSupportFragmentManager().findFragmentByTag("f0");
    }

    private StartChain.Screen awaitShown(StartChain.Screen screen, String text) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!StartChain.visibleTexts(screen.activity).contains(text) && System.currentTimeMillis() < deadline) {
            screen = chain.follow(screen);
        }
        return screen;
    }

    /** Taps what shows {@code text} on the home, as a finger does: the clickable view it lies in. */
    private void tap(String text) {
        tap(home, text);
    }

    private static void tap(StartChain.Screen screen, String text) {
        StartChain.tap(screen, text);
    }

    private static String textStarting(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = textStarting(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the home's function named {@code name}; answers the screen it opens. */
    private Class<?> open(String name) throws Exception {
        return go(home, name).activity.getClass();
    }

    /** Taps {@code text} on {@code screen} and waits for the next screen that the tap starts. */
    private StartChain.Screen go(StartChain.Screen screen, String text) throws Exception {
        tap(screen, text);
        return awaitNext(screen);
    }

    private StartChain.Screen awaitNext(StartChain.Screen screen) throws Exception {
        StartChain.Screen next = screen;
        long deadline = System.currentTimeMillis() + 20_000;
        while (next == screen && System.currentTimeMillis() < deadline) {
            next = chain.follow(screen);
        }
        return next;
    }

    /** Types the PIN on the PIN screen's pad; answers the pad. */
    private static StartChain.Screen pin(StartChain.Screen pad, String digits) {
        for (char digit : digits.toCharArray()) {
            tap(pad, String.valueOf(digit));
        }
        return pad;
    }

    /** As Android does when {@code done} closes: its result goes to the screen that started it. */
    private void returnTo(StartChain.Screen caller, StartChain.Screen done) throws Exception {
        awaitFinished(done);
        shadowOf(caller.activity).receiveResult(done.activity.getIntent(), shadowOf(done.activity).getResultCode(),
                shadowOf(done.activity).getResultIntent());
    }

    private void awaitFinished(StartChain.Screen screen) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!screen.activity.isFinishing() && System.currentTimeMillis() < deadline) {
            chain.follow(screen);
        }
    }
}
