/*
 * Static helpers used by the app's screens: a boolean kept in the app's private preferences, a
 * network check, and plain file reading and text splitting. Both preference methods use the same
 * preferences file, so a value saved by one is read back by the other under the same key.
 */
package com.belvaro.dottodot.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public class Utility {

	public static boolean booleanValueFromAppPref(Context context, String key,
			boolean defaultValue) {
		return context.getSharedPreferences(Constants.APP_PRIVATE_PREF_NAME,
				Context.MODE_PRIVATE).getBoolean(key, defaultValue);
	}

	public static void saveBooleanValueToAppPref(Context context, String key,
			boolean value) {
		// commit() writes before returning, so a read right after this sees the new value.
		context.getSharedPreferences(Constants.APP_PRIVATE_PREF_NAME,
				Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
	}

	public static boolean checkInternetConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the manager gives null, which counts as offline here.
		return info != null && info.isConnected();
	}

	/**
	 * The path of the file of that name in the device's storage folder.
	 */
	public static String getTempFileNameWithName(String name) {
		return new File(Environment.getExternalStorageDirectory(), name)
				.getAbsolutePath();
	}

	/**
	 * The whole text of the file, newlines kept; null when it cannot be read.
	 */
	public static String readDataFromFile(String path) {
		try {
			InputStream in = new FileInputStream(path);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
				// All bytes are gathered first and decoded once, so a multi-byte UTF-8 character
				// split across two reads stays whole.
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Splits on the plain delimiter string, keeping empty pieces.
	 */
	public static String[] split(String text, String delimiter) {
		// Quoting keeps "." or "|" literal, and the limit -1 keeps trailing empty pieces, so
		// "a,,b," on "," gives "a", "", "b", "".
		return text.split(Pattern.quote(delimiter), -1);
	}
}
