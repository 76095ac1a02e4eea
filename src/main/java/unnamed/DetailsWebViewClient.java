/*
 * WebViewClient for the details screen whose onPageFinished only defers to the default behaviour,
 * so pages load as they would in a plain WebView.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obletra.recipe.ADetails;

public class DetailsWebViewClient extends WebViewClient {
    final ADetails details;

    public DetailsWebViewClient(ADetails details) {
        this.details = details;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
