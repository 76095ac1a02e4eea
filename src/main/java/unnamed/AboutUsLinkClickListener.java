/*
 * Opens one of two external web pages in a browser from an About Us dialog button, with the page
 * chosen by the mode given at construction, and sends an analytics event before starting the view
 * intent. Nothing happens when connectionHelper reports no network. Any exception raised while
 * tracking or starting the activity is printed and swallowed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obletra.recipe.AAboutUs;

public class AboutUsLinkClickListener implements DialogInterface.OnClickListener {
    final AAboutUs activity;
    private final int mode;

    public AboutUsLinkClickListener(AAboutUs activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            Uri uri;
            Intent intent;

            if (activity.connectionHelper.isNetworkAvailable()) {
                // Mode 1 selects the site page; every other value, such as 2, falls through to the
                // developer page.
                if (mode == 1) {
                    AnalyticsTracker.getInstance(activity).sendEvent("About Us", "Site logo clicked", "About Us", null);
                    uri = Uri.parse("http://recipes.example/");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                } else {
                    AnalyticsTracker.getInstance(activity).sendEvent("About Us", "Developer logo clicked", "About Us", null);
                    uri = Uri.parse("http://www.developer.example");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
