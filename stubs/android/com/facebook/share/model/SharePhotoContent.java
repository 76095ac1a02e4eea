/* Stand-in for the Facebook SDK's SharePhotoContent: the photos of one share. */
package com.facebook.share.model;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class SharePhotoContent extends ShareContent {
    final List<SharePhoto> photos;

    SharePhotoContent(Builder builder) {
        photos = builder.photos;
    }

    @Override
    public void putInto(Intent intent) {
        intent.setType("image/*");
        if (!photos.isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, photos.get(0).caption);
            intent.putExtra("photo", photos.get(0).bitmap);
        }
    }

    public static final class Builder {
        final List<SharePhoto> photos = new ArrayList<SharePhoto>();

        public Builder addPhoto(SharePhoto photo) {
            photos.add(photo);
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent(this);
        }
    }
}
