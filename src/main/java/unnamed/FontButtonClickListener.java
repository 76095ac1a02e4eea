package unnamed;

import android.view.View;

import com.obletra.recipe.ADetails;

/**
 * Logs the font button click, then calls showFontSizeDialog on the details screen.
 */
public class FontButtonClickListener implements View.OnClickListener {
    final ADetails details;

    public FontButtonClickListener(ADetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        AnalyticsTracker.getInstance(details).sendEvent("Details ActivityFonts", "Font button clicked", "Fonts", null);
        details.showFontSizeDialog();
    }
}
