/*
 * Handles a tap on a third-level entry. Its text view tag indexes home.subCategories as stored by
 * ExpandCategoryClickListener. It moves the highlight using the shareView and settingsView pair
 * and makes the tapped entry the current category. When the entry's id is not -1, it closes the
 * menu, shows progress, requests the recipe page and updates the title. An id of -1 leaves the
 * menu open and loads nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.obletra.recipe.AHome;
import com.obletra.recipe.R;

public class SubCategoryClickListener implements View.OnClickListener {

	final AHome home;
	private final TextView subTitle;

	public SubCategoryClickListener(AHome home, TextView subTitle) {
		this.home = home;
		this.subTitle = subTitle;
	}

	@Override
	public void onClick(View v) {
		try {
			home.adsShown =  false;
			home.adLoaded =  false;
			home.adRequested =  true;
			int position = (Integer) subTitle.getTag();

			try {
				if (home.searchView != null)
					home.searchView.setBackgroundResource(R.color.brown);
				// shareView and settingsView act as previous and current entries. The first tap
				// sets both, and later taps shift current to previous.
				if (home.shareView == null) {
					home.shareView = v;
					home.settingsView = v;
				} else {
					home.shareView = home.settingsView;
					home.settingsView = v;
				}
				home.shareView.setBackgroundResource(R.color.brown);
				home.settingsView.setBackgroundResource(R.color.Brown_light);
			} catch (Exception ee) {
				ee.printStackTrace();
			}

			String strCategoryName = home.subCategories.get(position)
					.getStrCategoryName();
			// The tapped entry itself is loaded, even where names repeat.
			home.currentCategoryId = home.subCategories.get(position).getiCategoryId();
			home.currentCategoryName = strCategoryName;
			if (home.currentCategoryId != -1) {
				home.toggleMenu();
				home.messageHelper.showProgress();
				AHome.requestRecipePage(home);
				home.setCategoryTitle(home.currentCategoryName);
				// The event label joins the top, second-level and tapped names with " > ".
				AnalyticsTracker.getInstance(home).sendEvent("Home Activity", "Slider Menu", "Slider Menu Clicked" + " - " + home.pendingTitle + " > " + home.pendingSubtitle + " > " + home.currentCategoryName,null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
