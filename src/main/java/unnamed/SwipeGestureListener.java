/*
 * Turns horizontal flings on the details screen into next and previous navigation, using the
 * distance, path and velocity thresholds defined on ADetails. A fling that drifts vertically
 * further than SWIPE_MAX_OFF_PATH is ignored. onFling returns false on every path.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.obletra.recipe.ADetails;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ADetails details;

    public SwipeGestureListener(ADetails details) {
        this.details = details;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2,
                           float velocityX, float velocityY) {
        // Ignore flings that move too far vertically
        if ((Math.abs(event1.getY() - event2.getY())) > ADetails.SWIPE_MAX_OFF_PATH) {
            return false;
        }

        // Right to left swipe
        if (event1.getX() - event2.getX() > ADetails.SWIPE_MIN_DISTANCE
                && Math.abs(velocityX) > ADetails.SWIPE_THRESHOLD_VELOCITY) {
            // A right-to-left movement longer than SWIPE_MIN_DISTANCE with enough horizontal speed
            // calls goNextFor; the mirrored case below calls goPreviousFor.
            ADetails.goNextFor(details);
        }

        // Left to right swipe
        if (event2.getX() - event1.getX() > ADetails.SWIPE_MIN_DISTANCE
                && Math.abs(velocityX) > ADetails.SWIPE_THRESHOLD_VELOCITY) {
            ADetails.goPreviousFor(details);
        }

        return false;
    }

}
