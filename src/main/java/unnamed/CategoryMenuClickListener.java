/*
 * Handles a tap on a top-level row of the slide-out category menu. The row's tag is its index into
 * home.topCategories. The handler records that index and the category id, and stores the
 * category's children as pendingCategories for ExpandCategoryClickListener. A category with no
 * children is reported straight through onResult. Unless the last menu title was About Us or
 * Settings, it then moves the row highlight, collapses the row expanded before and expands the
 * tapped one. Exceptions are printed and swallowed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obletra.recipe.AHome;
import com.obletra.recipe.R;

public class CategoryMenuClickListener implements View.OnClickListener {
	final AHome home;
	private final RelativeLayout menuItem;
	private final ImageView arrowView;

	public CategoryMenuClickListener(AHome home,
									 RelativeLayout menuItem,
									 ImageView arrowView) {
		this.home = home;
		this.menuItem = menuItem;
		this.arrowView = arrowView;
	}

	@Override
	public void onClick(View v) {
		try {
			home.adsShown =  true;
			home.adLoaded =  false;
			home.adRequested =  false;
			// A missing or non-Integer tag throws here, and the outer catch skips all the work
			// below.
			home.savedPosition = (Integer) menuItem.getTag();
			String name = home.topCategories.get(home.savedPosition)
					.getStrCategoryName();
			home.pendingTitle = name;
			AHome.selectedPosition = home.topCategories
					.get(home.savedPosition).getiCategoryId();
			int size = home.topCategoriesMap.get(
					home.topCategories.get(home.savedPosition)
							.getStrCategoryName()).size();
			// If topCategoriesMap has no entry for this name, get returns null and size() throws,
			// which the outer catch absorbs.
			if (size > 0)
				home.pendingCategories = home.topCategoriesMap
						.get(home.topCategories.get(home.savedPosition)
								.getStrCategoryName());

			// A leaf category is loaded at once. pendingCategories keeps whatever value it had
			// before.
			if (size <= 0) {
				home.pendingTitle = name;
				home.onResult(home.pendingTitle, home.savedPosition);
			}
			
			AnalyticsTracker.getInstance(home).sendEvent("Home Activity", "Slider Menu", "Slider Menu Clicked" + " - " + home.pendingTitle,null);
			
			try {
				// The title is compared only with the English About Us and Settings strings.
				if (home.lastMenuTitle.equals(home
						.getString(R.string.about_us))
						|| home.lastMenuTitle.equals(home
								.getString(R.string.settings))) {
					home.lastMenuTitle = "";
					if (home.bottomBarView != null) {
						home.bottomBarView
								.setBackgroundResource(R.color.brown);
						home.bottomBarView
								.setBackgroundResource(R.color.Brown_light);
					}
				} else {
					home.resumePosition = home.savedPosition;
					if (home.searchView != null)
						home.searchView.setBackgroundResource(R.color.brown);
					if (home.settingsView != null)
						home.settingsView
								.setBackgroundResource(R.color.brown);

					// topBarView and bottomBarView act as the previous and current highlighted
					// rows. The first tap sets both to v, and later tasps shift current to
					// previous and make v current.
					if (home.topBarView == null) {
						home.topBarView = v;
						home.bottomBarView = v;
					} else {
						home.topBarView = home.bottomBarView;
						home.bottomBarView = v;
					}
					home.topBarView.setBackgroundResource(R.color.brown);
					home.bottomBarView
							.setBackgroundResource(R.color.Brown_light);

					// A value of -1 means no row has been selected yet. Otherwise the last
					// selected row is collapsed first.
					if (home.selectedRowIndex != -1) {
						View row = AHome
								.getCategoryListLayout(home).getChildAt(
										home.selectedRowIndex);
						View tmpLayout = row
								.findViewById(R.id.linear_scroll);
						tmpLayout.setVisibility(View.GONE);
						row.findViewById(R.id.imageFirstArrow).setBackgroundResource(R.drawable.ic_arrow);
					}
					// Example: row 2 is expanded and row 2 is tapped again, so it stays collapsed
					// and the flag clears. If row 3 is tapped instead, row 2 is collapsed above
					// and row 3 opens.
					if (home.selectedRowIndex == home.savedPosition
							&& home.firstRowsExpanded) {
						View row = AHome
								.getCategoryListLayout(home).getChildAt(
										home.selectedRowIndex);
						View tmpLayout = row
								.findViewById(R.id.linear_scroll);
						tmpLayout.setVisibility(View.GONE);
						arrowView.setBackgroundResource(R.drawable.ic_arrow);
						home.firstRowsExpanded = false;
					} else {
						// savedPosition is used as a child index, so the layout's children must be
						// in the same order as topCategories.
						View row = AHome
								.getCategoryListLayout(home).getChildAt(
										home.savedPosition);
						View tmpLayout = row
								.findViewById(R.id.linear_scroll);
						tmpLayout.setVisibility(View.VISIBLE);
						arrowView.setBackgroundResource(R.drawable.ic_down_arrow);
						home.firstRowsExpanded = true;

					}
					home.selectedRowIndex = home.savedPosition;
				}
			} catch (Exception ee) {
				ee.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
