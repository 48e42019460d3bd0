/*
 * Drives the app's login, PIN reset, PIN change, registration, activation, security question,
 * fingerprint and upgrade screens from end to end under Robolectric. The servers they talk to are
 * a local gateway server and a national ID server, which setUp starts with seeded state and
 * tearDown stops. Each test moves through screens with the shared StartChain, whose follow yields
 * the screen reached from a given one; it types into the screens' bindings and taps by visible
 * text. Results are read back from the gateway's state: the codes it sent, kept in otps under the
 * number with the 251 prefix, and each customer's PIN, status, level and question. The private
 * helpers chain the first steps that several tests share, and await polls while it idles the main
 * looper.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.navigation2.BasePresenter;
import app.router.Router;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import guard.ClickGuard;

import com.google.gson.JsonObject;
import com.huawei.bank.link.IdentifyPinActivity;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.login_module.activation.AccountActiveActivity;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.login.BiometricLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.CodeOfLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginListenerHolder;
import com.huawei.digitalpayment.customer.login_module.modifypin.ModifyPinActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinNoPhneActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinOtpActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;
import com.huawei.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.keystore.AndroidKeyStoreProvider;
import stubs.nationalid.NationalIdServer;

/**
 * The login jobs from a fresh start, as a user runs them: the number typed on the login screen
 * leads a new device to the OTP login, and a forgotten PIN is replaced through the code sent to
 * the number (typed on the reset screen when the login screen's link opens it) and the security
 * question; change PIN replaces the PIN; an unknown number registers, sets its PIN and lands on
 * the home; an upgrade by ID documents raises the level the next login shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, chat.ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class LoginJobsTest {
    // Built fresh for each test from the seeded state. Its state field is where the tests read the
    // codes sent and each customer's stored record, and register and endpoint swap the handler of
    // a single route.
    private GatewayServer gateway;

    // Serves the national ID sign-in page. Its base address reaches the app through the
    // nationalid.url system property set in setUp.
    private NationalIdServer nationalId;

    // Captured when JUnit builds the test instance, which is before setUp. tearDown puts the
    // router's interceptor chain back to this instance, whatever the test did to it.
    private final BasePresenter interceptors = Router.interceptorChain;

    // JUnit builds a new instance for each test method, so every test follows screens with a chain
    // of its own.
    private final StartChain chain = new StartChain();

    @Before
    public void setUp() throws Exception {
        // Registers the key store provider before the stores and keys below are reset and before
        // the app process starts.
        AndroidKeyStoreProvider.install();
        // A new process: no store of an earlier test's application stays cached, no keys are held.
        PreferenceStore.map.clear();
        // nor a tap time on an earlier test's clock (the fast-click guard would drop the first taps)
        ReflectionHelpers.setStaticField(ClickGuard.class, "lastTime", -1000L);
        StartChain.forgetKeys();
        // Each test gets a server built from freshly seeded state. PINs, statuses and levels
        // changed by one test therefore never reach the next.
        gateway = new GatewayServer(GatewayState.seeded()).start();
        // Directs the app's requests to this server, and is done before the process starts below.
        gateway.pointAppHere();
        nationalId = NationalIdServer.seeded().start();
        // The ID server's address is handed over through a system property, set each time before
        // the process starts.
        System.setProperty("nationalid.url", nationalId.baseUrl());
        // The last step, so the app process starts only once the stores, the click guard, the keys
        // and both servers are in place.
        StartChain.startProcess();
    }

    @After
    public void tearDown() {
        // A navigation still held for the login is let go, as leaving the login screen does (it
        // would keep one of the router's interceptor threads).
        LoginListenerHolder.SingletonInstance.INSTANCE.clearListener();
        // Restores the chain captured in the interceptors field when the instance was built.
        Router.interceptorChain = interceptors;
        // Clears the business token held by the holder's single instance, so the next test does
        // not begin with this session's token.
        BusinessTokenHolder.instance.token = null;
        StartChain.forgetKeys();
        // Both servers are stopped here, so each setUp can start fresh ones.
        gateway.stop();
        nationalId.stop();
    }

    @Test
    public void aNewDeviceLogsInWithTheCodeSentToTheNumberOrAFreshOneBehindThePictureCode() throws Exception {
        // A fresh start for 911000002. The gateway keys the code it sends under 251911000002,
        // which is the typed number with the 251 prefix.
        StartChain.Screen screen = loginScreenWith("911000002");
        StartChain.tap(screen, "Next");
        // Next leads this number to the code login rather than to a PIN pad, hence the cast below.
        screen = chain.follow(screen);
        CodeOfLoginActivity otp = (CodeOfLoginActivity) screen.activity;
        // Kept so it can be compared with the second code, which must differ from it.
        String first = gateway.state.otps.get("251911000002");

        // wrong changes only the first digit, so the entry keeps the right length yet fails. The
        // gateway rejects it with the toast checked below.
        otp.binding.etSmsCode.setText(wrong(first));
        StartChain.tap(screen, "Log in");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The verification code is incorrect.", ShadowToast.getTextOfLatestToast().toString());

        // After the minute's countdown a new code is asked for with the picture code shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Once the countdown ends, the code screen fetches a picture code and keeps its sequence
        // id. The picture's answer sits in the same otps map under that id.
        await(() -> !otp.sequenceId.isEmpty());
        otp.binding.verificationCode.setText(gateway.state.otps.get(otp.sequenceId));
        StartChain.tap(screen, "Get code");
        // The countdown text replacing Get code shows that the new code was asked for and
        // accepted.
        await(() -> !StartChain.visibleTexts(otp).contains("Get code"));
        // The otps entry for the number now holds the new code, which differs from the first one.
        assertNotEquals(first, gateway.state.otps.get("251911000002"));
        otp.binding.etSmsCode.setText(gateway.state.otps.get("251911000002"));
        StartChain.tap(screen, "Log in");
        screen = chain.follow(screen);
        // The right new code opens the home, which greets the seeded customer by full name.
        assertEquals(HomeActivity.class, screen.activity.getClass());
        assertTrue(screen.texts.toString(), screen.texts.contains("Selam Sara Tesfaye"));
    }

    @Test
    public void aForgottenPinIsReplacedThroughTheCodeAndTheSecurityQuestion() throws Exception {
        // Unlike 911000002, this number's Next reaches a screen that offers Forgot PIN? straight
        // away.
        StartChain.Screen screen = loginScreenWith("911000001");
        StartChain.tap(screen, "Next");
        screen = chain.follow(screen);
        StartChain.tap(screen, "Forgot PIN?");
        screen = chain.follow(screen);
        ((ResetPinOtpActivity) screen.activity).binding.inputView.getEditText()
                .setText(gateway.state.otps.get("251911000001"));
        // The code sent to 251911000001 confirms the reset, and Next moves on to the security
        // question.
        StartChain.tap(screen, "Next");
        screen = chain.follow(screen);

        // This number has a security question set, so the reset shows the question screen instead
        // of the other questions.
        ResetPinSecretActivity question = (ResetPinSecretActivity) screen.activity;
        question.binding.secretLayout.performClick();
        // Each idle lets the main looper show the question dialog, or close it, before the next
        // tap by text.
        shadowOf(Looper.getMainLooper()).idle();
        StartChain.tap(screen, "What is your mother's first name?");
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong answer comes first. The error line under the input must fill with the gateway's
        // message.
        question.binding.secretInputView.getEditText().setText("Selam");
        StartChain.tap(screen, "Confirm");
        await(() -> question.binding.secretInputView.getTvError().getText().length() > 0);
        assertEquals("Your answer is wrong please answer correctly", question.binding.secretInputView.getTvError().getText().toString());

        // The right answer moves on to the commit screen.
        question.binding.secretInputView.getEditText().setText("Almaz");
        StartChain.tap(screen, "Confirm");
        screen = chain.follow(screen);
        ResetPinCommitActivity commit = (ResetPinCommitActivity) screen.activity;
        // The commit screen asks once more for the code sent to the number, with the new PIN typed
        // twice.
        commit.binding.etTpEnter.getEditText().setText(gateway.state.otps.get("251911000001"));
        commit.binding.etNewPin.getEditText().setText("975310");
        commit.binding.etConfirmNewPin.getEditText().setText("975310");
        StartChain.tap(screen, "Confirm");
        // The PIN the gateway stores for the number is the proof that the reset went through.
        await(() -> "975310".equals(gateway.state.customers.get("251911000001").pin));
    }

    @Test
    public void theLoginScreensForgotPinAsksForTheNumberAndItsNewPinLogsIn() throws Exception {
        // An empty number, so the login screen's own Forgot PIN? opens the reset that asks for the
        // number.
        StartChain.Screen login = loginScreenWith("");
        StartChain.tap(login, "Forgot PIN?");
        StartChain.Screen screen = chain.follow(login);
        ResetPinNoPhneActivity reset = (ResetPinNoPhneActivity) screen.activity;
        // Typed without the 251 prefix, as on the login screen. The gateway keys its code under
        // 251911000002.
        reset.binding.registerInputphnoe.setText("911000002");
        StartChain.tap(screen, "Get code");
        // The countdown shows once the app has the gateway's answer (not just once the code is sent).
        await(() -> reset.binding.btnGetCode.getText().toString().startsWith("("));
        reset.binding.verificationCodeEdt.setText(gateway.state.otps.get("251911000002"));
        StartChain.tap(screen, "Confirm");
        screen = chain.follow(screen);
        // the number has no security question: its pathways lead to the other questions
        Activity pathways = screen.activity;
        StartChain.tap(screen, "Answer other question");
        screen = chain.follow(screen);
        AnswerOtherQuestionActivity answers = (AnswerOtherQuestionActivity) screen.activity;
        // basicQuestion stays null until the question data arrives, so the inputs are filled only
        // after it is set.
        await(() -> answers.basicQuestion != null);
        assertTrue(StartChain.visibleTexts(answers).contains("What is your last name?"));
        // The answers that the seeded record for 251911000002 expects.
        answers.questionOneInput.getEditText().setText("Tesfaye");
        answers.answerOneEdit.setText("250");
        StartChain.tap(screen, "Confirm");
        screen = chain.follow(screen);
        ResetPinCommitActivity commit = (ResetPinCommitActivity) screen.activity;
        commit.binding.etTpEnter.getEditText().setText(gateway.state.otps.get("251911000002"));
        commit.binding.etNewPin.getEditText().setText("975310");
        commit.binding.etConfirmNewPin.getEditText().setText("975310");
        StartChain.tap(screen, "Confirm");
        // Waits for the commit screen to close, then checks the PIN the gateway stored.
        await(commit::isFinishing);
        assertEquals("975310", gateway.state.customers.get("251911000002").pin);

        // The results go back as Android hands them (a forwarded result to its starter's
        // requester): the reset's screens close on the login screen.
        boolean forwarded = (commit.getIntent().getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0;
        shadowOf(pathways).receiveResult(forwarded ? answers.getIntent() : commit.getIntent(),
                shadowOf(commit).getResultCode(), null);
        // The result of pathways then goes to the reset screen that started it.
        shadowOf(reset).receiveResult(pathways.getIntent(), shadowOf(pathways).getResultCode(), null);
        assertTrue(answers.isFinishing() && pathways.isFinishing() && reset.isFinishing());
        // The login screen stays open underneath, so the second half of the test reuses it.
        assertFalse(login.activity.isFinishing());

        // There the number logs in with the new PIN.
        screen = login;
        ((LoginFirstActivity) screen.activity).binding.phoneNumberInput.getEditText().setText("911000002");
        StartChain.tap(screen, "Next");
        screen = chain.follow(screen);
        // This number's Next offers the code login first, and Log in with PIN switches to the PIN
        // pad.
        StartChain.tap(screen, "Log in with PIN");
        screen = chain.follow(screen);
        // No confirm tap follows the six digits: the pad submits once they are in, and the next
        // screen is followed.
        for (char digit : "975310".toCharArray()) {
            StartChain.tap(screen, String.valueOf(digit));
        }
        screen = chain.follow(screen);
        assertEquals(HomeActivity.class, screen.activity.getClass());
    }

    @Test
    public void withNoSecurityQuestionTheOtherQuestionsLeadToTheNewPin() throws Exception {
        // Same start as the code login, but it takes the PIN route. There the PIN screen's Forgot
        // PIN? opens the code check for the number already typed.
        StartChain.Screen screen = loginScreenWith("911000002");
        StartChain.tap(screen, "Next");
        screen = chain.follow(screen);
        StartChain.tap(screen, "Log in with PIN");
        screen = chain.follow(screen);
        StartChain.tap(screen, "Forgot PIN?");
        screen = chain.follow(screen);
        ((ResetPinOtpActivity) screen.activity).binding.inputView.getEditText()
                .setText(gateway.state.otps.get("251911000002"));
        StartChain.tap(screen, "Next");
        screen = chain.follow(screen);
        // 911000002 has no security question, so only the other questions lead on.
        StartChain.tap(screen, "Answer other question");
        screen = chain.follow(screen);

        AnswerOtherQuestionActivity answers = (AnswerOtherQuestionActivity) screen.activity;
        await(() -> answers.basicQuestion != null);
        assertTrue(StartChain.visibleTexts(answers).contains("What is your last name?"));
        answers.questionOneInput.getEditText().setText("Tesfaye");
        answers.answerOneEdit.setText("250");
        StartChain.tap(screen, "Confirm");
        screen = chain.follow(screen);
        ResetPinCommitActivity commit = (ResetPinCommitActivity) screen.activity;
        commit.binding.etTpEnter.getEditText().setText(gateway.state.otps.get("251911000002"));
        commit.binding.etNewPin.getEditText().setText("975310");
        commit.binding.etConfirmNewPin.getEditText().setText("975310");
        StartChain.tap(screen, "Confirm");
        // Only the stored PIN is checked here. Logging in again after a reset is covered by the
        // login screen's Forgot PIN test.
        await(() -> "975310".equals(gateway.state.customers.get("251911000002").pin));
    }

    @Test
    public void changePinReplacesThePinAndEndsTheSession() throws Exception {
        // Begins with a kept session for 251911000001, so the launcher opens the home with no
        // login.
        StartRunner.keepSession(gateway, "251911000001");
        StartChain.Screen screen = chain.run(StartChain.launcherIntent());
        // the my tab's Change PIN row opens this route (HomeTest taps it)
        Router.navigate(screen.activity, "/loginModule/changePin", null, null);
        // Kept to compare against, because follow may hand back the home before the route's screen
        // starts.
        StartChain.Screen home = screen;
        // follow is retried for up to 20 s until it returns a screen other than the home.
        long deadline = System.currentTimeMillis() + 20000;
        while (screen == home && System.currentTimeMillis() < deadline) {
            screen = chain.follow(home);
        }
        ModifyPinActivity change = (ModifyPinActivity) screen.activity;
        // 135790 is this number's seeded current PIN, and 864201 is the new one, typed twice.
        change.binding.etCurrentPin.getEditText().setText("135790");
        change.binding.etNewPin.getEditText().setText("864201");
        change.binding.etConfirmNewPin.getEditText().setText("864201");
        StartChain.tap(screen, "Confirm");
        await(() -> "864201".equals(gateway.state.customers.get("251911000001").pin));
        // The changed PIN ends the session: the customer logs in again with it, onto a new home
        // that closes the login screens and the last session's (the form and the old home).
        screen = chain.follow(screen);
        assertEquals(LoginFirstActivity.class, screen.activity.getClass());
        ((LoginFirstActivity) screen.activity).binding.phoneNumberInput.getEditText().setText("911000001");
        StartChain.tap(screen, "Next");
        // This number logs in by PIN on the device, so Next reaches the pad directly.
        StartChain.Screen pin = chain.follow(screen);
        for (char digit : "864201".toCharArray()) {
            StartChain.tap(pin, String.valueOf(digit));
        }
        screen = chain.follow(pin);
        assertEquals(HomeActivity.class, screen.activity.getClass());
        // The change form, the old home and the pad are all closing once the new home opens.
        assertTrue(change.isFinishing() && home.activity.isFinishing() && pin.activity.isFinishing());
    }

    @Test
    public void afterALogoutAnotherCustomersOtpLoginLandsOnANewHome() throws Exception {
        // A kept session for the first customer, so the launcher opens that customer's home.
        StartRunner.keepSession(gateway, "251911000001");
        StartChain.Screen home = chain.run(StartChain.launcherIntent());
        StartChain.tap(home, "My");
        StartChain.Screen my = home;
        // The My tab fills in after the tap, and Log out is tapped only once it shows.
        await(() -> StartChain.visibleTexts(my.activity).contains("Log out"));
        StartChain.tap(home, "Log out");
        StartChain.Screen screen = chain.follow(home);
        // The login screen stands alone, as at a fresh start: Back reaches none of the last session's screens.
        assertTrue(home.activity.isFinishing());
        ((LoginFirstActivity) screen.activity).binding.phoneNumberInput.getEditText().setText("911000002");
        StartChain.tap(screen, "Next");
        // 911000002 logs in by code here, so Next leads to the code screen.
        StartChain.Screen otp = chain.follow(screen);
        ((CodeOfLoginActivity) otp.activity).binding.etSmsCode.setText(gateway.state.otps.get("251911000002"));
        StartChain.tap(otp, "Log in");
        screen = chain.follow(otp);
        assertEquals(HomeActivity.class, screen.activity.getClass());
        assertTrue(screen.texts.toString(), screen.texts.contains("Selam Sara Tesfaye"));
        // Both the code screen and the first customer's home are closing once the second
        // customer's home shows.
        assertTrue(otp.activity.isFinishing() && home.activity.isFinishing());
    }

    @Test
    public void aSecurityQuestionSetFromTheMyTabIsSentWithThePinAndKept() throws Exception {
        // 251911000002 has no security question yet, so the My tab's row sets its first one.
        StartRunner.keepSession(gateway, "251911000002");
        StartChain.Screen home = chain.run(StartChain.launcherIntent());
        StartChain.tap(home, "My");
        StartChain.Screen my = home;
        await(() -> StartChain.visibleTexts(my.activity).contains("Security Questions"));
        StartChain.tap(home, "Security Questions");
        StartChain.Screen screen = chain.follow(home);
        SetEncryptedProblemActivity questions = (SetEncryptedProblemActivity) screen.activity;
        // questionViews fills only when the question list arrives from the gateway.
        await(() -> !questions.questionViews.isEmpty());
        questions.questionViews.get(0).questionNameLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the question in the dialog that the row's click opened.
        StartChain.tap(screen, "What was the name of your first school?");
        shadowOf(Looper.getMainLooper()).idle();
        questions.questionViews.get(0).answerInputView.getEditText().setText("Bole Primary");
        questions.binding.nextButton.performClick();
        // the answers go with the PIN, which the PIN screen asks for
        StartChain.Screen pad = chain.follow(screen);
        for (char digit : "246810".toCharArray()) {
            StartChain.tap(pad, String.valueOf(digit));
        }
        // Robolectric does not route results between screens, so the pad's result is handed to the
        // questions screen by hand once the pad closes.
        await(pad.activity::isFinishing);
        shadowOf(questions).receiveResult(pad.activity.getIntent(), shadowOf(pad.activity).getResultCode(),
                shadowOf(pad.activity).getResultIntent());
        await(questions::isFinishing);
        assertTrue(questions.isFinishing());
        // The question reaches the gateway under its code Q02, and the answer with its space
        // replaced by a hyphen.
        assertEquals("Q02", gateway.state.customers.get("251911000002").questionCode);
        assertEquals("Bole-Primary", gateway.state.customers.get("251911000002").answer);
    }

    @Test
    public void aSecurityQuestionSetFromTheMyTabGoesOnToThePinWhenTheGatewaySendsNoAnswerRule() throws Exception {
        // the gateway's question list comes without its answer rule
        GatewayServer.Endpoint questionList = gateway.endpoint("v1/ethiopia/querySysSecurityQuestionList");
        // Wraps the route. The seeded handler still builds the reply, and only the
        // answerFieldValidateConfig member is removed before the reply goes out.
        gateway.register("v1/ethiopia/querySysSecurityQuestionList", request -> {
            JsonObject reply = questionList.handle(request);
            reply.remove("answerFieldValidateConfig");
            return reply;
        });
        StartRunner.keepSession(gateway, "251911000002");
        StartChain.Screen home = chain.run(StartChain.launcherIntent());
        StartChain.tap(home, "My");
        StartChain.Screen my = home;
        await(() -> StartChain.visibleTexts(my.activity).contains("Security Questions"));
        StartChain.tap(home, "Security Questions");
        StartChain.Screen screen = chain.follow(home);
        SetEncryptedProblemActivity questions = (SetEncryptedProblemActivity) screen.activity;
        await(() -> !questions.questionViews.isEmpty());
        // The screen holds no rule when the reply has none. The rest checks that the form still
        // moves on.
        assertNull(questions.viewModel.answerFieldValidateConfig);
        questions.questionViews.get(0).questionNameLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StartChain.tap(screen, "What was the name of your first school?");
        shadowOf(Looper.getMainLooper()).idle();
        questions.questionViews.get(0).answerInputView.getEditText().setText("Bole Primary");
        questions.binding.nextButton.performClick();
        // Reaching the PIN screen is the whole check, and no PIN is entered.
        assertEquals(IdentifyPinActivity.class, chain.follow(screen).activity.getClass());
    }

    @Test
    public void anUpgradeByIdDocumentsRaisesTheLevelTheMyTabShowsAtTheNextLogin() throws Exception {
        // 251911000004 starts at Level 1 and logs in with the PIN 357913.
        StartRunner.keepSession(gateway, "251911000004");
        StartChain.Screen home = chain.run(StartChain.launcherIntent());
        StartChain.tap(home, "My");
        // Reassigned so that its texts include the My tab's content checked next.
        home = chain.follow(home);
        assertTrue(home.texts.toString(), home.texts.contains("Level 1"));
        StartChain.tap(home, "Upgrade Account");
        StartChain.Screen screen = chain.follow(home);
        StartChain.tap(screen, "Upgrade with ID documents");
        screen = chain.follow(screen);
        UpgradeActivity form = (UpgradeActivity) screen.activity;
        // fieldValidateConfigs arrives from the gateway, and the form is filled only after it is
        // set.
        await(() -> form.fieldValidateConfigs != null);
        form.binding.inputIdType.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StartChain.tap(screen, "Passport");
        shadowOf(Looper.getMainLooper()).idle();
        form.binding.upgradeIdNumber.setText("EP1234567");
        form.binding.btnNext.performClick();
        screen = chain.follow(screen);
        UpGradeSubActivity address = (UpGradeSubActivity) screen.activity;
        address.binding.idtypetexwkelebe.setText("05");
        address.binding.idtypetexwkhomeno.setText("12");
        address.binding.btnNext.performClick();
        screen = chain.follow(screen);
        // The gateway records L2 as soon as the address page is sent, before the submitted page's
        // button is tapped.
        assertEquals("L2", gateway.state.customers.get("251911000004").kycLevel);
        // The submitted page's button closes the upgrade's pages, back to the My tab.
        StartChain.tap(screen, "Next");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing() && address.isFinishing());

        // The level the login hands out: the next login shows it.
        StartChain.tap(home, "Log out");
        screen = chain.follow(home);
        ((LoginFirstActivity) screen.activity).binding.phoneNumberInput.getEditText().setText("911000004");
        StartChain.tap(screen, "Next");
        screen = chain.follow(screen);
        StartChain.Screen pin = screen;
        // This number logs in by PIN on the device, so Next leads straight to the pad.
        for (char key : "357913".toCharArray()) {
            StartChain.tap(pin, String.valueOf(key));
        }
        screen = chain.follow(pin);
        StartChain.tap(screen, "My");
        // screen is reassigned above, so the lambda captures this effectively final copy instead.
        StartChain.Screen my = screen;
        await(() -> StartChain.visibleTexts(my.activity).contains("Level 2"));
        assertTrue(StartChain.visibleTexts(my.activity).toString(), StartChain.visibleTexts(my.activity).contains("Level 2"));
    }

    @Test
    @Config(shadows = ShadowFingerprintPrompt.class)
    public void fingerprintLoginIsTurnedOnWithThePinAndThenLogsIn() throws Exception {
        // The device: a fingerprint reader with a finger enrolled (Robolectric's fingerprint and
        // biometric services and ShadowFingerprintPrompt stand in for the phone's; the finger on the
        // reader is the test's touch).
        Application app = RuntimeEnvironment.getApplication();
        // The feature flag, a detected sensor, one enrolled finger and canAuthenticate are all set
        // before the home starts.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        StartRunner.keepSession(gateway, "251911000001");
        StartChain.Screen home = chain.run(StartChain.launcherIntent());
        // the My tab shows its Biometrics row on a device with a reader
        StartChain.tap(home, "My");
        await(() -> StartChain.visibleTexts(home.activity).contains("Biometrics"));
        StartChain.tap(home, "Biometrics");
        StartChain.Screen switches = home;
        // The same retry as in the change PIN test: follow is called until it returns a screen
        // other than the home, for up to 20 s.
        long deadline = System.currentTimeMillis() + 20000;
        while (switches == home && System.currentTimeMillis() < deadline) {
            switches = chain.follow(home);
        }
        BiometricSwitchActivity biometrics = (BiometricSwitchActivity) switches.activity;
        // Turning fingerprint login on asks for the PIN first. The pad's result is handed back to
        // the switch screen below.
        biometrics.binding.clFingerprintLogin.performClick();
        StartChain.Screen pad = chain.follow(switches);
        for (char digit : "135790".toCharArray()) {
            StartChain.tap(pad, String.valueOf(digit));
        }
        await(pad.activity::isFinishing);
        shadowOf(biometrics).receiveResult(pad.activity.getIntent(), shadowOf(pad.activity).getResultCode(),
                shadowOf(pad.activity).getResultIntent());
        // The fingerprint prompt is asked for only after the PIN is accepted, and touch answers it
        // with the enrolled finger.
        await(ShadowFingerprintPrompt::asked);
        ShadowFingerprintPrompt.touch();
        // The switch shows as activated once the fingerprint login is turned on.
        await(biometrics.binding.cbFingerprintLogin::isActivated);
        assertTrue(biometrics.binding.cbFingerprintLogin.isActivated());

        // Logged out, the number's next login asks for the finger and lands on the home.
        StartChain.tap(home, "My");
        // Alias for the lambda below, matching the other tests' pattern.
        StartChain.Screen my = home;
        await(() -> StartChain.visibleTexts(my.activity).contains("Log out"));
        StartChain.tap(home, "Log out");
        StartChain.Screen screen = chain.follow(home);
        ((LoginFirstActivity) screen.activity).binding.phoneNumberInput.getEditText().setText("911000001");
        StartChain.tap(screen, "Next");
        screen = chain.follow(screen);
        assertEquals(BiometricLoginActivity.class, screen.activity.getClass());
        StartChain.Screen finger = screen;
        ((BiometricLoginActivity) finger.activity).binding.ivFingerprintLogin.performClick();
        await(ShadowFingerprintPrompt::asked);
        // Counted right before the touch, so the check below counts only the session that the
        // fingerprint login opens.
        int sessions = gateway.state.sessions.size();
        ShadowFingerprintPrompt.touch();
        // The gateway opens a session; the new home closes the login screens and the last session's.
        screen = chain.follow(finger);
        assertEquals(HomeActivity.class, screen.activity.getClass());
        assertTrue(finger.activity.isFinishing() && home.activity.isFinishing());
        assertEquals(sessions + 1, gateway.state.sessions.size());
    }

    /** From the launcher through the guide to the login screen, with the number typed. */
    @Test
    public void anUnknownNumberRegistersWithTheKycFormFilledFromTheNetworkSetsItsPinAndLandsOnTheHome() throws Exception {
        // 911000009 is unknown to the gateway, so Next opens the registration choice. The code
        // screen of the path that btnQuickcreate starts is followed on to the form.
        StartChain.Screen screen = chain.follow(registerWithCode("911000009", select -> select.binding.btnQuickcreate));
        RegisterInputInfoOldKycActivity form = (RegisterInputInfoOldKycActivity) screen.activity;
        // The form fills from the network after it opens, so the first name is awaited before the
        // other filled fields are read.
        await(() -> "Hana".equals(form.binding.firstNameEdit.getText()));
        assertEquals("Female", form.binding.genderLayout.getText());
        assertEquals("National ID", form.binding.idTypeValueLayout.getText());
        screen = sendWithAddress(screen);
        // Sending the form leaves the account Pending until the activation.
        assertEquals("Pending", gateway.state.customers.get("251911000009").status);

        // The activation: the PIN sent by SMS and the new PIN, then a security question.
        AccountActiveActivity active = (AccountActiveActivity) screen.activity;
        // secondPinInput takes the code the gateway sent to 251911000009, and the other two inputs
        // take the new PIN.
        active.binding.secondPinInput.getEditText().setText(gateway.state.otps.get("251911000009"));
        active.binding.thirdPinInput.getEditText().setText("975310");
        active.binding.firstPinInput.getEditText().setText("975310");
        screen = activateWithAQuestion(screen);
        assertEquals(HomeActivity.class, screen.activity.getClass());
        assertTrue(screen.texts.toString(), screen.texts.contains("Selam Hana Bekele"));
        // The new PIN is what the gateway now stores for the number.
        assertEquals("975310", gateway.state.customers.get("251911000009").pin);
    }

    /** The reset used up the temporary PIN: the PIN it set stands for it at the activation. */
    @Test
    public void theActivationsForgotPinGoesThroughTheQuestionsAndThePinItSetsActivatesTheAccount() throws Exception {
        // Stops at the code screen, so the next line follows it to the form before sending.
        StartChain.Screen code = registerWithCode("911000009", select -> select.binding.btnQuickcreate);
        StartChain.Screen activation = sendWithAddress(chain.follow(code));
        // Forgot PIN on the activation screen leads to the same code check and questions as the
        // login's reset.
        StartChain.tap(activation, "Forgot PIN");
        StartChain.Screen screen = chain.follow(activation);
        ((ResetPinOtpActivity) screen.activity).binding.inputView.getEditText()
                .setText(gateway.state.otps.get("251911000009"));
        StartChain.tap(screen, "Next");
        screen = chain.follow(screen);
        StartChain.tap(screen, "Answer other question");
        screen = chain.follow(screen);
        AnswerOtherQuestionActivity answers = (AnswerOtherQuestionActivity) screen.activity;
        await(() -> answers.basicQuestion != null);
        answers.questionOneInput.getEditText().setText("Bekele");
        answers.answerOneEdit.setText("0");
        StartChain.tap(screen, "Confirm");
        screen = chain.follow(screen);
        ResetPinCommitActivity commit = (ResetPinCommitActivity) screen.activity;
        commit.binding.etTpEnter.getEditText().setText(gateway.state.otps.get("251911000009"));
        commit.binding.etNewPin.getEditText().setText("482915");
        commit.binding.etConfirmNewPin.getEditText().setText("482915");
        StartChain.tap(screen, "Confirm");
        // Once the commit screen closes, the activation screen underneath is filled again.
        await(commit::isFinishing);

        AccountActiveActivity active = (AccountActiveActivity) activation.activity;
        // 482915, the PIN that the reset set, goes where the SMS code went in the plain
        // activation.
        active.binding.secondPinInput.getEditText().setText("482915");
        active.binding.thirdPinInput.getEditText().setText("135792");
        active.binding.firstPinInput.getEditText().setText("135792");
        screen = activateWithAQuestion(activation);
        assertEquals(HomeActivity.class, screen.activity.getClass());
        // Both the status and the stored PIN show that the activation took the reset's PIN.
        assertEquals("Active", gateway.state.customers.get("251911000009").status);
        assertEquals("135792", gateway.state.customers.get("251911000009").pin);
    }

    @Test
    public void aNumberRegistersWithPhotosOfItsIdPickedFromTheAlbumAndReachesTheActivation() throws Exception {
        // A phone's shared storage is mounted (the host's is not), so the album opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // btnSelcreate takes the path that collects the ID details and photos, after the code
        // screen.
        StartChain.Screen screen = chain.follow(registerWithCode("911000010", select -> select.binding.btnSelcreate));

        // The passport's number, its front and the personal photo, each picked from the album.
        RegisterNrcVerifyOldKycActivity id = (RegisterNrcVerifyOldKycActivity) screen.activity;
        id.binding.inputIdType.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StartChain.tap(screen, "Passport");
        id.binding.inputIdNumber.setText("EP1234567");
        pickFromAlbum(screen, id.binding.rlFront);
        pickFromAlbum(screen, id.binding.rlPhoto);
        // The picks are handled after they return, so Next waits until both the ID number and a
        // path in nrcBackPath are set.
        await(() -> !id.idNumber.isEmpty() && !id.nrcBackPath.isEmpty());
        id.binding.btnNext.performClick();
        screen = chain.follow(screen);

        RegisterInputInfoOldKycActivity form = (RegisterInputInfoOldKycActivity) screen.activity;
        form.binding.firstNameEdit.setText("Meseret");
        form.binding.middleNameEdit.setText("Alem");
        form.binding.middleLastNameEdit.setText("Tadesse");
        pick(screen, form.binding.genderLayout, "Female");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        form.binding.birthdayLayout.performClick();
        // The birthday picker is the latest dialog once its confirm button exists, and confirming
        // keeps its default date.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        pick(screen, form.binding.regionLayout, "Addis Ababa");
        pick(screen, form.binding.zoneCityLayout, "Bole");
        pick(screen, form.binding.woredaLayout, "Woreda 01");
        pick(screen, form.binding.nationLayout, "Ethiopia");
        form.binding.idTypeWkElebeEdit.setText("05");
        form.binding.idTypeWkHomeNoEdit.setText("12");
        form.binding.nextButton.performClick();
        screen = chain.follow(screen);
        assertEquals(AccountActiveActivity.class, screen.activity.getClass());
        // The form with photos also leaves the account Pending at the activation screen.
        assertEquals("Pending", gateway.state.customers.get("251911000010").status);
    }

    @Test
    public void aNumberRegistersWithItsNationalIdSignInAndReachesTheActivation() throws Exception {
        // btnNicreate takes the path through the national ID sign-in page.
        StartChain.Screen code = registerWithCode("911000011", select -> select.binding.btnNicreate);
        StartChain.Screen screen = signInAtTheNationalIdPage(code, "614230987651");

        // The person's record fills the form; the address is the customer's to pick.
        RegisterNrcVerifyActivity photo = (RegisterNrcVerifyActivity) screen.activity;
        // The photo screen needs no input here, and Next goes on to the form.
        photo.binding.nextButton.performClick();
        screen = chain.follow(screen);
        RegisterInputInfoActivity form = (RegisterInputInfoActivity) screen.activity;
        // The first name and gender come from the ID server's record for 614230987651.
        assertEquals("Yonas", form.binding.firstNameEdit.getText());
        assertEquals("Male", form.binding.genderLayout.getText());
        pick(screen, form.binding.regionLayout, "Addis Ababa");
        pick(screen, form.binding.zoneCityLayout, "Yeka");
        pick(screen, form.binding.woredaLayout, "Woreda 02");
        form.binding.idTypeWkElebeEdit.setText("07");
        form.binding.idTypeWkHomeNoEdit.setText("31");
        form.binding.nextButton.performClick();
        screen = chain.follow(screen);
        assertEquals(AccountActiveActivity.class, screen.activity.getClass());
        // As on the other paths, the account is Pending at the activation.
        assertEquals("Pending", gateway.state.customers.get("251911000011").status);
    }

    @Test
    public void anUpgradeByNationalIdRaisesTheLevel() throws Exception {
        StartRunner.keepSession(gateway, "251911000004");
        StartChain.Screen home = chain.run(StartChain.launcherIntent());
        StartChain.tap(home, "My");
        StartChain.Screen my = home;
        await(() -> StartChain.visibleTexts(my.activity).contains("Upgrade Account"));
        StartChain.tap(home, "Upgrade Account");
        StartChain.Screen select = chain.follow(home);
        StartChain.tap(select, "Upgrade with national ID");
        // Opening the page waits for the gateway's answer, as signInAtTheNationalIdPage describes.
        StartChain.Screen screen = signInAtTheNationalIdPage(select, "735104298816");
        // Back from the page, the screen shows the personal photo and the ID photo upload prompts.
        assertTrue(screen.texts.toString(), screen.texts.contains("Your photo") && screen.texts.contains("Click to upload ID info photo"));
        StartChain.tap(screen, "Next");
        screen = chain.follow(screen);
        UpGradeSubActivity address = (UpGradeSubActivity) screen.activity;
        address.binding.idtypetexwkelebe.setText("05");
        address.binding.idtypetexwkhomeno.setText("12");
        address.binding.btnNext.performClick();
        chain.follow(screen);
        // The upgrade by national ID raises the stored level to L2 just as the document path does.
        assertEquals("L2", gateway.state.customers.get("251911000004").kycLevel);
    }

    /**
     * From the login screen with an unknown number: the terms agreed to, the registration path
     * that {@code path} picks, and the code sent to the number confirmed; the code's screen.
     */
    private StartChain.Screen registerWithCode(String number, Function<RegisterSelectActivity, View> path) throws Exception {
        // The number typed here decides the path: an unknown number's Next opens the registration
        // choice.
        StartChain.Screen screen = loginScreenWith(number);
        StartChain.tap(screen, "Next");
        screen = chain.follow(screen);
        RegisterSelectActivity select = (RegisterSelectActivity) screen.activity;
        // The terms checkbox opens the terms dialog, whose Agree button, found through
        // termDialog's view, accepts them before the path's button is pressed.
        select.binding.cbTermsOfService.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        select.termDialog.getView().findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // path picks which of the choice screen's buttons starts the registration.
        path.apply(select).performClick();
        screen = chain.follow(screen);
        CodeOfRegisterActivity code = (CodeOfRegisterActivity) screen.activity;
        code.binding.btnGetCode.performClick();
        // The button stops being clickable once the countdown starts, which shows that the code
        // was requested.
        await(() -> !code.binding.btnGetCode.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The code sent to the number with the 251 prefix, for example 251911000009 for 911000009.
        code.binding.verificationCodeEdt.setText(gateway.state.otps.get("251" + number));
        code.binding.btnConfirm.performClick();
        // Returns the code screen itself, not the one Confirm opens, and callers follow it.
        return screen;
    }

    /** The activation's Confirm, then a security question picked and answered; the screen reached. */
    private StartChain.Screen activateWithAQuestion(StartChain.Screen screen) throws Exception {
        ((AccountActiveActivity) screen.activity).binding.confirmButton.performClick();
        screen = chain.follow(screen);
        SetEncryptedProblemActivity questions = (SetEncryptedProblemActivity) screen.activity;
        // questionViews fills once the question list arrives.
        await(() -> !questions.questionViews.isEmpty());
        questions.questionViews.get(0).questionNameLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The question picked in the dialog that the row opened, answered on the next lines.
        StartChain.tap(screen, "In which town were you born?");
        shadowOf(Looper.getMainLooper()).idle();
        questions.questionViews.get(0).answerInputView.getEditText().setText("Adama");
        questions.binding.nextButton.performClick();
        // The screen the questions lead to, which is the home in both activation tests.
        return chain.follow(screen);
    }

    /** The quick registration's form, filled from the network once it loads, sent with an address. */
    private StartChain.Screen sendWithAddress(StartChain.Screen screen) throws Exception {
        RegisterInputInfoOldKycActivity form = (RegisterInputInfoOldKycActivity) screen.activity;
        // The filled first name is the sign that the network data has loaded.
        await(() -> "Hana".equals(form.binding.firstNameEdit.getText()));
        pick(screen, form.binding.regionLayout, "Addis Ababa");
        pick(screen, form.binding.zoneCityLayout, "Bole");
        pick(screen, form.binding.woredaLayout, "Woreda 01");
        form.binding.idTypeWkHomeNoEdit.setText("12");
        form.binding.nextButton.performClick();
        // The screen reached after sending, which is the activation screen in the tests that use
        // it.
        return chain.follow(screen);
    }

    /**
     * The national ID page that {@code opener} opens once the gateway has answered with its
     * address: its start is awaited (up to 20 s) before the chain follows it, as the chain's own
     * wait ends after a short still spell. Then the browser engine's part (Robolectric's web view
     * loads no page): the page's form is posted with the ID number, the address it sends on to
     * goes to the page's client, and the web screen's result goes back to the opener, as Android
     * hands it.
     */
    private StartChain.Screen signInAtTheNationalIdPage(StartChain.Screen opener, String idNumber) throws Exception {
        // peekNextStartedActivity looks without taking the start, so follow still finds it.
        await(() -> shadowOf(opener.activity).peekNextStartedActivity() != null);
        StartChain.Screen web = chain.follow(opener);
        // On failure, the message lists the opener's visible texts and the last toast.
        assertTrue("no national ID page; the screen shows " + StartChain.visibleTexts(opener.activity)
                + ", the last toast " + ShadowToast.getTextOfLatestToast(), web.activity instanceof WebViewActivity);
        WebView view = ((WebViewActivity) web.activity).webView;
        // The address the web view was asked to load, from which the page is fetched directly.
        String url = shadowOf(view).getLastLoadedUrl();
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // individualId goes first and unencoded. The ID numbers passed in are digits only.
        StringBuilder form = new StringBuilder("individualId=" + idNumber);
        // Copies each name and value pair from the page. The HTML escapes &quot; and &amp; are
        // undone before URL-encoding, so the server receives the plain values.
        Matcher hidden = Pattern.compile("name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page);
        while (hidden.find()) {
            form.append('&').append(hidden.group(1)).append('=')
                    .append(URLEncoder.encode(hidden.group(2).replace("&quot;", "\"").replace("&amp;", "&"), "UTF-8"));
        }
        // The absolute path /authorize keeps the page's scheme, host and port and replaces its
        // path and query.
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(url), "/authorize").openConnection();
        // The redirect is not followed, so its Location header, the address the page sends on to,
        // can be read.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // Reading the header sends the request, and the redirect target goes to the page's client
        // as if the web view were moving there.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, post.getHeaderField("Location"));
        // The client's handling closes the web screen with its result.
        await(web.activity::isFinishing);
        shadowOf(opener.activity).receiveResult(web.activity.getIntent(), shadowOf(web.activity).getResultCode(),
                shadowOf(web.activity).getResultIntent());
        // The screen shown once the opener has taken the web screen's result.
        return chain.follow(web);
    }

    /** Taps a photo row's Album and answers the album as the phone's picker does (a content address). */
    private static void pickFromAlbum(StartChain.Screen screen, View row) throws InterruptedException {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StartChain.tap(screen, "Album");
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the lambda below store the request it finds, since captured
        // locals must be effectively final.
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult takes the request, so the condition both waits for it
        // and keeps it.
        await(() -> (picker[0] = shadowOf(screen.activity).getNextStartedActivityForResult()) != null);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A small 40 by 30 JPEG at quality 90 gives the screen a real picture to read.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // nanoTime makes each picked address distinct, so the front and the photo each get their
        // own registered stream.
        Uri picked = Uri.parse("content://com.android.providers.media.photopicker/media/" + System.nanoTime());
        shadowOf(screen.activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        // Handed back as a successful pick carrying the content address, the way the album's
        // answer would arrive.
        shadowOf(screen.activity).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Launcher, then Get started, then the login screen with the number typed; an empty string
    // leaves the field blank. The screen is returned before Next is tapped.
    private StartChain.Screen loginScreenWith(String number) throws Exception {
        StartChain.Screen screen = chain.run(StartChain.launcherIntent());
        StartChain.tap(screen, "Get started");
        screen = chain.follow(screen);
        ((LoginFirstActivity) screen.activity).binding.phoneNumberInput.getEditText().setText(number);
        return screen;
    }

    /** Opens a picker row (its list may still be loading) and picks the item. */
    private static void pick(StartChain.Screen screen, View row, String item) throws InterruptedException {
        // Up to three tries, each of which idles 2 s so a loading list can arrive, clicks the row
        // and waits for the item. The row is not clicked when the item already shows, and the tap
        // below runs even after three failed tries.
        for (int i = 0; i < 3 && !shows(item); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            row.performClick();
            await(() -> shows(item));
        }
        // Taps the item by its text in the open list, then idles so the choice applies before the
        // next row is used.
        StartChain.tap(screen, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // True only for the latest dialog and only while it shows, so a dismissed dialog holding the
    // text does not count.
    private static boolean shows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    // A depth-first search of the view tree for a TextView whose text equals the given text
    // exactly. contentEquals compares across CharSequence kinds, such as styled text.
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Changes the first digit to 2 if it is 1, and to 1 otherwise; for example 482915 becomes
    // 182915 and 135790 becomes 235790. The code needs at least one character, since charAt throws
    // on an empty one.
    private static String wrong(String code) {
        return code.charAt(0) == '1' ? "2" + code.substring(1) : "1" + code.substring(1);
    }

    // Polls for up to 20 s of wall time. Each pass sleeps 20 ms for background threads, then runs
    // 100 ms of main-looper time so posted tasks and timers advance. It returns without failing
    // when time runs out, and the caller's next assertion or cast then reports the problem.
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
