/*
 * Keeps the activity's message and a counter label in step with the selected pager page; the
 * scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.TextView;

import com.obletra.recipe.NotificationActivity;

public class PageChangeListener implements OnPageChangeListener{
	final NotificationActivity activity;
	private final TextView counterView;
	
	public PageChangeListener(NotificationActivity activity_, TextView counterView){
		this.activity = activity_;
		this.counterView = counterView;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int index) {
		// The share click listeners read this message back through getMessage when they build
		// their bundle.
		NotificationActivity.setMessage(activity, ((NotificationItem) NotificationActivity.getNotifications(activity).get(index)).getLabel());
		
		// index is zero-based, so selecting index 1 of five notifications shows "[ 2/5 ]".
		counterView.setText("[ "+(index+1)+"/"+ NotificationActivity.getNotifications(activity).size() +" ]");
	}

}
