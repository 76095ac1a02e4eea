/*
 * Click handler that has AAboutUs prepare its redirect dialog builder for mode 2 and then shows
 * activity.redirectDialogBuilder. The preparing call must come before the show.
 */
package unnamed;

import android.view.View;

import com.obletra.recipe.AAboutUs;

public class ShowDeveloperLogoDialogListener implements View.OnClickListener {
    final AAboutUs activity;

    public ShowDeveloperLogoDialogListener(AAboutUs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AAboutUs.buildRedirectDialogFor(activity, 2);
        activity.redirectDialogBuilder.show();
    }
}
