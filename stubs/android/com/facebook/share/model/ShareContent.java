/* Stand-in for the Facebook SDK's share content: puts its fields on an intent for the Facebook app. */
package com.facebook.share.model;

import android.content.Intent;

public abstract class ShareContent {
    public abstract void putInto(Intent intent);
}
