/*
 * Holds everything one share needs: the app name, message, caption, two link strings, an image
 * given as both a file path and a Uri, a drawable resource id for the Twitter icon, Twitter keys
 * and callback URL, and a flag that picks image or text sharing. The copy constructor copies every
 * field into a new instance.
 */
package com.obletra.social;

import android.net.Uri;

import java.io.Serializable;

public class SocialBundle implements Serializable {
    public String app_name;
    public String PostMessage;
    public String caption;
    public String ulink;
    public String plink;
    public String imagePath;
    public Uri imageUri;
    public int res_drawable_twitter_icon;
    public String twitter_consumer_key;
    public String twitter_secret_key;
    public String twitter_callback_url;
    public boolean bImageSharing = false;


    public SocialBundle() {

    }

    /**
     * Assigns each field from xBundle, so object fields such as the Strings and imageUri are
     * shared with the source rather than duplicated; a null argument throws NullPointerException
     * on the first read.
     */
    public SocialBundle(SocialBundle xBundle) {
        this.app_name = xBundle.app_name;
        this.PostMessage = xBundle.PostMessage;
        this.caption = xBundle.caption;
        this.ulink = xBundle.ulink;
        this.plink = xBundle.plink;
        this.imageUri = xBundle.imageUri;
        this.imagePath = xBundle.imagePath;
        this.res_drawable_twitter_icon = xBundle.res_drawable_twitter_icon;
        this.twitter_consumer_key = xBundle.twitter_consumer_key;
        this.twitter_secret_key = xBundle.twitter_secret_key;
        this.twitter_callback_url = xBundle.twitter_callback_url;
        this.bImageSharing = xBundle.bImageSharing;
    }
}
