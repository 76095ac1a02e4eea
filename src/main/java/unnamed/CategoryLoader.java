/*
 * Worker that builds the category list for the home screen and then hands off to
 * CategoryLoadUiTask on the UI thread. It parses both language sources through a new
 * CategoryXmlParser and resets the top and sub category maps and the top-name list. The parsed
 * categories go into the static AHome.categories, which CategoryLoadUiTask reads next. Each
 * appended menu entry uses the Hindi string when the primary language is Hindi, compared
 * case-insensitively.
 */
package unnamed;

import com.obletra.recipe.AHome;
import com.obletra.recipe.R;
import com.obletra.template.CategoryCls;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryLoader implements Runnable {
	final AHome home;

	public CategoryLoader(AHome home) {
		this.home = home;
	}

	@Override
	public void run() {
		home.dataHandler = new CategoryXmlParser(home,
				AHome.primaryLanguage, AHome.secondaryLanguage);
		home.dataHandler.loadCategories(AppConstants.primaryCategorySource, AppConstants.secondaryCategorySource);
		home.topCategoriesMap = new HashMap<String, ArrayList<CategoryCls>>();
		home.subCategoriesMap = new HashMap<String, ArrayList<CategoryCls>>();
		AHome.categories = home.dataHandler.getCategories();
		// The old list is emptied before being replaced, so any other holder of that reference
		// sees it empty.
		home.topCategoryNames.clear();
		home.topCategoryNames = new ArrayList<>();

		// Append the fixed Favourites, Settings and About Us entries after the loaded categories
		CategoryCls category = new CategoryCls();
		// The id and display order are one past the current size. With 12 loaded categories the
		// three entries get 13, 14 and 15, because each add grows the list by one.
		int position = AHome.categories.size() + 1;
		category.setiCategoryId(position);
		category.setiDisplayOrder(position);
		category.setiParentId(0);
		if (AHome.primaryLanguage.equalsIgnoreCase("Hindi"))
			category.setStrCategoryName(home
					.getString(R.string.favourites_hindi));
		else
			category.setStrCategoryName(home.getString(R.string.favourites));
		AHome.categories.add(category);
		
		category = new CategoryCls();
		position = AHome.categories.size() + 1;
		category.setiCategoryId(position);
		category.setiDisplayOrder(position);
		category.setiParentId(0);
		if (AHome.primaryLanguage.equalsIgnoreCase("Hindi"))
			category.setStrCategoryName(home.getString(R.string.settings_hindi));
		else
			category.setStrCategoryName(home.getString(R.string.settings));
		AHome.categories.add(category);

		category = new CategoryCls();
		position = AHome.categories.size() + 1;
		category.setiCategoryId(position);
		category.setiDisplayOrder(position);
		category.setiParentId(0);
		if (AHome.primaryLanguage.equalsIgnoreCase("Hindi"))
			category.setStrCategoryName(home.getString(R.string.about_us_hindi));
		else
			category.setStrCategoryName(home.getString(R.string.about_us));
		AHome.categories.add(category);
		
		// Everything above runs on the calling thread, and the menu and view work is posted to the
		// UI thread.
		home.runOnUiThread(new CategoryLoadUiTask(this));
	}
}
