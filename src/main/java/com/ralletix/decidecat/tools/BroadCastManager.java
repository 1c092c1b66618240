/*
 * Singleton wrapper around LocalBroadcastManager. Each method gets the manager for the given
 * activity and registers, unregisters or sends through it. A receiver must be unregistered with
 * the same instance it was registered with.
 */
package com.ralletix.decidecat.tools;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * One in-app channel: receivers registered here get the intents sent here, and nothing leaves the
 * app.
 */
public class BroadCastManager {
    /**
     * Created eagerly. It holds no fields, so one shared instance serves every caller.
     */
    private static final BroadCastManager broadCastManager = new BroadCastManager();

    public static BroadCastManager getInstance() {
        return broadCastManager;
    }

    public void registerReceiver(Activity activity, BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(Activity activity, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
    }

    public void sendBroadCast(Activity activity, Intent intent) {
        // sendBroadcast queues the intent, and receivers get it later on the main thread rather
        // than during this call.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
