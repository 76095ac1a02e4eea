/*
 * Callback interface for load results: a category list, other loaded data with a string and an
 * int, or an error string.
 */
package unnamed;

import com.obletra.template.CategoryCls;

import java.util.ArrayList;

public interface CategoryListener {

	public void onCategoriesLoaded(ArrayList<CategoryCls> categories);
	
	public void onDataLoaded(ArrayList<?> object, String content, int manager);

	public void onError(String content);
}
