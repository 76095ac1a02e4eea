package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.obletra.recipe.ADetails;

/**
 * Slide-in of the share panel: the panel stays shown and its tab hidden.
 */
public class SlideInAnimationListener implements Animation.AnimationListener {
	final ADetails details;

	public SlideInAnimationListener(ADetails details) {
		this.details = details;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		details.animLayout.setVisibility(View.VISIBLE);
		details.animCutLayout.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
