/*
 * Handles a tap on a second-level row inside a top category expanded by CategoryMenuClickListener.
 * The row's tag indexes pendingCategories, the children of the top category at savedPosition, so
 * that listener must have run first. A tap with no row open shows this row's container. The
 * child's own sub-categories are then stored for SubCategoryClickListener, or a childless entry is
 * loaded through onResult. secondRowsExpanded is one flag shared by all second-level rows, so any
 * tap while it is set takes the collapse branch.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obletra.recipe.AHome;
import com.obletra.recipe.R;

public class ExpandCategoryClickListener implements View.OnClickListener {
	final AHome home;
	private final RelativeLayout menuItem;
	private final ImageView arrowView;
	private final LinearLayout subContainer;

	public ExpandCategoryClickListener(AHome home, RelativeLayout menuItem,
			ImageView arrowView, LinearLayout subContainer) {
		this.home = home;
		this.menuItem = menuItem;
		this.arrowView = arrowView;
		this.subContainer = subContainer;
	}

	@Override
	public void onClick(View v) {
		try {
			home.adsShown = false;
			home.adLoaded = true;
			home.adRequested = false;
			// Both visibleCount and lastClickedIndex receive the tapped row's index.
			home.visibleCount = (Integer) menuItem.getTag();
			home.lastClickedIndex = home.visibleCount;
			if (!home.secondRowsExpanded) {
				home.secondRowsExpanded = true;

				arrowView.setBackgroundResource(R.drawable.ic_down_arrow);

				subContainer.setVisibility(View.VISIBLE);

				int size = home.subCategoriesMap.get(
						home.pendingCategories.get(home.visibleCount)
								.getStrCategoryName()).size();

				// A child that has children loads nothing yet. Its list is kept in
				// home.subCategories, and SubCategoryClickListener indexes it by its own tag.
				if (size > 0) {
					home.subCategories = home.subCategoriesMap
							.get(home.pendingCategories.get(home.visibleCount)
									.getStrCategoryName());
					home.pendingTitle = home.topCategories
							.get(home.savedPosition).getStrCategoryName();
					// This is the same list as pendingCategories when savedPosition has not
					// changed since CategoryMenuClickListener set it.
					home.currentCategoryName = home.topCategoriesMap
							.get(home.topCategories.get(home.savedPosition)
									.getStrCategoryName())
							.get(home.visibleCount).getStrCategoryName();
					AHome.selectedPosition = home.topCategoriesMap
							.get(home.topCategories.get(home.savedPosition)
									.getStrCategoryName())
							.get(home.visibleCount).getiCategoryId();
					home.pendingSubtitle = home.currentCategoryName;
				} else {
					home.pendingTitle = home.topCategories
							.get(home.savedPosition).getStrCategoryName();
					home.currentCategoryName = home.topCategoriesMap
							.get(home.topCategories.get(home.savedPosition)
									.getStrCategoryName())
							.get(home.visibleCount).getStrCategoryName();
					AHome.selectedPosition = home.topCategoriesMap
							.get(home.topCategories.get(home.savedPosition)
									.getStrCategoryName())
							.get(home.visibleCount).getiCategoryId();
					// A leaf entry is loaded at once, and the flag is cleared so the next tap
					// expands again.
					home.onResult(home.currentCategoryName,
							home.savedPosition);
					home.pendingSubtitle = home.currentCategoryName;
					home.secondRowsExpanded = false;
				}
				AnalyticsTracker.getInstance(home).sendEvent("Home Activity", "Slider Menu", "Slider Menu Clicked" + " - " + home.pendingTitle + " > " + home.currentCategoryName,null);
			} else {
				home.secondRowsExpanded = false;
				arrowView.setBackgroundResource(R.drawable.ic_arrow);
				subContainer.setVisibility(View.GONE);
			}
			try {
				// This runs after either branch, including a collapse. It clears the highlight
				// from the current top-level row and the current third-level entry.
				if (home.bottomBarView != null)
					home.bottomBarView.setBackgroundResource(R.color.brown);
				if (home.settingsView != null)
					home.settingsView.setBackgroundResource(R.color.brown);

				// menuView and searchView act as previous and current second-level rows, rotated
				// the same way as the top-level pair.
				if (home.menuView == null) {
					home.menuView = v;
					home.searchView = v;
				} else {
					home.menuView = home.searchView;
					home.searchView = v;
				}
				home.menuView.setBackgroundResource(R.color.brown);
				home.searchView.setBackgroundResource(R.color.Brown_light);
			} catch (Exception ee) {
				ee.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
