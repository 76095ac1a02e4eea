/* Stand-in for the Facebook SDK's ShareLinkContent: a link with its title and text. */
package com.facebook.share.model;

import android.content.Intent;
import android.net.Uri;

public final class ShareLinkContent extends ShareContent {
    final String contentTitle;
    final String contentDescription;
    final Uri contentUrl;
    final Uri imageUrl;

    ShareLinkContent(Builder builder) {
        contentTitle = builder.contentTitle;
        contentDescription = builder.contentDescription;
        contentUrl = builder.contentUrl;
        imageUrl = builder.imageUrl;
    }

    @Override
    public void putInto(Intent intent) {
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, contentTitle);
        intent.putExtra(Intent.EXTRA_TEXT, contentDescription);
        intent.putExtra("content_url", contentUrl == null ? null : contentUrl.toString());
        intent.putExtra("image_url", imageUrl == null ? null : imageUrl.toString());
    }

    public static final class Builder {
        String contentTitle;
        String contentDescription;
        Uri contentUrl;
        Uri imageUrl;

        public Builder setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
            return this;
        }

        public Builder setContentDescription(String contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
