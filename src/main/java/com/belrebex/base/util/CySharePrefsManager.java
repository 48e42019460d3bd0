/*
 * Per-user key-value store over Android SharedPreferences. The preference file name is "cy_sp_"
 * plus the current user id, opened lazily by checkNull on first access; every getter and setter
 * calls it first, so the file stays bound to whichever user was signed in at that moment until
 * recycle drops it.
 */
package com.belrebex.base.util;

import app.account.AccountManager;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrebex.chat.CYClient;

public class CySharePrefsManager {

	private static CySharePrefsManager sInstance;
	private SharedPreferences mManager;

	private static final String SP_NAME = "cy_sp";

	private CySharePrefsManager() {
	}

	public static CySharePrefsManager getInstance() {
		if (sInstance == null) {
			sInstance = new CySharePrefsManager();
		}
		return sInstance;
	}

	public boolean checkNull() {
		if (mManager == null) {
			String key = SP_NAME + "_" + AccountManager.getInstance().getUserId();
			mManager = CYClient.getInstance().getContext().getSharedPreferences(key, Context.MODE_PRIVATE);
		}
		// The return value is always false; callers use the method only for its side effect of
		// opening the file.
		return false;
	}

	public boolean contains(String key) {
		checkNull();
		return mManager.contains(key);
	}

	public SharedPreferences.Editor editor() {
		checkNull();
		return mManager.edit();
	}

	public boolean getBoolean(String key) {
		checkNull();
		if (!mManager.contains(key)) {
			return false;
		}
		return mManager.getBoolean(key, false);
	}

	public boolean getBoolean(String key, boolean defValue) {
		checkNull();
		if (!mManager.contains(key)) {
			return defValue;
		}
		return mManager.getBoolean(key, defValue);
	}

	public int getInt(String key) {
		checkNull();
		return mManager.getInt(key, 0);
	}

	public int getInt(String key, int defValue) {
		checkNull();
		return mManager.getInt(key, defValue);
	}

	public long getLong(String key) {
		checkNull();
		return mManager.getLong(key, 0);
	}

	public long getLong(String key, long defValue) {
		checkNull();
		return mManager.getLong(key, defValue);
	}

	public String getString(String key) {
		checkNull();
		return mManager.getString(key, "");
	}

	public String getString(String key, String defValue) {
		checkNull();
		return mManager.getString(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		checkNull();
		mManager.edit().putBoolean(key, value).apply();
	}

	public void putInt(String key, int value) {
		checkNull();
		mManager.edit().putInt(key, value).apply();
	}

	public void putLong(String key, long value) {
		checkNull();
		mManager.edit().putLong(key, value).apply();
	}

	public void putString(String key, String value) {
		checkNull();
		// Strings are written with commit, which writes synchronously and blocks the caller, while
		// the other setters use apply.
		mManager.edit().putString(key, value).commit();
	}

	public void recycle() {
		if (mManager != null) {
			// Clears every key in the current user's file before dropping both the instance and
			// the handle, so the next getInstance opens the file for the then-current user.
			mManager.edit().clear().apply();
		}
		sInstance = null;
		mManager = null;
	}
}
