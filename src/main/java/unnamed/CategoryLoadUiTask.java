/*
 * Runs on the UI thread once CategoryLoader has filled AHome.categories, and turns that list into
 * the menu's first selection. If the list has entries, it splits them into top and sub lists and
 * selects the first top category. If that category has children in topCategoriesMap, the selection
 * moves to its first child. It then requests the recipe page, builds the menu and opens it. A null
 * or empty list shows the server error message and hides progress instead.
 */
package unnamed;

import com.obletra.recipe.AHome;
import com.obletra.recipe.R;
import com.obletra.template.CategoryCls;

import java.util.ArrayList;

class CategoryLoadUiTask implements Runnable {
	final CategoryLoader loader;

	CategoryLoadUiTask(CategoryLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		if (AHome.categories != null) {
			if (AHome.categories.size() > 0) {
				loader.home.topCategories = AHome.getTopCategories(
						loader.home, AHome.categories);
				loader.home.subCategories = AHome.getSubCategoriesFor(
						loader.home, AHome.categories);
				loader.home.pendingTitle = loader.home.topCategories.get(0)
						.getStrCategoryName();
				loader.home.currentCategoryName = loader.home.topCategories.get(
						0).getStrCategoryName();
				loader.home.currentCategoryId = loader.home.topCategories
						.get(0).getiCategoryId();
				// selectedPosition holds a category id, not a list index.
				AHome.selectedPosition = loader.home.currentCategoryId;
				ArrayList<CategoryCls> list = loader.home.topCategoriesMap
						.get(loader.home.currentCategoryName);
				// If the first top category has children, its first child becomes the category
				// that gets loaded, overriding the name and id set above.
				if (list.size() > 0) {
					loader.home.currentCategoryName = list.get(0)
							.getStrCategoryName();
					loader.home.currentCategoryId = list.get(0)
							.getiCategoryId();
					AHome.selectedPosition = loader.home.currentCategoryId;
				}
				AHome.requestRecipePage(loader.home);
				AHome.triggerMenuBuild(loader.home);
				loader.home.setCategoryTitle(loader.home.currentCategoryName);
				loader.home.toggleMenu();
			} else {
				loader.home.messageHelper.showMessage(loader.home
						.getString(R.string.server_error_msg));
				loader.home.messageHelper.hideProgress();
			}
		} else {
			loader.home.messageHelper.showMessage(loader.home
					.getString(R.string.server_error_msg));
			loader.home.messageHelper.hideProgress();
		}
	}
}
