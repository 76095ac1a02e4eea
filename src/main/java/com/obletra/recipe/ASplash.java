/*
 * Startup screen. onCreate reads an optional "NotificationMessage" extra and may close at once;
 * otherwise it logs the signing-certificate hashes, starts the ad-config load and the logo
 * animations, sets up the push objects, reads the saved registration flags, may start device
 * registration, and posts OpenHomeRunnable after splashDelay ms. applyAdConfig turns an AdConfig
 * into stored ad ids in AppConfig and static AppConstants switches. The static showNotification
 * stores a message and posts a notification whose tap reopens this activity with that message in
 * the same extra onCreate checks.
 */
package com.obletra.recipe;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.google.analytics.tracking.android.EasyTracker;
import com.pushnotification.android.GCMReceiver;
import com.pushnotification.android.ServerUtilities;
import com.pushnotification.android.UserRegistration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import unnamed.AdConfig;
import unnamed.AdConfigLoadTask;
import unnamed.AdUnit;
import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.NotificationsDbHelper;
import unnamed.OpenHomeRunnable;
import unnamed.RegistrationSyncRunnable;

/**
 * ASplash is the Activity shown on startup of the application. It loads the
 * ad configuration, starts the push registration and opens the next screen
 * after a delay.
 */
public class ASplash extends Activity {

	static Thread splashThread;
	static String emptyText = "";

	/**
	 * Static and set from the application context in each onCreate, so it can be read without an
	 * instance of this activity.
	 */
	public static String packageName;
	public static String homeActivityName = ".AHome";
	Context context;
	public AppConfig preferences;
	UserRegistration userRegistration;
	public ServerUtilities serverUtilities;
	boolean localRegistered;
	boolean registered;
	GCMReceiver gcmReceiver;
	int retryCount, pendingCount;

	ImageView logoView;
	boolean animate = true;
	/**
	 * Delay in milliseconds before OpenHomeRunnable runs; 5000 is five seconds.
	 */
	int splashDelay = 5000;
	int flag = 1;

	/**
	 * Starts as "" but becomes null when extras exist without the "NotificationMessage" key, which
	 * changes the branch taken below.
	 */
	public String notificationMessage = "";
	boolean finished = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		preferences = new AppConfig(this);
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			notificationMessage = extras.getString("NotificationMessage");
		}

		// Closes only when the message is non-null, equals "" and the activity is not the task
		// root. Launched with no extras while other activities sit below it, the message stays ""
		// and the activity finishes; extras without the key give null and the full startup runs.
		if (notificationMessage != null && notificationMessage.equals("")
				&& !isTaskRoot()) {
			finish();

		} else {

			// Logs the key hash of the signing certificate.
			logKeyHash();

			// Starts the background load before the animations and the delayed navigation, so the
			// config arrives while the splash is showing.
			fetchConfig();
			startAnimations();

			// Set only here, after fetchConfig and startAnimations, which pass this directly;
			// before this line the field is null.
			context = this;
			packageName = getApplicationContext().getPackageName();
			try {

				gcmReceiver = new GCMReceiver();
				userRegistration = new UserRegistration();
				serverUtilities = new ServerUtilities(context);

				// Runs before the regId check below, which reads the static
				// UserRegistration.regId.
				userRegistration.doPushNotifiacationProcess(context);
				serverUtilities.settingProductCode(AppConstants.productCode);

				SharedPreferences sharedPrefs = PreferenceManager
						.getDefaultSharedPreferences(context);
				// If reading fails, both flags keep their default false, so a present regId still
				// leads to registration.
				try {
					localRegistered = sharedPrefs.getBoolean(
							"UserRegistration_Local", false);
					registered = sharedPrefs.getBoolean("UserRegistration",
							false);

				} catch (Exception e) {
					e.printStackTrace();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			// Registers only when a regId was obtained and the saved "UserRegistration" flag is
			// false.
			if (!UserRegistration.regId.equals("") && !registered) {

				registerDevice();

			}

			// Scheduled whatever the registration outcome, so the next screen opens after the
			// delay in every case that reaches this branch.
			scheduleNextScreen();

		}

	}

	/**
	 * Starts loading the ad configuration in the background.
	 */
	public void fetchConfig() {

		// Returns without waiting; the task receives this activity.
		AdConfigLoadTask task = new AdConfigLoadTask(this);
		task.execute();
	}

	/**
	 * Returns a string for a given inputstream.
	 * 
	 * @param is
	 *            - InputStream
	 * @return String
	 */
	public String readStream(InputStream is) {
		// Lines are joined with no separator, so "a\nb" becomes "ab". An IOException is logged and
		// whatever was read so far is returned. Closing the reader in finally also closes the
		// wrapped stream.
		BufferedReader reader = null;
		StringBuilder sb;
		sb = new StringBuilder();
		try {
			String line = null;
			reader = new BufferedReader(new InputStreamReader(is));
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Applies the configuration for admob and facebook. Checks the active ads
	 * and enables them for banner and interstitial.
	 * 
	 * @param config
	 *            - the loaded ad configuration, may be null
	 */
	public void applyAdConfig(AdConfig config) {

		// A null config skips every update, but the ids already stored are still logged below.
		if (config != null) {
			AdUnit fbBanner = config.getFacebookBanner();
			AdUnit admobBanner = config.getAdmobBanner();

			// Banner settings change only when both units are present.
			if (fbBanner != null && admobBanner != null) {

				// isActive is compared to "true" ignoring case. With both active, both are enabled
				// and the higher weight goes first: Facebook "3" against AdMob "2" sets
				// admobBannerFirst false, while equal weights put AdMob first. A non-numeric
				// weight throws after the ids and enabled flags are set, leaving admobBannerFirst
				// at its earlier value.
				if (fbBanner.getIsActive().equalsIgnoreCase("true")
						&& admobBanner.getIsActive().equalsIgnoreCase("true")) {

					try {
						AppConstants.fbBannerEnabled = true;
						AppConstants.admobBannerEnabled = true;
						preferences.putString(
								"ADMOB_BANNER_ID", admobBanner.getId());
						preferences.putString(
								"FB_BANNER_ID", fbBanner.getId());

						if (Integer.parseInt(fbBanner.getWeight()) > Integer
								.parseInt(admobBanner.getWeight())) {
							AppConstants.admobBannerFirst = false;
						} else {
							AppConstants.admobBannerFirst = true;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else if (fbBanner.getIsActive().equalsIgnoreCase("true")) {

					preferences.putString("FB_BANNER_ID",
							fbBanner.getId());
					AppConstants.admobBannerFirst = false;
					AppConstants.fbBannerEnabled = true;

				} else {

					preferences.putString(
							"ADMOB_BANNER_ID", admobBanner.getId());
					AppConstants.admobBannerFirst = true;
					AppConstants.admobBannerEnabled = true;

				}
			}

			// The same variables now hold the interstitial units.
			fbBanner = config.getFacebookInterstitial();
			admobBanner = config.getAdmobInterstitial();

			if (fbBanner != null && admobBanner != null) {

				try {

					// Both ids are stored before the active check, so both keys are written even
					// when only one network is active.
					preferences.putString("ADMOB_INTERSTITIALS_ID",
							admobBanner.getId());
					preferences.putString("FB_INTERSTITIALS_ID",
							fbBanner.getId());

					if (fbBanner.getIsActive().equalsIgnoreCase("true")
							&& admobBanner.getIsActive().equalsIgnoreCase(
									"true")) {
						AppConstants.fbInterstitialEnabled = true;
						AppConstants.admobInterstitialEnabled = true;

						// Same weight rule as banners: ties put AdMob first.
						if (Integer.parseInt(fbBanner.getWeight()) > Integer
								.parseInt(admobBanner.getWeight())) {
							AppConstants.admobInterstitialFirst = false;
						} else {
							AppConstants.admobInterstitialFirst = true;
						}

					} else if (fbBanner.getIsActive().equalsIgnoreCase("true")) {

						preferences.putString("FB_INTERSTITIALS_ID",
								fbBanner.getId());
						// Unlike the banner branches, each single-network branch sets the other
						// network's enabled flag to false.
						AppConstants.admobInterstitialFirst = false;
						AppConstants.fbInterstitialEnabled = true;
						AppConstants.admobInterstitialEnabled = false;

					} else {

						preferences.putString(
								"ADMOB_INTERSTITIALS_ID", admobBanner.getId());
						AppConstants.admobInterstitialFirst = true;
						AppConstants.admobInterstitialEnabled = true;
						AppConstants.fbInterstitialEnabled = false;

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
		// Values come from preferences, so they show what is stored, including values from earlier
		// runs; keys never stored log as "".
		Log.d("AdMob Banner Id ",
				preferences.getString("ADMOB_BANNER_ID", ""));
		Log.d("AdMob Inter Id ",
				preferences.getString("ADMOB_INTERSTITIALS_ID", ""));
		Log.d("FB Banner Id ", preferences.getString("FB_BANNER_ID",
				""));
		Log.d("FB Inter Id ", preferences.getString("FB_INTERSTITIALS_ID",
				""));
	}

	private void startAnimations() {

		logoView = (ImageView) findViewById(R.id.imgvw_splash_logo);
		ImageView imgSweet = (ImageView) findViewById(R.id.imgvw_sweet);
		Animation scale = AnimationUtils.loadAnimation(this,
				R.anim.scaleanimation);
		// Arguments are from X 150 to X 50 and from Y 10 to Y 100, in pixels; over 2000 ms, and
		// setFillAfter keeps the logo at its end position.
		TranslateAnimation transtate = new TranslateAnimation(150, 50, 10, 100);
		transtate.setDuration(2000);
		transtate.setFillAfter(true);
		logoView.startAnimation(transtate);
		imgSweet.startAnimation(scale);

	}

	/**
	 * Back is ignored while the splash is showing.
	 */
	@Override
	public void onBackPressed() {

	}

	public void onIdle() {

	}

	/**
	 * Runs the device registration on a background thread.
	 */
	public void registerDevice() {

		// Without a network the registration is skipped, and this method schedules no later
		// attempt.
		if (preferences.isNetworkAvailable()) {
			Thread registeredThread = new Thread(new RegistrationSyncRunnable(
					this));

			registeredThread.start();
		}
	}

	private void scheduleNextScreen() {
		// The Handler is created on the main thread in onCreate, so OpenHomeRunnable runs on the
		// main looper after splashDelay ms.
		new Handler().postDelayed(new OpenHomeRunnable(this), splashDelay);
	}

	/**
	 * Logs the SHA hash of each signing certificate.
	 */
	private void logKeyHash() {

		try {
			PackageInfo info = getPackageManager().getPackageInfo(

			getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				// "SHA" selects SHA-1. Base64 flag 0 is DEFAULT, which appends a line break to
				// each encoded hash.
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				String key = new String(Base64.encode(md.digest(), 0));
				Log.e("hash key", key);
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("name not found", e.toString());
		} catch (NoSuchAlgorithmException e) {
			Log.e("no such an algorithm", e.toString());
		} catch (Exception e) {
			Log.e("exception", e.toString());
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Tracking start and stop are paired with onStart and onStop.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * Stores the message and shows a notification for it.
	 */
	public static void showNotification(Context context, String message) {

		long when = System.currentTimeMillis();

		// setting the id for notification
		int notificationId = (int) new Date().getTime();

		// Persisting notification message into db.
		NotificationsDbHelper store = new NotificationsDbHelper(context);
		// The message is stored before the notification is posted.
		store.addNotification(message, notificationId);

		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification notification = new Notification(R.drawable.ic_noti,
				message, when);

		// set intent so it does not start a new activity
		Intent notificationIntent = new Intent(context, ASplash.class);
		// CLEAR_TOP with SINGLE_TOP reuses an ASplash already at the top of the task instead of
		// stacking a new one.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);

		notificationIntent.putExtra("fromNotification", true);
		notificationIntent.putExtra("NotificationMessage", message);

		// A distinct request code per notification gives each its own PendingIntent, so each tap
		// carries its own message extra.
		PendingIntent intent = PendingIntent.getActivity(context,
				notificationId, notificationIntent, 0);

		RemoteViews contentView = new RemoteViews(context
				.getApplicationContext().getPackageName(),
				R.layout.custom_notification);
		contentView.setImageViewResource(R.id.notification_image,
				R.drawable.ic_noti);
		contentView.setTextViewText(R.id.notification_text, message);
		notification.contentView = contentView;

		notification.contentIntent = intent;

		// Auto-cancel removes the notification once it is tapped.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		notificationManager.notify(notificationId, notification);
	}
}
