/*
 * Stand-in for the YouTube API's failure-recovery base activity: an activity that is its player's
 * initialization listener and reports a failed initialization.
 */
package com.google.youtube;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public abstract class YouTubeFailureRecoveryActivity extends Activity implements YouTubePlayer.OnInitializedListener {

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(this, "Could not start the video player: " + result, Toast.LENGTH_LONG).show();
    }

    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
