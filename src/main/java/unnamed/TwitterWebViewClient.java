/*
 * Drives the auth dialog's WebView: navigation proceeds only to urls containing "authorize",
 * reaching the callback url hands the whole url to the listener and closes the dialog, load errors
 * report their description and close it, and page loads toggle the progress dialog and copy the
 * page title.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TwitterWebViewClient extends WebViewClient {
    final TwitterAuthDialog dialog;
    TwitterWebViewClient(TwitterAuthDialog twitterAuthDialog) {
        dialog = twitterAuthDialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        boolean override = true;

        // The full url, not a parsed verifier, is passed on, query string included.
        if (url.startsWith(dialog.config.twitter_callback_url)) {  // callback reached: hand the url over
            dialog.listener.onVerifierReceived(url);
            dialog.dismiss();
        } else if (url.contains("authorize")){  //  let the web view load it
            override = false;
        }

        // Any url that is neither the callback nor an authorize page is blocked from loading.
        return override;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description,
                                String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        dialog.listener.onAuthFailed(description);
        dialog.dismiss();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Here both dialogs close before the listener is told, the reverse of the order above.
        if (url.startsWith(dialog.config.twitter_callback_url)) {  // callback reached: hand the url over
            dialog.progressDialog.dismiss();
            dialog.dismiss();
            dialog.listener.onVerifierReceived(url);
        } else {
            super.onPageStarted(view, url, favicon);
            dialog.progressDialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        String str = dialog.webView.getTitle();
        // A null or empty title leaves the current title text in place.
        if ((str != null) && (str.length() > 0)) {
            dialog.titleView.setText(str);
        }
        dialog.progressDialog.dismiss();
    }
}
