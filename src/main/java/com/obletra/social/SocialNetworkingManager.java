/*
 * Sends the content of a SocialBundle to one destination chosen at construction: Facebook,
 * Twitter, email, WhatsApp, SMS or the system share chooser. share() dispatches on the stored type
 * to one private method, which builds an Intent or Facebook share content from the bundle and
 * starts it from the held Activity. For the intent-based targets, the bImageSharing flag picks
 * between an image/jpeg intent carrying imageUri and a text/plain one. Twitter goes through a
 * TwitterShare helper that either asks the user to confirm a saved account in a dialog or starts a
 * new connection. Both dialog methods hand their buttons to listener classes that receive this
 * manager, the dialog and a type code.
 */
package com.obletra.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.obletra.recipe.R;

import java.io.IOException;
import java.util.List;

import unnamed.DismissClickListener;
import unnamed.DismissDialogClickListener;
import unnamed.PostMessageClickListener;
import unnamed.PostMessageDialogClickListener;
import unnamed.ReconnectPostClickListener;
import unnamed.ReconnectPostDialogClickListener;
import unnamed.TwitterShare;

public class SocialNetworkingManager {
	
	/**
	 * Each value has its own case in shareByType, so adding a value needs a matching case there or
	 * it falls into the empty default and nothing happens.
	 */
	public enum SocialNetworkType {
		FACEBOOK,
		TWITTER,
		EMAIL,
		WHATSAPP,
		MESSAGE,
		MORE
		
	}

	public Activity activity;
	
	SocialNetworkType networkType;
	
	/**
	 * Created on the first Twitter share and reused by later ones, so a helper that already loaded
	 * or obtained a token is kept for the life of this manager.
	 */
	public TwitterShare twitterHelper;
	
	public static final String TAG = SocialNetworkingManager.class.getSimpleName();
	public SocialBundle bundle;

	public SocialNetworkingManager(Activity activity, SocialNetworkType networkType,SocialBundle bundle) {
		this.activity = activity;
		this.networkType = networkType;
		this.bundle = bundle;
	}

	/**
	 * The bundle is read when a share method runs, not when the manager is built, so changes made
	 * to the bundle before this call are used.
	 */
	public void share() {
		this.shareByType();
	}

	private void shareByType() {
			
		switch (networkType) {
		case FACEBOOK:
			shareViaFacebook();
			break;
		case TWITTER:
			shareViaTwitter();
			break;
		case EMAIL:
			shareViaEmail();
			break;
		case WHATSAPP:
			shareViaWhatsApp();
			break;
		case MESSAGE:
			shareViaSms();
			break;
		case MORE:
			shareViaChooser();	
			break;
		
		default:
			break;
		}
	}

	/**
	 * Uses ACTION_VIEW with the SMS/MMS directory type and the message in the sms_body extra;
	 * there is no try block here, so if no activity can handle it, startActivity throws to the
	 * caller.
	 */
	private void shareViaSms() {
		String smsBody = bundle.PostMessage;
		Intent it = new Intent(Intent.ACTION_VIEW);
		it.putExtra("sms_body", smsBody);
		it.setType("vnd.android-dir/mms-sms");
		activity.startActivity(it);
	}

	private void shareViaWhatsApp() {
		// Checks installation first so the toast appears instead of a failed launch; setPackage
		// then limits the intent to WhatsApp alone.
		if(isPackageInstalled("com.whatsapp")) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		if(bundle.bImageSharing){
		sendIntent.putExtra(Intent.EXTRA_SUBJECT,bundle.app_name);
		sendIntent.putExtra(Intent.EXTRA_TITLE,bundle.app_name);
		sendIntent.putExtra(Intent.EXTRA_TEXT, bundle.PostMessage);
		sendIntent.setType("image/jpeg");
		sendIntent.setPackage("com.whatsapp");
		// Grants the receiving app read access to imageUri, which it needs when the Uri points at
		// this app's own content.
		sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		sendIntent.putExtra(Intent.EXTRA_STREAM, bundle.imageUri);
		}else{
		sendIntent.putExtra(Intent.EXTRA_SUBJECT,bundle.app_name);
		sendIntent.putExtra(Intent.EXTRA_TITLE,bundle.app_name);
		sendIntent.putExtra(Intent.EXTRA_TEXT, bundle.PostMessage);
		sendIntent.setType("text/plain");
		sendIntent.setPackage("com.whatsapp");
		sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, bundle.PostMessage);
		}
		
		// Request code 1 is used by every startActivityForResult call in this class; any launch
		// failure shows the same toast as the not-installed case.
		try {
			activity.startActivityForResult(sendIntent, 1);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, "Whatsapp is not installed", Toast.LENGTH_SHORT).show();
		}
		}else {
			Toast.makeText(activity, "Whatsapp is not installed", Toast.LENGTH_SHORT).show();

		}
	}
	

	
	/**
	 * Scans the whole installed-application list with an exact, case-sensitive name match and
	 * returns false when nothing matches, including for an empty list.
	 */
	public boolean isPackageInstalled(String packagename) {
		    final PackageManager pm = activity.getPackageManager();
		    final List<ApplicationInfo> packages = pm.getInstalledApplications(0);
		    for (ApplicationInfo packageInfo : packages) {
		        if (packageInfo.packageName.equals(packagename)) {
		        	return true;
		        }
		      }
		    return false;
	}


	/**
	 * The image branch returns its result with request code 1, while the text branch uses
	 * startActivity, so only image shares through the chooser come back to onActivityResult.
	 */
	private void shareViaChooser() {
		if(bundle.bImageSharing){
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT,bundle.app_name);
		sharingIntent.putExtra(Intent.EXTRA_TITLE,bundle.app_name);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, bundle.PostMessage);
		sharingIntent.setType("image/jpeg");
		sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		sharingIntent.putExtra(Intent.EXTRA_STREAM, bundle.imageUri);
		activity.startActivityForResult(
				Intent.createChooser(sharingIntent, "Share via..."), 1);
		}else{
		
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
					bundle.app_name);
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					bundle.PostMessage);
			sharingIntent.putExtra(Intent.EXTRA_TITLE,bundle.app_name);
			sharingIntent.setType("text/plain");
			activity.startActivity(Intent.createChooser(sharingIntent,"Share via..."));
			
		}

	}

	/**
	 * A bitmap is loaded only when imageUri is set; an IOException is printed and leaves the
	 * bitmap null, which sends the flow to the link share below.
	 */
	private void shareViaFacebook() {
		Bitmap facebookBitmap = null;
	       try {
			if (bundle.imageUri != null)
				facebookBitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), bundle.imageUri);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		 ShareDialog shareDialog = new ShareDialog(activity);		      
        
	       // A photo share needs both a loaded bitmap and bImageSharing; for example,
	       // bImageSharing true with imageUri null leaves the bitmap null and takes the link
	       // branch at the outer else-if.
	       if (facebookBitmap != null && bundle.bImageSharing) {
				// If the installed Facebook client cannot show photo content, the same link
				// content as the outer branch is tried before giving up with a log line.
				if (ShareDialog.canShow(SharePhotoContent.class)) {
					SharePhoto photo = new SharePhoto.Builder().setBitmap(facebookBitmap)
							.setCaption(bundle.PostMessage).build();
					SharePhotoContent content = new SharePhotoContent.Builder()
							.addPhoto(photo).build();

					shareDialog.show(content);
				} else if (ShareDialog.canShow(ShareLinkContent.class)) {
					  // Each link field is set only when non-null: caption becomes the title,
					  // PostMessage the description, ulink the content URL and plink the image
					  // URL.
					  ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
					  if (bundle.caption != null) 
						 builder.setContentTitle(bundle.caption);
					  
					  if (bundle.PostMessage != null)
						 builder.setContentDescription(bundle.PostMessage);
					  
					  if (bundle.ulink != null)  
					  builder.setContentUrl(Uri.parse(bundle.ulink));
					  
					  if (bundle.plink != null)
					  builder.setImageUrl(Uri.parse(bundle.plink));
					 
					  shareDialog.show(builder.build());
				} else
					Log.e("ShareActivity", "you cannot share photos :(");
			} else if (ShareDialog.canShow(ShareLinkContent.class)) {
				  ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
				  if (bundle.caption != null) 
					 builder.setContentTitle(bundle.caption);
				  
				  if (bundle.PostMessage != null)
					 builder.setContentDescription(bundle.PostMessage);
				  
				  if (bundle.ulink != null)  
				  builder.setContentUrl(Uri.parse(bundle.ulink));
				  
				  if (bundle.plink != null)
				  builder.setImageUrl(Uri.parse(bundle.plink));
	        
				  shareDialog.show(builder.build());
			} else {
				Log.e("ShareActivity", "you cannot share links :(");
			}
		

	}


	/**
	 * The pending text is stored before either path so it is available whether the user confirms
	 * the saved account or finishes a new sign-in.
	 */
	private void shareViaTwitter() {
		
		if(twitterHelper == null){
			twitterHelper = new TwitterShare(activity,bundle);
		}
		twitterHelper.setPendingText(bundle.PostMessage);
		// With a saved token the user chooses in a dialog whether to post as the stored name,
		// switch account or cancel; type 1 is passed through to the dialog's listeners.
		if (twitterHelper.loadAccessToken()) {
			showTwitterSignInDialog(twitterHelper.getUserName(),1);
		  }else{
			  twitterHelper.connect();
		  }

	}

	/**
	 * Share on Email
	 * */
	private void shareViaEmail() {
        // Both branches go through a chooser, so the user can pick any app that accepts
        // ACTION_SEND, not only mail clients; any exception shows a toast instead.
        try {
			String[] TO = {""};
            if(bundle.bImageSharing){
	
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                  sharingIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                  sharingIntent.putExtra(Intent.EXTRA_SUBJECT,bundle.app_name);
              	sharingIntent.putExtra(Intent.EXTRA_TITLE,bundle.app_name);
                  sharingIntent.putExtra(Intent.EXTRA_TEXT,bundle.PostMessage);
                  sharingIntent.setType("image/jpeg");
                  sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                  sharingIntent.putExtra(Intent.EXTRA_STREAM, bundle.imageUri);
                  activity.startActivityForResult(Intent.createChooser(sharingIntent, "Share via..."), 1);
            }else{
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.putExtra(Intent.EXTRA_EMAIL, TO);
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
							bundle.app_name);
					sharingIntent.putExtra(Intent.EXTRA_TITLE,bundle.app_name);
					sharingIntent.putExtra(Intent.EXTRA_TEXT,bundle.PostMessage);
					sharingIntent.setType("text/plain");
					activity.startActivityForResult(
							Intent.createChooser(sharingIntent, "Share via..."), 1);
			}
        } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "Email is not available", Toast.LENGTH_SHORT).show();
        }

	}

	/**
	 * The dialog is created before the listeners are built so each listener can hold it and
	 * dismiss it; type is only passed on to the Continue and Change User listeners.
	 */
	public void showTwitterSignInDialog(String userName,int type) { 

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Get the layout inflater
    	LayoutInflater inflater = LayoutInflater.from(activity);

    	// Inflate and set the layout for the dialog
    	View customLayout =  inflater.inflate(R.layout.dialog_twitter_signin, null);
		builder.setView(customLayout);
    	builder.setCancelable(true);
                
        final AlertDialog dialog = builder.create();

        TextView tvUsername = (TextView) customLayout.findViewById(R.id.tv_twitter_username);
        Button btContinue = (Button) customLayout.findViewById(R.id.bt_twitter_signin_continue);
        Button btChangeUser = (Button) customLayout.findViewById(R.id.bt_twitter_signin_change);
        Button btcancel = (Button) customLayout.findViewById(R.id.bt_twitter_signin_cancel);
        
        // With a null name the text view keeps whatever text the layout gives it.
        if(userName !=null)
        tvUsername.setText("Welcome : " + userName);
		
    	
    	btContinue.setOnClickListener(new PostMessageClickListener(this,dialog,type));
    	
    	btChangeUser.setOnClickListener(new ReconnectPostClickListener(this,dialog,type));
    	
    	btcancel.setOnClickListener(new DismissClickListener(this,dialog));

        dialog.show();

	}
    
 
    
    /**
     * Offers the same three actions as showTwitterSignInDialog but builds every view in code
     * instead of inflating a layout, and uses the Dialog variants of the listeners.
     */
    public void showTwitterSignInFallbackDialog(String userName,int type) { 

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Get the layout inflater
    	LayoutInflater inflater = LayoutInflater.from(activity);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.LEFT);
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	        layout.setLayoutParams(param);
                builder.setView(layout);
                builder.setCancelable(true);
                
                // Creating the dialog before adding children is fine because the dialog holds the
                // layout object itself, so views added afterwards still appear when it is shown.
                final AlertDialog dialog = builder.create();
	        
                TextView tvUsername = new TextView(activity);
                if(userName !=null)
                tvUsername.setText("Welcome : " + userName);
	        // This weight of 25 and the icon's 75 decide how the horizontal row divides its space
	        // between the name and the icon.
	        tvUsername.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 25));
	        tvUsername.setGravity(Gravity.CENTER);
	        tvUsername.setTextColor(Color.WHITE);
	        tvUsername.setMaxLines(2);
	        tvUsername.setEllipsize(TextUtils.TruncateAt.END);
	        tvUsername.setTextSize(16);
	        
	        LinearLayout layoutTwitter = new LinearLayout(activity);
	        layoutTwitter.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	        layoutTwitter.setOrientation(LinearLayout.HORIZONTAL);
	        layoutTwitter.setGravity(Gravity.CENTER_VERTICAL);
	        
	        ImageView twitterImage = new ImageView(activity);
	        twitterImage.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 75));
	        // The icon comes from the bundle's res_drawable_twitter_icon, so the caller must set
	        // it to a real drawable id for an image to show.
	        twitterImage.setImageResource(bundle.res_drawable_twitter_icon);
	        layoutTwitter.addView(twitterImage);
	        layoutTwitter.addView(tvUsername);
	        layout.addView(layoutTwitter);
                
                Button btContinue = new Button(activity);
                btContinue.setText("Continue");
                btContinue.setTextSize(16);
                layout.addView(btContinue);
                
                Button btChangeUser = new Button(activity);
                btChangeUser.setText("Sign in as different user");
                btChangeUser.setTextSize(16);
                layout.addView(btChangeUser);
                
                Button btcancel = new Button(activity);
                btcancel.setText("Cancel");
                btcancel.setTextSize(16);
                layout.addView(btcancel);
	        
	        
                // Each button's listener gets this manager and the dialog, so the listener can
                // dismiss the dialog and call back into the manager.
                btContinue.setOnClickListener(new PostMessageDialogClickListener(this,dialog,type));
                
	        btChangeUser.setOnClickListener(new ReconnectPostDialogClickListener(this,dialog,type));
	        
	        btcancel.setOnClickListener(new DismissDialogClickListener(this,dialog));

                dialog.show();

    }
}
