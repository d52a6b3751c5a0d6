/*
 * Relays every system broadcast it receives, whatever its action or extras, as an in-app local
 * broadcast with action `network_update`.
 */
package com.callador.cs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.callador.cs.utils.LocalBroadcastUtil;

public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LocalBroadcastUtil.sendLocalBroadcast(new Intent("network_update"));
    }
}
