/*
 * Both getters read the private preferences file im_kv_store anew through App's static context, so
 * App.onCreate must have run first; nothing here writes the values.
 */
package com.brabenia.associationassistant.base.im;

import android.content.Context;
import android.content.SharedPreferences;

import com.brabenia.associationassistant.base.App;

/**
 * The stored IM notification choices (1 = on, the default).
 */
public class DemoSimpleKVStore {
	private static SharedPreferences prefs() {
		return App.getContext().getSharedPreferences("im_kv_store", Context.MODE_PRIVATE);
	}

	public static int getNeedSound() {
		return prefs().getInt("needSound", 1);
	}

	public static int getNeedVibration() {
		return prefs().getInt("needVibration", 1);
	}
}
