/*
 * Stand-in for the Facebook SDK's ShareDialog: there is no Facebook service here, so show() hands
 * the content on as an ACTION_SEND intent to the Facebook app's package.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.facebook.share.model.ShareContent;

public class ShareDialog {
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return true;
    }

    public void show(ShareContent content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(FACEBOOK_PACKAGE);
        content.putInto(intent);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("ShareDialog", "The Facebook app is not installed");
        }
    }
}
