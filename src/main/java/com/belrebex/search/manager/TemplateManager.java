/*
 * Manages one per-user search entry stored as three files (tree, node, id) in a directory named
 * name plus user id under the app's files dir. Work that touches the entry is posted to
 * SearchHandler's single thread. init queues initEntry, which checks or restores the files, and
 * addEntry queues add, which opens the entry lazily through getEntry. Subclasses rebuild an entry
 * from their own data by overriding batchInsert.
 */
package com.belrebex.search.manager;

import app.account.AccountManager;


import utils.DebugLog;
import com.blankj.utilcode.util.FileUtils;

import android.content.Context;
import android.text.TextUtils;

import com.belrebex.chat.CYClient;
import com.belrebex.search.core.Entry;

import java.io.File;

/**
 * 模板管理类
 */
public abstract class TemplateManager<T> {
    private static final String TAG = "TemplateManager";

    protected int method;
    protected String name;
    protected Entry mEntry;

    public TemplateManager(String name, int method) {
        this.name = name;
        this.method = method;
    }

    public void add(long identify, T did, boolean isNew){
        getEntry();
        // A value of T that is not a String fails this cast.
        mEntry.addEntry(identify, (String) did, isNew);
    }

    /**
     * 在搜索线程中添加一个条目
     *
     * @param identify id
     * @param did 字符串
     */
    public void addEntry(final long identify, final T did, final boolean isNew) {
        SearchHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                add(identify, did, isNew);
            }
        });
    }

    public Entry getEntry() {
        if (mEntry == null) {
            // The user id is read at call time, so an entry opened for one user stays cached in
            // mEntry until recycle, or a restored copy in initEntry, clears it.
            String dir = new File(CYClient.getInstance().getContext().getFilesDir(), this.name + AccountManager.getInstance().getUserId()).getAbsolutePath();
            FileUtils.createOrExistsDir(dir);
            String filename = dir + "/tree.ubs";
            String filename2 = dir + "/node.ubs";
            String filename3 = dir + "/id.ubs";
            mEntry = new Entry();
            mEntry.init(filename3, filename, filename2, method);
        }
        return mEntry;
    }

    public void batchInsert(Entry mEntry) {}

    /**
     * initEntry runs on the search thread, before the entries added after it.
     */
    public void init(final String userId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                initEntry(userId);
            }
        };
        SearchHandler.getInstance().post(runnable);
    }

    public void initEntry(final String userId) {
        String dir = new File(CYClient.getInstance().getContext().getFilesDir(), name + userId).getAbsolutePath();
        FileUtils.createOrExistsDir(dir);
        final String filename = dir + "/tree.ubs";
        final String filename2 = dir + "/node.ubs";
        final String filename3 = dir + "/id.ubs";
        File realTreeFile = new File(filename);
        DebugLog.log(TAG, "initEntry realTreeFile exists:" + realTreeFile.exists());
        // Without a local tree file, a copy kept in a directory of the same name under the
        // external files dir is tried; destPath4 stays empty when that directory is absent.
        if (!realTreeFile.exists()) {
            Context context = CYClient.getInstance().getContext();
            final String fileName = name + userId;
            String destPath4 = "";
            String path = context.getExternalFilesDir(null) == null ? "" : context.getExternalFilesDir(null).getAbsolutePath();
            if (!TextUtils.isEmpty(path)) {
                destPath4 = path + File.separator + fileName;
                File realTreeFile2 = new File(destPath4);
                if (realTreeFile2.exists()) {
                    destPath4 = realTreeFile2.getAbsolutePath();
                } else {
                    destPath4 = "";
                }
            }
            final String treePath = destPath4 + "/tree.ubs";
            final String nodePath = destPath4 + "/node.ubs";

            final String idPath = destPath4 + "/id.ubs";
            File good = new File(idPath);
            // An id file of 10 bytes or less is treated as empty, and a rebuild into the internal
            // files is posted instead; it runs after tasks already queued on the search thread.
            if (!good.exists() || good.length() <= 10) {
                SearchHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        Entry entry = new Entry();
                        entry.init(filename3, filename, filename2, method);
                        batchInsert(entry);
                    }
                });
                return;
            }
            Entry newEntry = new Entry();
            // The external copy is opened only to check it. If it opens, its directory is copied
            // in and any cached entry is closed so getEntry reopens the copied files; if it fails,
            // the local files are set up below.
            boolean ret = newEntry.init(idPath, treePath, nodePath, method);
            newEntry.close();
            if (ret) {
                //copy
                FileUtils.copy(destPath4, dir);
                if (mEntry != null) {
                    mEntry.close();
                    mEntry = null;
                }
                return;
            }
        }
        Entry entry = new Entry();
        boolean result = entry.init(filename3, filename, filename2, method);
        // Files that fail to open are deleted, recreated empty and refilled through batchInsert;
        // files that open are closed again, leaving getEntry to open them on demand.
        if (!result) {
            entry.close();
            FileUtils.delete(filename);
            FileUtils.delete(filename2);
            FileUtils.delete(filename3);
            entry.init(filename3, filename, filename2, method);
            batchInsert(entry);
        } else {
            entry.close();
        }
    }

    public void recycle() {
        if (mEntry != null) {
            mEntry.close();
            mEntry = null;
        }
        // This also stops the shared search thread, which ends queued work for every manager.
        SearchHandler.getInstance().recycle();
    }
}
