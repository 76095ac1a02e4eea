/*
 * Plays one YouTube video. onCreate reads the "videoID" and "strcat" extras, sets the header title
 * and back button, and initializes the player view with this activity as listener;
 * onInitializationSuccess then loads the video unless the player restored its state.
 */
package com.obletra.recipe;

import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.youtube.YouTubeFailureRecoveryActivity;

import unnamed.AppConstants;

public class AYouTubeVideoPlayer extends YouTubeFailureRecoveryActivity

implements View.OnClickListener {

	String videoId = "";
	String categoryName;

	ImageView backButton;
	TextView titleView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_youtube);

		// A static flag, set false here and not reset in this class.
		AppConstants.showAds = false;

		try {

			Bundle extras = getIntent().getExtras();

			if (extras != null) {

				videoId = extras.getString("videoID");
				categoryName = extras.getString("strcat");
			}

		} catch (Exception e) {
			e.printStackTrace();

		}

		setupViews();

		YouTubePlayerView playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);

		playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer player, boolean wasRestored) {

		// On restore the player keeps its own state, so calling loadVideo again would restart the
		// video.
		if (!wasRestored) {
			player.loadVideo(videoId);
		}

	}

	@Override
	protected YouTubePlayer.Provider getYouTubePlayerProvider() {

		// The same view that onCreate initializes.
		return (YouTubePlayerView) findViewById(R.id.youtube_view);
	}

	private void setupViews() {

		try {

			RelativeLayout header = (RelativeLayout) findViewById(R.id.xrellayyoutubeparent);

			backButton = (ImageView) findViewById(R.id.ximgvwBack);
			backButton.setOnClickListener(this);

			titleView = (TextView) findViewById(R.id.xtxtvwCategoryTitle);
			titleView.setText(categoryName);

			Display display = getWindowManager().getDefaultDisplay();
			int width = display.getWidth();
			int height = display.getHeight();

		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {

		// Only the back button is handled; clicks on other views do nothing.
		if (v == backButton) {

			finish();
		}

	}

}
