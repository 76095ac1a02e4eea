/*
 * Handles two broadcast actions: a registration result, whose id is saved, and an incoming push,
 * whose message is shown as a notification.
 */
package com.pushnotification.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.obletra.recipe.ASplash;

/**
 * Receives GCM's intents: a registration id to store, or a pushed message to show.
 */
public class GCMReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// The id is stored under the key UserRegistration reads and also set on its static field
		// for this process; an intent without an id changes nothing.
		if ("com.google.android.c2dm.intent.REGISTRATION".equals(action)) {
			String registrationId = intent.getStringExtra("registration_id");
			if (registrationId != null) {
				PreferenceManager.getDefaultSharedPreferences(context).edit()
						.putString(UserRegistration.REGISTRATION_ID_KEY, registrationId).commit();
				UserRegistration.regId = registrationId;
			}
		} else if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
			// A push without a message extra is ignored.
			String message = intent.getStringExtra("message");
			if (message != null) {
				ASplash.showNotification(context, message);
			}
		}
	}
}
