/*
 * Tests the QR-code paths through the real scan page under Robolectric and ARouter. A receive code
 * is fetched from the gateway for a second customer, or a merchant code is written directly. The
 * text is drawn into a PNG, handed to the scan page as an album pick, and the next activity
 * started is captured. The run's token is put into the business token holder before each scan and
 * cleared in tearDown. The router is destroyed and re-initialised around each test.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.settings.BusinessTokenHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import com.huawei.module_checkout.transfer2merchant.activity.Transfer2MerchantActivity;
import com.huawei.qrcode.scan.ScanAndPayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;

/**
 * QR codes: a customer's receive codes lead whoever scans them to a transfer to that customer; a
 * merchant's code scanned on the scan page opens the payment to that merchant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ScanAndReceiveTest {
    private PaymentRun run;

    @Before
    public void setUp() throws Exception {
        run = new PaymentRun("251911000002");
        Application app = RuntimeEnvironment.getApplication();
        // The app's package info gets a version name before the router starts, since the router
        // reads it during initialisation. ARouter honours destroy only in debug mode, hence
        // openDebug first. Destroying before init lets each test initialise a fresh router.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
        BusinessTokenHolder.instance.token = null;
        run.stop();
    }

    @Test
    public void aReceiveCodeNamesItsCustomerAndAmount() throws Exception {
        // A session is opened for 251911000001 so the codes requested belong to that customer, not
        // to the device's SARA.
        String abebe = run.gateway.state.openSession(run.gateway.state.customer("251911000001"));
        java.util.Map<String, String> ask = run.body("amount", "15");
        ask.put("token", abebe);
        GetQrCodeResp codes = run.call(run.api.getQrCodeList(ask));
        assertEquals(3, codes.getQrCodes().size());
        String code = codes.getQrCodes().get(0).getQrCode();

        // The device's session scans the first of the three codes, and the transfer it opens names
        // the code's owner and amount.
        Intent opened = scan(code);
        assertEquals("251911000001", opened.getStringExtra("msisdn"));
        assertEquals("15", opened.getStringExtra("amount"));
    }

    @Test
    public void aScannedMerchantCodeOpensThePaymentToIt() {
        Intent opened = scan("merchant:100300:01");
        assertEquals(Transfer2MerchantActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("100300", opened.getStringExtra("shortCode"));
        assertEquals("Piassa Cafe", opened.getStringExtra("publicName"));
    }

    /** Scans a picture of the code on the scan page (its album pick) with the device's session. */
    private Intent scan(String text) {
        BusinessTokenHolder.instance.token = run.token;
        // The first fragment of the set-up page is the scanner. Request code 2 with RESULT_OK and
        // a file URI stands for a picture chosen from the album.
        ScanAndPayActivity page = Robolectric.buildActivity(ScanAndPayActivity.class).setup().get();
        Fragment scanner = page.getSupportFragmentManager().getFragments().get(0);
        scanner.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(picture(text)));
        // Decoding may finish off the main thread, so the main looper is idled and the thread
        // yields until an activity starts or 20 seconds pass. opened stays null if nothing starts
        // in time.
        long deadline = System.currentTimeMillis() + 20_000;
        Intent opened = null;
        while (opened == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
            opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(page.isFinishing());
        return opened;
    }

    /**
     * Encodes the text as a 300 by 300 QR matrix and paints set modules black and others white.
     * The result is written as a PNG to code.png in the cache directory, overwritten on each call.
     * Any failure becomes an AssertionError so the test fails.
     */
    public static Uri picture(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, Collections.emptyMap());
            Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return Uri.fromFile(file);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
