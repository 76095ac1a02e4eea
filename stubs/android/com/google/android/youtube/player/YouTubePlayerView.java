/*
 * Stand-in for the YouTube Android Player API's view: no YouTube player exists here. It
 * initializes at once, and its player shows the id of the video it was asked to load.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider, YouTubePlayer {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight(400);
        setBackgroundColor(Color.BLACK);
        setTextColor(Color.WHITE);
    }

    @Override
    public void initialize(String developerKey, OnInitializedListener listener) {
        listener.onInitializationSuccess(this, this, false);
    }

    @Override
    public void loadVideo(String videoId) {
        setText("Video " + videoId);
    }
}
