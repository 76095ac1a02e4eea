/*
 * Click handler that hides details.animCutLayout and then has ADetails show the animated share
 * layout on the same screen.
 */
package unnamed;

import android.view.View;

import com.obletra.recipe.ADetails;

public class SharePanelOpenListener implements View.OnClickListener {
    final ADetails details;

    public SharePanelOpenListener(ADetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        details.animCutLayout.setVisibility(View.GONE);
        ADetails.showAnimLayoutFor(details);
    }
}
