/*
 * View click handler that closes the About Us screen by finishing its activity.
 */
package unnamed;

import android.view.View;

import com.obletra.recipe.AAboutUs;

public class FinishAboutUsListener implements View.OnClickListener {
    final AAboutUs activity;

    public FinishAboutUsListener(AAboutUs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
