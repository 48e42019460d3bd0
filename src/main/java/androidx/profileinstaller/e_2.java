/*
 * Runnable that does one of two jobs, chosen by the kind code fixed at construction, on the object
 * stored with it: kind 0 hands the object, as a Context, to ProfileInstallerInitializer.c, and any
 * other kind runs the scan-timeout branch.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.content.Intent;

import com.huawei.astp.garsarex.scan.journeyapps.barcodescanner.g;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;
    
    public e_2(Object object, int kind) {
        this.a = kind;
        this.b = object;
    }
    
    @Override
    public final void run() {
        int kind;
        kind = this.a;
        
        // Only 0 takes this branch. Every other kind, not just 1, falls to the else branch, and b
        // must fit that branch's cast or run throws ClassCastException.
        if (kind == 0) {
            ProfileInstallerInitializer.c((Context)this.b);
        } else {
            // Report a scan timeout to the caller as a cancelled result, then close the scanner
            g scanner = (g)this.b;
            Intent intent = new Intent("com.google.zxing.client.android.SCAN");
            intent.putExtra("TIMEOUT", true);
            scanner.a.setResult(0, intent);
            scanner.d();
        }
    }
}
