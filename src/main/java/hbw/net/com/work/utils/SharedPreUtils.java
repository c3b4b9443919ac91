/*
 * Typed get/set helpers over the private preferences file "preferences_e2e100". Each call looks
 * the file up again, and each setter commits synchronously.
 */
package hbw.net.com.work.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreUtils {
	public static final String sharePreName = "preferences_e2e100";

	public static SharedPreferences getSharedPre(Context context) {
		//Context.MODE_PRIVATE: 指定该SharedPreferences数据只能被本应用程序读、写。
		return context.getSharedPreferences(sharePreName, Context.MODE_PRIVATE);
	}

	/**
	 * Missing keys read as false here, -1 from getInt and "" from getInfo unless a default is
	 * passed.
	 */
	public static boolean getBoolean(Context context, String key) {
		return getSharedPre(context).getBoolean(key, false);
	}

	public static void setBoolean(Context context, String key, boolean value) {
		SharedPreferences.Editor editor = getSharedPre(context).edit();
		editor.putBoolean(key, value);
		// commit blocks until the value is written, so a read right after sees it.
		editor.commit();
	}

	public static int getInt(Context context, String key) {
		return getSharedPre(context).getInt(key, -1);
	}

	public static void setInt(Context context, String key, int value) {
		SharedPreferences.Editor editor = getSharedPre(context).edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static String getInfo(Context context, String key) {
		return getSharedPre(context).getString(key, "");
	}

	public static String getInfo(Context context, String key, String defdata) {
		return getSharedPre(context).getString(key, defdata);
	}


	public static void setInfo(Context context, String key, String value) {
		SharedPreferences.Editor editor = getSharedPre(context).edit();
		editor.putString(key, value);
		editor.commit();
	}
}
