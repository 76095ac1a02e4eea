package unnamed;

import android.view.animation.Animation;

import com.obletra.recipe.ADetails;

/**
 * Slide-in of the share panel; ADetails.showAnimLayout has already shown the panel and hidden its
 * tab, so nothing is left to do when it ends.
 */
public class SlideInAnimationListener implements Animation.AnimationListener {
	final ADetails details;

	public SlideInAnimationListener(ADetails details) {
		this.details = details;
	}

	/**
	 * All three callbacks are empty because the interface requires them; visibility changes happen
	 * in the slide-out listener.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
