/*
 * Runnable that installs a new article list on the home screen. It stores the list, binds a fresh
 * ArticleAdapter to the grid and hides the progress indicator, so it must run on the UI thread.
 */
package unnamed;

import com.obletra.recipe.AHome;

import java.util.ArrayList;

public class ArticlesUpdater implements Runnable {

	final AHome home;
	private final ArrayList articles;
	
	public ArticlesUpdater(AHome home, ArrayList articles) {
		this.home = home;
		this.articles = articles;
	}

	@Override
	public void run() {
		home.articles = articles;
		ArticleAdapter adapter = new ArticleAdapter(home, home.articles, AHome.primaryFont);
		home.gridView.setAdapter(adapter);
		home.messageHelper.hideProgress();
	}	
}
