/*
 * Adapts a list of recipes to grid cells, reusing recycled cells and filling each one with the
 * recipe's title in the given typeface and its image through an ImageLoader.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obletra.recipe.R;
import com.obletra.template.ArticleCls;
import com.winjit.lazylist.ImageLoader;

import java.util.ArrayList;

/**
 * The home grid: one grid_item per recipe, with its picture and its title.
 */
public class ArticleAdapter extends BaseAdapter {

	private final Context context;
	private final ArrayList<ArticleCls> articles;
	private final Typeface typeface;
	private final ImageLoader imageLoader;

	public ArticleAdapter(Context context, ArrayList<ArticleCls> articles, Typeface typeface) {
		this.context = context;
		this.articles = articles;
		this.typeface = typeface;
		// One loader per adapter, though its image cache and thread pool are shared with every
		// other loader.
		this.imageLoader = new ImageLoader(context, false, true);
	}

	@Override
	public int getCount() {
		return articles.size();
	}

	@Override
	public Object getItem(int position) {
		return articles.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id, so ids change when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
		}
		ArticleCls article = articles.get(position);
		ImageView image = (ImageView) convertView.findViewById(R.id.ximgvwGridImage);
		TextView title = (TextView) convertView.findViewById(R.id.xtxtvwTitle);
		// The default picture is set first, so a recycled cell starts from it rather than from the
		// previous recipe's image, and it stays when the URL is empty.
		image.setImageResource(R.drawable.ic_default);
		imageLoader.DisplayImage(article.getStrImage(), image);
		title.setTypeface(typeface);
		title.setText(article.getStrTitle());
		return convertView;
	}
}
