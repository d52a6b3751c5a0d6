/*
 * Reads and writes string, boolean, int and long values in `SharedPreferences` files opened by
 * name. Overloads without a file name delegate to the ones that take it, passing the default name.
 * Every write uses `commit`, so it is synchronous and the value is on disk before the method
 * returns.
 */
package com.callador.cs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import com.blankj.utilcode.util.StringUtils;

/**
 * Each method opens a private preference file. A name that StringUtils.isEmpty reports as empty
 * falls back to the default file.
 */
public class SharedPreferencesUtil {


	/**
	 * The preference file used by every overload without a name argument, and whenever the given
	 * name is empty.
	 */
	private static final String PREFERENT_NAME_DEFAULT = "chenshou_";


	/**
	 * 获取缓存中的值
	 */
	public static String getValue(Context ctx, String keyName) {
		return getValue(ctx, keyName, PREFERENT_NAME_DEFAULT);
	}



	public static String getValue(Context ctx, String keyName, String preferetName) {
		preferetName = StringUtils.isEmpty(preferetName) ? PREFERENT_NAME_DEFAULT : preferetName;
		SharedPreferences preferences = ctx.getSharedPreferences(preferetName, Context.MODE_PRIVATE);
		// A missing key returns "", so a stored empty string and a missing key look the same to
		// callers.
		String value = preferences.getString(keyName, "");
		return value;
	}


	/**
	 * 设置缓存中的值
	 */
	public static void setValue(Context ctx, String keyname, String keyValue) {
		setValue(ctx, keyname, keyValue, PREFERENT_NAME_DEFAULT);
	}


	/**
	 * 设置缓存中的值
	 */
	public static void setValue(Context ctx, String keyname, String keyValue, String preferentName) {
		preferentName = StringUtils.isEmpty(preferentName) ? PREFERENT_NAME_DEFAULT : preferentName;
		SharedPreferences preferences = ctx.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(keyname, keyValue);
		// `commit` writes synchronously on the calling thread; its boolean result is discarded, so
		// a failed write goes unreported.
		editor.commit();
	}

	/**
	 * 获取缓存中boolean值
	 * @param preferetName  缓存文件名
	 * @param defaultBoolean 默认boolean值
	 */
	public static boolean getBoolean(Context context, String keyName, String preferetName, boolean defaultBoolean) {
		preferetName = StringUtils.isEmpty(preferetName) ? PREFERENT_NAME_DEFAULT : preferetName;
		SharedPreferences preferences = context.getSharedPreferences(preferetName, Context.MODE_PRIVATE);
		boolean value = preferences.getBoolean(keyName, defaultBoolean);
		return value;
	}

	public static boolean getBoolean(Context context, String keyName) {
		// Without a default, a missing key reads as false.
		return getBoolean(context, keyName, PREFERENT_NAME_DEFAULT,false);
	}

	public static boolean getBoolean(Context context, String keyName,boolean defaultBoolean) {
		return getBoolean(context, keyName, PREFERENT_NAME_DEFAULT,defaultBoolean);
	}


	public static void setBoolean(Context context, String keyname, Boolean keyValue) {
		setBoolean(context, keyname, keyValue, PREFERENT_NAME_DEFAULT);
	}

	public static void setBoolean(Context context, String keyname, Boolean keyValue, String preferentName) {
		preferentName = StringUtils.isEmpty(preferentName) ? PREFERENT_NAME_DEFAULT : preferentName;
		SharedPreferences preferences = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// `keyValue` is unboxed here, so passing null throws a `NullPointerException` before
		// anything is written.
		editor.putBoolean(keyname, keyValue);
		editor.commit();
	}

	// A stored 0 is treated as missing and replaced by defValue
	public static int getInteger(Context context, String keyName, Integer defValue) {
		// `defValue` is unboxed only when the stored value is 0. Example: with nothing stored and
		// `defValue` 5, the result is 5; a null `defValue` throws only in that case.
		int value = getInteger(context, keyName);
		if (value==0) {
			value=defValue;
		}
		return value;
	}

	public static int getInteger(Context context, String keyName) {
		return getInteger(context, keyName, PREFERENT_NAME_DEFAULT);
	}

	public static int getInteger(Context context, String keyName, String preferentName) {
		preferentName = StringUtils.isEmpty(preferentName) ? PREFERENT_NAME_DEFAULT : preferentName;
		SharedPreferences preferences = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		// A missing key returns 0, which the `defValue` overload then treats as absent.
		return preferences.getInt(keyName, 0);
	}

	public static void setInteger(Context context, String keyName, Integer keyValue) {
		setInteger(context, keyName, keyValue, PREFERENT_NAME_DEFAULT);
	}

	public static void setInteger(Context context, String keyName, Integer keyValue, String preferentName) {
		preferentName = StringUtils.isEmpty(preferentName) ? PREFERENT_NAME_DEFAULT : preferentName;
		SharedPreferences preferences = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// A null `keyValue` fails on unboxing here, as in `setBoolean`.
		editor.putInt(keyName, keyValue);
		editor.commit();
	}

	public static void setLong(Context context, String keyName, Long keyValue) {
		setLong(context, keyName, keyValue, PREFERENT_NAME_DEFAULT);
	}

	public static void setLong(Context context, String keyName, Long keyValue, String preferentName) {
		preferentName = StringUtils.isEmpty(preferentName) ? PREFERENT_NAME_DEFAULT : preferentName;
		SharedPreferences preferences = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(keyName, keyValue);
		editor.commit();
	}


	public static Long getLong(Context context, String keyName, long defaultValue, String preferentName) {
		preferentName = StringUtils.isEmpty(preferentName) ? PREFERENT_NAME_DEFAULT : preferentName;
		SharedPreferences preferences = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		// The primitive result is boxed into the returned `Long`, so it is never null.
		return preferences.getLong(keyName, defaultValue);
	}

	public static Long getLong(Context context, String keyName) {
		// With no default, a missing key reads as 0.
		return getLong(context, keyName,0, PREFERENT_NAME_DEFAULT);
	}


	public static Long getLong(Context context, String keyName, long defaultValue) {
		return getLong(context, keyName,defaultValue, PREFERENT_NAME_DEFAULT);
	}



}
