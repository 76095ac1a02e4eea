/*
 * Click handler that has ADetails hide the animated share layout on the given details screen.
 */
package unnamed;

import android.view.View;

import com.obletra.recipe.ADetails;

public class SharePanelCloseListener implements View.OnClickListener {
    final ADetails details;

    public SharePanelCloseListener(ADetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        ADetails.hideAnimLayoutFor(details);
    }
}
