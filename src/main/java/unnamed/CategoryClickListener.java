/*
 * Click handler that reads the category name at its stored position in the given
 * CategoryDatabase's list, then passes that name and the position to the same object's callback.
 */
package unnamed;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {
	final CategoryDatabase menu;

	private final int position;

	CategoryClickListener(CategoryDatabase menu, int position) {
		this.menu = menu;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		String strCategoryName;

		strCategoryName = menu.categories.get(position).getStrCategoryName();

		menu.callback.onResult(strCategoryName, position);
	}
}
