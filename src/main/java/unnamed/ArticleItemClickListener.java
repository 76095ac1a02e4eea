/*
 * Opens the details screen for a tapped grid item, passing the position along with the whole
 * article list, the language flag and the category name. Request code 1 tags the result for AHome.
 * REORDER_TO_FRONT brings an existing details activity forward rather than stacking a new one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obletra.recipe.ADetails;
import com.obletra.recipe.AHome;

public class ArticleItemClickListener implements AdapterView.OnItemClickListener {

	final AHome home;

	public ArticleItemClickListener(AHome home) {
		this.home = home;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		Intent recipeDetails = new Intent(home, ADetails.class);
		recipeDetails.putExtra("position", position);
		recipeDetails.putExtra("language", home.isEnglish);
		recipeDetails.putExtra("category", home.currentCategoryName);
		recipeDetails.putParcelableArrayListExtra("ArticlesList",
				home.articles);
		recipeDetails.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		home.startActivityForResult(recipeDetails, 1);
	}
}
