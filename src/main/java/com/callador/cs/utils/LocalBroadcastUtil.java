/*
 * Wraps `LocalBroadcastManager` to send and receive in-process broadcasts. Every method takes the
 * manager from the application instance returned by `ChenShouApplication.Companion.getInstance()`,
 * so it can only be used after that instance exists. A receiver registered here stays registered
 * until `unregisterLocalBroadCast` is called with the same object.
 */
package com.callador.cs.utils;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.callador.cs.ChenShouApplication;

public class LocalBroadcastUtil {

    /**
     * `action` is used as the extra's key, not as the intent's action; the intent keeps whatever
     * action it already had.
     */
    public static void sendLocalBroadcast(Intent intent, String action, int value) {
        intent.putExtra(action, value);
        LocalBroadcastManager.getInstance(ChenShouApplication.Companion.getInstance()).sendBroadcast(intent);
    }

    public static void sendLocalBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(ChenShouApplication.Companion.getInstance()).sendBroadcast(intent);
    }


    /**
     * The first parameter names the int extra's key. Each loop pass overwrites the action, so only
     * the last element of `actionList` is used, and an empty list sends an intent with no action.
     */
    public static void sendLocalBroadcast(String Action, int code, String... actionList) {
        Intent intent = new Intent();
        for (String action : actionList) {
            intent.setAction(action);
        }
        intent.putExtra(Action, code);
        LocalBroadcastManager.getInstance(ChenShouApplication.Companion.getInstance()).sendBroadcast(intent);
    }


    /**
     * The filter matches an intent whose action equals any one of the given strings.
     */
    public static void registerLocalBroadCast(BroadcastReceiver mBroadcastReceiver, String... filterAction) {
        IntentFilter filter = new IntentFilter();
        for (String mString : filterAction) {
            filter.addAction(mString);
        }
        LocalBroadcastManager.getInstance(ChenShouApplication.Companion.getInstance()).registerReceiver(mBroadcastReceiver, filter);
    }

    public static void registerLocalBroadCast(BroadcastReceiver mBroadcastReceiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(ChenShouApplication.Companion.getInstance()).registerReceiver(mBroadcastReceiver, filter);
    }

    public static void unregisterLocalBroadCast(BroadcastReceiver mBroadcastReceiver) {
        LocalBroadcastManager.getInstance(ChenShouApplication.Companion.getInstance()).unregisterReceiver(mBroadcastReceiver);
    }
}
