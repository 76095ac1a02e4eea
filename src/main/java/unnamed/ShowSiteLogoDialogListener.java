package unnamed;

import android.view.View;

import com.obletra.recipe.AAboutUs;

/**
 * Opens the redirect dialog in mode 1, which the link listener maps to the site link.
 */
public class ShowSiteLogoDialogListener implements View.OnClickListener {
    final AAboutUs activity;

    public ShowSiteLogoDialogListener(AAboutUs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AAboutUs.buildRedirectDialogFor(activity, 1);
        // The builder is shown after buildRedirectDialogFor has set it up for mode 1.
        activity.redirectDialogBuilder.show();
    }
}
