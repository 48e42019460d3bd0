/*
 * Starts screens built on several base activity and fragment types, plus a few dialogs, under
 * Robolectric against a local GatewayServer built from GatewayState.seeded() and pointed to by
 * pointAppHere. setUp replaces shared static state the screens read: the network helper, ARouter,
 * and the PIN key taken from the gateway state. tearDown restores the PIN key, clears the business
 * token and stops the gateway. Tests drive views directly, record the loading dialog with
 * recordLoading, enter PINs with type, and wait for gateway answers with await, which keeps the
 * main looper running.
 */
package com.huawei.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.SecurityHelper;
import app.network3.NetworkHelper;
import app.settings.BusinessTokenHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.huawei.bank.link.IdentifyPinActivity;
import com.huawei.common.R;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.digitalpayment.customer.dialog.UpgradeDialog;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.TransactionHistoryActivity;
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity;
import com.huawei.digitalpayment.customer.login_module.modifypin.ModifyPinActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.ethiopia.finance.saving.adapter.SavingListAdapter;
import com.huawei.kbz.chat.contact.ChatNickNameSetActivity;

import config.AppConfig2;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import start.ShadowClassUtils;
import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;

/**
 * A first-commit screen of each screen base starts with its layout and its title or first view,
 * and its own request shows the shared loading dialog until the gateway stand-in answers. The tips
 * and upgrade dialogs, and a header list's rows changed by range, which no screen here reaches, on
 * a plain host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ScreenBasesTest {
    /**
     * The customer number used to look up the customer in the gateway state and passed to screens
     * as initiatorMsisdn.
     */
    private static final String MSISDN = "251911000001";

    /**
     * Captured when JUnit creates the test instance, before setUp replaces it, so tearDown can put
     * the previous key back.
     */
    private final PinKeyBean pinKey = SecurityHelper.pinKeyBean;

    private Application app;

    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        AppConfig2.networkHelper = new NetworkHelper();
        gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        // Swapped for the gateway state's key version and public key; the key saved in pinKey is
        // restored in tearDown.
        SecurityHelper.pinKeyBean = new PinKeyBean(GatewayState.PIN_KEY_VERSION, gateway.state.pinPublicKey());
        ARouter.openDebug();
        // destroy clears any router left from an earlier test before init, with debug mode turned
        // on first.
        ARouter.getInstance().destroy();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
        // The token some tests set is static, so it is cleared here to keep later tests logged
        // out.
        BusinessTokenHolder.instance.token = null;
        SecurityHelper.pinKeyBean = pinKey;
        gateway.stop();
    }

    /** BaseMvpActivity, title bar off: the presenter's login request shows loading, a refusal its message. */
    @Test
    public void mvpPinLoginShowsLoadingThenTheRefusal() {
        ActivityController<PinOfLoginActivity> controller = Robolectric.buildActivity(PinOfLoginActivity.class,
                new Intent(app, PinOfLoginActivity.class).putExtra("initiatorMsisdn", MSISDN));
        // setup runs create, start and resume, and recordLoading is attached only afterwards, so
        // only dialogs from the PIN request are seen.
        PinOfLoginActivity screen = controller.setup().get();
        List<String> loading = recordLoading(screen);
        assertEquals(View.GONE, screen.findViewById(R.id.app_bar_layout).getVisibility());

        // Six digits send the PIN; the gateway refuses 999999, and the refusal shows in errorText.
        type(screen.binding.pinInputKeyboard, "999999");
        await(() -> screen.binding.errorText.getText().length() > 0);
        assertEquals("The PIN is incorrect.", screen.binding.errorText.getText().toString());
        assertEquals(List.of("shown", "hidden"), loading);
    }

    /** BaseMvvmActivity: its title, and the view model's loading and failure through the base. */
    @Test
    public void mvvmChangePinShowsTitleLoadingAndTheRefusalThenChangesThePin() throws Exception {
        // Opens a session for the customer and stores its token in BusinessTokenHolder before the
        // screen is built.
        BusinessTokenHolder.instance.token = gateway.state.openSession(gateway.state.customer(MSISDN));
        ModifyPinActivity screen = Robolectric.buildActivity(ModifyPinActivity.class).setup().get();
        List<String> loading = recordLoading(screen);
        assertEquals(screen.getString(com.huawei.digitalpayment.customer.login_module.R.string.login_change_pin),
                screen.titleView.getText().toString());

        screen.binding.etCurrentPin.getEditText().setText("999999");
        screen.binding.etNewPin.getEditText().setText("246813");
        screen.binding.etConfirmNewPin.getEditText().setText("246813");
        screen.binding.lbNext.performClick();
        // Each request adds "shown" and then "hidden", so 2 events mark the first answer and 4 the
        // second.
        await(() -> loading.size() == 2);
        assertEquals(List.of("shown", "hidden"), loading);
        assertEquals("The PIN is incorrect.", ShadowToast.getTextOfLatestToast());

        // Only the current PIN changes, and the new and confirm fields keep 246813; once 135790 is
        // accepted, the stored PIN becomes 246813.
        screen.binding.etCurrentPin.getEditText().setText("135790");
        screen.binding.lbNext.performClick();
        await(() -> loading.size() == 4);
        assertEquals("246813", gateway.state.customer(MSISDN).pin);
    }

    /** AbstractPinActivity: the typed PIN is checked with loading; a wrong one shows why, a right one goes back. */
    @Test
    public void pinScreenChecksThePinAndHandsBackTheRightOne() throws Exception {
        BusinessTokenHolder.instance.token = gateway.state.openSession(gateway.state.customer(MSISDN));
        IdentifyPinActivity screen = Robolectric.buildActivity(IdentifyPinActivity.class).setup().get();
        List<String> loading = recordLoading(screen);

        type(screen.binding.pinInputKeyboard, "999999");
        await(() -> screen.binding.tvError.getText().length() > 0);
        assertEquals("The PIN is incorrect.", screen.binding.tvError.getText().toString());
        assertEquals(List.of("shown", "hidden"), loading);

        type(screen.binding.pinInputKeyboard, "135790");
        // A right PIN finishes the screen, which hands the PIN back with RESULT_OK as UTF-8 bytes
        // under "pin".
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("135790",
                new String(shadowOf(screen).getResultIntent().getByteArrayExtra("pin"), StandardCharsets.UTF_8));
    }

    /** DataBindingActivity: under its toolbar title, the questions load with loading shown. */
    @Test
    public void dataBindingScreenLoadsItsQuestionsUnderItsTitle() {
        // Maps the forget-PIN token to this customer in the gateway state, matching the token
        // passed in the intent.
        gateway.state.forgetPinTokens.put("forget-pin-1", MSISDN);
        Intent intent = new Intent(app, AnswerOtherQuestionActivity.class)
                .putExtra("forgetPinToken", "forget-pin-1")
                .putExtra("initiatorMsisdn", MSISDN);
        // Only create runs here, so recordLoading is in place before start and resume, when the
        // question request's loading dialog may already appear.
        ActivityController<AnswerOtherQuestionActivity> controller =
                Robolectric.buildActivity(AnswerOtherQuestionActivity.class, intent).create();
        AnswerOtherQuestionActivity screen = controller.get();
        List<String> loading = recordLoading(screen);
        controller.start().postCreate(null).resume().visible();
        assertEquals(screen.getString(com.huawei.digitalpayment.customer.login_module.R.string.answer_other_question),
                ((TextView) screen.findViewById(com.huawei.payment.mvvm.R.id.tvTitle)).getText().toString());

        // basicQuestion is set once the questions arrive; two child views are then expected in
        // contentLayout.
        await(() -> screen.basicQuestion != null);
        assertEquals(List.of("shown", "hidden"), loading);
        assertEquals(2, screen.binding.contentLayout.getChildCount());
    }

    /** kbz BaseActivity: the layout set in initLayout shows the stored name; save is live only for a change. */
    @Test
    public void kbzNicknameScreenShowsTheStoredNameAndSavesOnlyAChange() {
        // commit writes the stored name synchronously, before the screen reads it during setup.
        app.getSharedPreferences("kpay_app", Context.MODE_PRIVATE).edit().putString("CHAT_USER_NAME", "Abebe").commit();
        ChatNickNameSetActivity screen = Robolectric.buildActivity(ChatNickNameSetActivity.class).setup().get();
        assertEquals("Abebe", screen.binding.nameEdit.getText().toString());

        screen.binding.nameEdit.setText("Abebe K");
        // Save is clickable only while the text differs from the stored name, and goes back off
        // when the original is typed again.
        assertTrue(screen.binding.save.isClickable());
        screen.binding.nameEdit.setText("Abebe");
        assertFalse(screen.binding.save.isClickable());
    }

    /** BaseFragment and BaseMvpFragment: the history's report tab shows the last 30 days, the graph tab has its presenter. */
    @Test
    public void historyTabsAreFragmentsOfBothFragmentBases() throws Exception {
        BusinessTokenHolder.instance.token = gateway.state.openSession(gateway.state.customer(MSISDN));
        TransactionHistoryActivity screen = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        // Lets posted fragment transactions and first work run before the report tab is read.
        ShadowLooper.idleMainLooper();
        // The default range runs from 30 days back to today, both shown in the year-month-day form
        // LocalDate prints.
        assertEquals(LocalDate.now().minusDays(30).toString(), screen.reportFragment.binding.startDateText.getText().toString());
        assertEquals(LocalDate.now().toString(), screen.reportFragment.binding.endDateText.getText().toString());

        // Switching tabs resumes the graph fragment with its presenter and removes the report
        // fragment from the activity.
        screen.binding.transactionTitleBar.spendGraphTab.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.spendGraphFragment.isResumed());
        assertTrue(screen.spendGraphFragment.presenter != null);
        assertFalse(screen.reportFragment.isAdded());
    }

    @Test
    public void tipsDialogButtonsRunTheirListenerThenClose() {
        // A bare AppCompatActivity hosts the dialog, so no app screen is involved.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        // With title null, the title view is hidden; only positiveListener is set, so a click on
        // the right-hand button is the one recorded.
        TipsDialog dialog = new TipsDialog(0);
        dialog.title = null;
        dialog.content = "Clear the recent transfers?";
        dialog.negativeText = "No";
        dialog.positiveText = "Yes";
        dialog.positiveListener = v -> clicks.add("yes");
        dialog.show(screen.getSupportFragmentManager(), "tips");
        ShadowLooper.idleMainLooper();

        View view = dialog.requireView();
        assertEquals(View.GONE, view.findViewById(R.id.tv_tips_title).getVisibility());
        assertEquals("Clear the recent transfers?",
                ((TextView) view.findViewById(R.id.tv_tips_content)).getText().toString());
        // The right-hand button runs the positive listener, and the dialog is then removed from
        // the fragment manager.
        view.findViewById(R.id.tv_right_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("yes"), clicks);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("tips"));

        // The message dialog has one button, which only closes it.
        DialogManager.showMessageDialog(screen.getSupportFragmentManager(), "Request failed", "OK");
        ShadowLooper.idleMainLooper();
        Fragment message = screen.getSupportFragmentManager().findFragmentByTag("");
        View messageView = message.requireView();
        assertEquals(View.GONE, messageView.findViewById(R.id.tv_left_button).getVisibility());
        assertEquals("OK", ((TextView) messageView.findViewById(R.id.tv_right_button)).getText().toString());
    }

    /** A list with a header row (the finance detail screens') shows the rows its adapter inserts, then removes, by range. */
    @Test
    public void headerListFollowsItsAdaptersRangeChanges() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A header list built in code, whose labeler gives each string as its own title with an
        // empty detail.
        HFRecyclerView list = new HFRecyclerView(screen, null);
        list.setLayoutManager(new LinearLayoutManager(screen));
        SavingListAdapter<String> transactions = new SavingListAdapter<>(new SavingListAdapter.Labeler<String>() {
            @Override
            public CharSequence title(String item) {
                return item;
            }

            @Override
            public CharSequence detail(String item) {
                return "";
            }
        });
        list.setAdapter(transactions);
        TextView title = new TextView(screen);
        title.setText("Transaction detail");
        // The header counts as a child view, so the child counts below are the rows plus one.
        list.addHeaderView(-1, title);
        screen.setContentView(list);
        // Idling the main looper for up to a second lets the list lay out before items are
        // submitted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        transactions.submitList(List.of("Deposit", "Withdraw"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The header plus Deposit and Withdraw gives 3 child views.
        assertEquals(3, list.getChildCount());
        transactions.submitList(List.of("Deposit"));
        // The adapter's count may change after submitList returns, so the test waits for 1 item
        // before the list lays out again; the header plus Deposit then gives 2.
        await(() -> transactions.getItemCount() == 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void upgradeDialogShowsItsMessageAndConfirmRunsTheListenerThenCloses() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        UpgradeDialog dialog = new UpgradeDialog();
        dialog.content = "A new version is available";
        dialog.confirmText = "Upgrade";
        dialog.confirmListener = v -> clicks.add("upgrade");
        dialog.show(screen.getSupportFragmentManager(), "upgrade");
        ShadowLooper.idleMainLooper();

        View view = dialog.requireView();
        assertEquals("A new version is available",
                ((TextView) view.findViewById(R.id.tv_content)).getText().toString());
        LoadingButton confirm = view.findViewById(R.id.lb_confirm);
        assertEquals("Upgrade", confirm.getTextView().getText().toString());
        // Clicking the LoadingButton runs confirmListener, and the dialog is then removed from the
        // fragment manager.
        confirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("upgrade"), clicks);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("upgrade"));
    }

    /** Records each loading dialog that the screen shows ("shown") and removes ("hidden"). */
    private static List<String> recordLoading(FragmentActivity screen) {
        List<String> events = new ArrayList<>();
        // With false, fragments nested inside other fragments are not reported, only those of the
        // activity's own manager. onFragmentStarted counts as shown and onFragmentDestroyed as
        // hidden; the returned list keeps filling as callbacks arrive.
        screen.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager manager, Fragment fragment) {
                if (fragment instanceof LoadingDialog) {
                    events.add("shown");
                }
            }

            @Override
            public void onFragmentDestroyed(FragmentManager manager, Fragment fragment) {
                if (fragment instanceof LoadingDialog) {
                    events.add("hidden");
                }
            }
        }, false);
        return events;
    }

    /** Types digits on the PIN keypad, whose keys run 1..9, an empty key, 0, then delete. */
    private static void type(ViewGroup keypad, String digits) {
        for (char digit : digits.toCharArray()) {
            // Maps '1'..'9' to children 0..8 and '0' to child 10, past the empty key at 9; '5'
            // clicks child 4.
            keypad.getChildAt(digit == '0' ? 10 : digit - '1').performClick();
        }
    }

    /** Runs the main looper until the screen has its answer from the gateway stand-in. */
    private static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20_000;
        // Checks before each round, idles the main looper so posted results run, and yields so
        // gateway threads can progress, for at most 20000 ms.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        // A last idle runs work posted along with the answer, such as removing the loading dialog,
        // before callers assert; a timeout ends in a failed assertion instead of a hang.
        ShadowLooper.idleMainLooper();
        assertTrue("the screen got no answer", done.getAsBoolean());
    }
}
