/*
 * Static helpers around one private SharedPreferences file, named by PREF_NAME. Each call fetches
 * the preferences again from the Context. Each write uses its own editor and apply(). The
 * constants at the end are the key names that callers pass to these helpers.
 */
package com.talsanor.togel88.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceConnector {

	private static final String TAG = PreferenceConnector.class.getSimpleName();

	private static final String PREF_NAME = "TOGEL_88_PREFERENCE";
	private static final int MODE = Context.MODE_PRIVATE;

	public static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREF_NAME, MODE);
	}

	public static SharedPreferences.Editor getEditor(Context context) {
		return getPreferences(context).edit();
	}

	/**
	 * apply() updates the in-memory values at once and writes to disk in the background. A read
	 * right after this call sees the new value, but if the process ends before the disk write, the
	 * value can be lost.
	 */
	public static void writeBoolean(Context context, String key, boolean value) {
		getEditor(context).putBoolean(key, value).apply();
	}

	/**
	 * defValue is returned only when the key is absent. A key stored with another type, such as an
	 * int read here, makes SharedPreferences throw ClassCastException.
	 */
	public static boolean readBoolean(Context context, String key,
			boolean defValue) {
		return getPreferences(context).getBoolean(key, defValue);
	}

	/**
	 * A null value removes the key, so a later readString returns the default.
	 */
	public static void writeString(Context context, String key,
			String value) {
		getEditor(context).putString(key, value).apply();
	}

	public static String readString(Context context, String key,
			String defValue) {
		return getPreferences(context).getString(key, defValue);
	}

	public static void writeInt(Context context, String key,
			int value) {
		getEditor(context).putInt(key, value).apply();
	}

	public static int readInt(Context context, String key,
			int defValue) {
		return getPreferences(context).getInt(key, defValue);
	}

	/**
	 * This can tell an absent key apart from one that holds the same value as a caller's default.
	 */
	public static boolean isKeyAvailable(Context context, String key) {
		return getPreferences(context).contains(key);
	}


	/**
	 * SecureHelper.updateRememberPref writes these three keys together. A logout stores false, an
	 * empty date and 0.
	 */
	public static final String REMEMBER_ME = "REMEMBER_ME";
	public static final String REMEMBER_DUE_DATE = "REMEMBER_DUE_DATE";
	public static final String REMEMBER_DURATION = "REMEMBER_DURATION";

	public static final String REGISTER_URI = "REGISTER_URI";
	public static final String FP_ACTIVE = "FINGERPRINT_ACTIVE";
	public static final String USERNAME = "USERNAME";

	public static final String ACTIVITY = "ACTIVITY";
	public static final String FILTER_PREDICT = "FILTER_PREDICT";
	public static final String ALL_PREDICT = "ALL_PREDICT";

	public static final String FILTER_RESULT = "FILTER_RESULT";
	public static final String FILTER_PROMO = "FILTER_PROMO";

	public static final String FIRST_OPEN = "FIRST_OPEN";
	public static final String ALLOWED_DOMAIN = "ALLOWED_DOMAIN";
	public static final String BLOKED_DOMAIN = "BLOCKED_DOMAIN";
	public static final String JAVA_SCRIPT = "JAVA_SCRIPT";
	public static final String CURRENT_PAGE = "CURRENT_PAGE";

	public static final String BOTTOM_ONE = "BOTTOM_ONE";
	public static final String BOTTOM_TWO = "BOTTOM_TWO";
	public static final String BOTTOM_THREE = "BOTTOM_THREE";
	public static final String BOTTOM_FOUR = "BOTTOM_FOUR";

}
