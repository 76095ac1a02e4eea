/*
 * Gives the notification pager one page per entry of the list fetched from the activity's
 * notification store at construction. instantiateItem inflates a layout, shows the entry's label
 * in the bold primary font and adds the view at index 0 of the pager. destroyItem removes that
 * view, and isViewFromObject compares by identity because the returned key is the view itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obletra.recipe.ABase;
import com.obletra.recipe.NotificationActivity;
import com.obletra.recipe.R;

import java.util.ArrayList;

public class NotificationPagerAdapter extends PagerAdapter{
	final NotificationActivity activity;
	ArrayList<NotificationItem> articles;

	public NotificationPagerAdapter(NotificationActivity activity_) {
		super();
		this.activity = activity_;
		articles = NotificationActivity.getNotificationStore(activity).getAllNotifications();
	}
	
	@Override
	public int getCount() {
		return articles.size();
	}

	@Override
	public Object instantiateItem(View collection, int position) {
	    View view = null;
		
		try {
			LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.notification_popup_dialog_item, null);
			
			TextView txtvwMsg = (TextView) view.findViewById(R.id.xtxtvwMsg);
			// position indexes articles directly, so only positions below getCount are valid.
			txtvwMsg.setText(articles.get(position).getLabel());
			txtvwMsg.setTypeface(ABase.primaryFont, Typeface.BOLD);
			
			((ViewPager) collection).addView(view, 0);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	    return view;
	}
	
	@Override
	public void destroyItem(View collection, int position, Object object) {
	((ViewPager) collection).removeView((View) object);

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
	return view == ((View) object);
	}
}
