package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.obletra.recipe.ADetails;

/**
 * Slide-out of the share panel: at the end the panel is hidden and its tab shown.
 */
public class SlideOutAnimationListener implements Animation.AnimationListener {
	final ADetails details;

	public SlideOutAnimationListener(ADetails details) {
		this.details = details;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Changed at the end rather than the start, so the panel stays visible for the whole slide
		// and the tab reappears only afterwards.
		details.animLayout.setVisibility(View.GONE);
		details.animCutLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
