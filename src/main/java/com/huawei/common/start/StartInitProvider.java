/*
 * Runs app-wide start-up work from a ContentProvider's onCreate, which Android calls before
 * Application.onCreate. It creates the shared AppInitializer on first use and passes it the
 * meta-data bundle declared on this provider's manifest entry. The content methods serve no data:
 * query, getType and insert return null, and delete and update report zero rows.
 */
package com.huawei.common.start;

import app.contract.AppInitializer;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;

public class StartInitProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        Application application = Utils.getApp();
        // The outer check skips the lock once an instance exists. The inner check, made while
        // holding the lock, stops a thread that was waiting from creating a second instance.
        if (AppInitializer.instance == null) {
            synchronized (AppInitializer.lock) {
                if (AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(application);
                }
            }
        }
        AppInitializer initializer = AppInitializer.instance;
        Context context = initializer.context;
        try {
            // Looks this provider up by its own class name in the app's package, so the meta-data
            // from its manifest entry can be read. If the entry declares none, the bundle passed
            // on is null.
            ComponentName name = new ComponentName(context.getPackageName(), StartInitProvider.class.getName());
            initializer.initialize(context.getPackageManager()
                    .getProviderInfo(name, PackageManager.GET_META_DATA).metaData);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // The provider's own entry can't be found, so start-up can't continue; the lookup
            // failure is rethrown unchecked and the process start fails.
            throw new RuntimeException(e);
        }
    }

    @Nullable
    @Override
    public final Cursor query(@NonNull final Uri uri, @Nullable final String[] strings, @Nullable final String s, @Nullable final String[] strings1, @Nullable final String s1) {
        return null;
    }

    @Nullable
    @Override
    public final String getType(@NonNull final Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public final Uri insert(@NonNull final Uri uri, @Nullable final ContentValues contentValues) {
        return null;
    }

    @Override
    public final int delete(@NonNull final Uri uri, @Nullable final String s, @Nullable final String[] strings) {
        return 0;
    }

    @Override
    public final int update(@NonNull final Uri uri, @Nullable final ContentValues contentValues, @Nullable final String s, @Nullable final String[] strings) {
        return 0;
    }
}
