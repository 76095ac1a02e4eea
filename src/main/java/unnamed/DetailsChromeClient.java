/*
 * WebChromeClient for the details screen that keeps the default chrome behaviour and holds a
 * reference to the screen.
 */
package unnamed;

import android.webkit.WebChromeClient;

import com.obletra.recipe.ADetails;

public class DetailsChromeClient extends WebChromeClient {
    final ADetails details;

    public DetailsChromeClient(ADetails details) {
        this.details = details;
    }
}
