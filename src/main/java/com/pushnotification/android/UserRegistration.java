/*
 * Shows a form for name, e-mail and location and, on Register, posts them with the device's push
 * registration id from a worker thread, marking the user as registered in the preferences when the
 * server accepts. doPushNotifiacationProcess is the separate step that loads a stored id or asks
 * GCM for one, and GCMReceiver stores the answer both in the preferences and in regId.
 */
package com.pushnotification.android;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.obletra.recipe.R;

import unnamed.AppConstants;

/**
 * Push registration: asks GCM for a registration id, and lets the user register name, e-mail and
 * location with it.
 */
public class UserRegistration extends Activity implements View.OnClickListener {

	/**
	 * Package-private so GCMReceiver saves the id under this same key.
	 */
	static final String REGISTRATION_ID_KEY = "registration_id";

	/**
	 * Shared with GCMReceiver; it stays empty until an id is loaded or received, and an empty id
	 * is still sent on Register.
	 */
	public static String regId = "";

	EditText nameField;
	EditText emailField;
	EditText locationField;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pushnotification_loginform);
		nameField = (EditText) findViewById(R.id.xpushedtName);
		emailField = (EditText) findViewById(R.id.xpushedtEmaiId);
		locationField = (EditText) findViewById(R.id.xpushedtlocation);
		findViewById(R.id.xpushbtnRegister).setOnClickListener(this);
		findViewById(R.id.xpushbtnSkip).setOnClickListener(this);
	}

	/**
	 * Loads the stored registration id; without one, asks GCM to register this device.
	 */
	public void doPushNotifiacationProcess(Context context) {
		regId = PreferenceManager.getDefaultSharedPreferences(context).getString(REGISTRATION_ID_KEY, "");
		if (regId.equals("")) {
			Intent register = new Intent("com.google.android.c2dm.intent.REGISTER");
			register.setPackage("com.google.android.gsf");
			// The PendingIntent tells the GCM service which app is asking; its answer comes back
			// as the registration broadcast GCMReceiver handles.
			register.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), 0));
			context.startService(register);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.xpushbtnSkip) {
			finish();
			return;
		}
		final String name = nameField.getText().toString().trim();
		final String email = emailField.getText().toString().trim();
		final String location = locationField.getText().toString().trim();
		// Name and e-mail are required after trimming, while location may be empty.
		if (name.length() == 0 || email.length() == 0) {
			Toast.makeText(this, "Please enter your name and e-mail.", Toast.LENGTH_SHORT).show();
			return;
		}
		// The post runs on a new thread because it blocks on the network, and the result comes
		// back through runOnUiThread because toasts and finish belong on the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				ServerUtilities serverUtilities = new ServerUtilities(UserRegistration.this);
				serverUtilities.settingProductCode(AppConstants.productCode);
				final boolean registered = serverUtilities.SendDataToServer(regId, name, email, location);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onRegistered(registered);
					}
				});
			}
		}).start();
	}

	void onRegistered(boolean registered) {
		// On failure the form stays open so the user can try again.
		if (!registered) {
			Toast.makeText(this, "Registration failed. Please try later.", Toast.LENGTH_SHORT).show();
			return;
		}
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		editor.putBoolean("UserRegistration", true);
		editor.putBoolean("UserRegistration_settings", true);
		editor.commit();
		finish();
	}
}
