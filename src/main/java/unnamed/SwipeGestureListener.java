package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.obletra.recipe.ADetails;

/**
 * Turns horizontal flings into next and previous navigation on the details screen.
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ADetails details;

    private SwipeGestureListener(ADetails details) {
        this.details = details;
    }

    /**
     * The second argument is ignored; this constructor only forwards to the private one.
     */
    public SwipeGestureListener(ADetails details, SwipeGestureListener ignored) {
        this(details);
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2,
                           float velocityX, float velocityY) {
        // Ignore flings that move too far vertically
        if ((Math.abs(event1.getY() - event2.getY())) > 250) {
            // Drift is measured in raw pixels, so the threshold does not scale with screen
            // density.
            return false;
        }

        // Right to left swipe
        if (event1.getX() - event2.getX() > 120
                && Math.abs(velocityX) > 200) {
            ADetails.goNextFor(details);
        }

        // Left to right swipe
        if (event2.getX() - event1.getX() > 120
                && Math.abs(velocityX) > 200) {
            ADetails.goPreviousFor(details);
        }

        // Always false, so the fling is never marked as consumed.
        return false;
    }

}
