/*
 * Scans one dex file, adds every class entry whose name starts with the route package prefix to a
 * set shared with the caller, then counts down a latch so a waiting thread knows this file is
 * done. The count-down sits in finally, so an unreadable file still releases the waiter, leaving
 * the set without its entries.
 */
package arouter.dex;

import android.util.Log;

import dalvik.system.DexFile;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

public final class DexScanTask implements Runnable {
    public final CountDownLatch doneLatch;
    public final String dexPath;
    public final HashSet<String> routeClassNames;

    public DexScanTask(String path, HashSet<String> hashSet, CountDownLatch countDownLatch) {
        dexPath = path;
        routeClassNames = hashSet;
        doneLatch = countDownLatch;
    }

    @Override
    public final void run() {
        HashSet<String> hashSet = routeClassNames;
        DexFile dexFile = null;
        try {
            if (dexPath.endsWith(".zip")) {
                // A .zip goes through loadDex, which needs an output path; for a.zip that path is
                // a.zip.tmp.
                dexFile = DexFile.loadDex(dexPath, dexPath + ".tmp", 0);
            } else {
                dexFile = new DexFile(dexPath);
            }
            Enumeration<String> enumeration = dexFile.entries();
            while (enumeration.hasMoreElements()) {
                String name = enumeration.nextElement();
                if (name.startsWith("com.alibaba.android.arouter.routes")) {
                    hashSet.add(name);
                }
            }
        } catch (Throwable th) {
            Log.e("ARouter", "Scan map file in dex files made error.", th);

        } finally {
            if (dexFile != null) {
                try {
                    dexFile.close();
                } catch (Throwable unused) {
                }
            }
            doneLatch.countDown();
        }
    }
}
