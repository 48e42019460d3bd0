/*
 * Runs one of two activity tasks chosen by action: 0 encodes the bundled front and back ID card
 * images and stores them in preferences. Any other value asks the mini app base activity to show
 * its inactive view.
 */
package app.listeners5;

import app.util3.PreferenceStore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.astp.garsarex.ui.MaBaseActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;

import app.image.codec.BitmapCodec;

/**
 * Runnable that dispatches on {@code action}.
 */
public final class ActionRunnable implements Runnable {

    public final int action;

    public final AppCompatActivity activity;

    public ActionRunnable(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                saveNrcInfo((RegisterNrcVerifyActivity) activity);
                return;
            default:
                MaBaseActivity.showInactiveViewOnUi((MaBaseActivity) activity);
        }
    }

    private void saveNrcInfo(RegisterNrcVerifyActivity activity) {
        // Each side is handled on its own, so if one resource fails to decode, only that key is
        // left unwritten. The bitmap is stored as a base64 JPEG data URI and recycled only after
        // encoding, because the encoder still reads its pixels.
        Bitmap bmp = BitmapFactory.decodeResource(
                activity.getResources(), R.mipmap.id_card_front);
        if (bmp != null) {
            String dataUriPrefix = "data:image/jpg;base64,";
            String base64 = dataUriPrefix + BitmapCodec.toBase64(bmp);
            PreferenceStore pref = PreferenceStore.getInstance("");
            pref.putString2("nrcFront", base64, false);
            bmp.recycle();
        }
        bmp = BitmapFactory.decodeResource(activity.getResources(),
                R.mipmap.id_card_back);
        if (bmp != null) {
            String dataUriPrefix = "data:image/jpg;base64,";
            String base64 = dataUriPrefix + BitmapCodec.toBase64(bmp);
            PreferenceStore pref = PreferenceStore.getInstance("");
            pref.putString2("nrcBack", base64, false);
            bmp.recycle();
        }
    }
}
