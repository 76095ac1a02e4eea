/* Stand-in for the Facebook SDK's SharePhoto: a bitmap with its caption. */
package com.facebook.share.model;

import android.graphics.Bitmap;

public final class SharePhoto {
    final Bitmap bitmap;
    final String caption;

    SharePhoto(Builder builder) {
        bitmap = builder.bitmap;
        caption = builder.caption;
    }

    public static final class Builder {
        Bitmap bitmap;
        String caption;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(this);
        }
    }
}
