package androidx.camera.video;

import app.holder.AppHolder;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.webview.R;
import com.huawei.webview.ShareHelper;
import com.huawei.webview.WebViewActivity;

public final class ShareTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object text;
    public final Object platform;

    /**
     * The types of target, text and platform depend on kind. A combination that does not match its case fails with
     * ClassCastException when run.
     */
    public ShareTask(Object target, Object text, int kind, Object platform) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.platform = platform;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind selects which task this runnable performs
        switch (this.kind) {
            case 0:
                // Recorder's own internal code, merged here; nothing in the app builds this kind
                return;
            case 1:
                // EncoderImpl's own internal code, merged here; nothing in the app builds this kind
                return;
            default:
                ShareHelper shareHelper = (ShareHelper) this.target;
                shareHelper.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                FragmentActivity fragmentActivity = shareHelper.activity;
                boolean installed = false;
                // getIdentifier returns 0 when no string named "share_" plus platform exists, so the
                // direct share is skipped.
                if (fragmentActivity.getResources().getIdentifier("share_" + ((String) this.platform), "string", fragmentActivity.getPackageName()) != 0 && !TextUtils.isEmpty("com.facebook.katana")) {
                    // throws when the Facebook app is not installed
                    try {
                        AppHolder.getInstance().app.getPackageManager().getApplicationInfo("com.facebook.katana", 8192);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    // The direct share happens only when the resource exists and the package
                    // lookup above did not throw.
                    if (installed) {
                        intent.setPackage("com.facebook.katana");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", (String) this.text);
                        // Request code 56 marks this share when its result returns to the
                        // activity.
                        fragmentActivity.startActivityForResult(intent, 56);
                        return;
                    }
                }
                // Reached when the resource or the package is missing. Only a WebViewActivity gets
                // an error callback; other activities get no feedback.
                if (fragmentActivity instanceof WebViewActivity) {
                    ((WebViewActivity) fragmentActivity).invokeJsCallback("shareSocialNetworkCallback", fragmentActivity.getString(R.string.designstandard_the_shared_application_component_could_not_be_found));
                    return;
                }
                return;
        }
    }
}
