/*
 * Shows the given url in a WebView inside a dialog headed "Twitter": onCreate creates a progress
 * dialog, then a vertical layout holding a title bar over a JavaScript-enabled WebView, and sizes
 * it to the screen minus density-scaled margins. TwitterWebViewClient, given this dialog, uses its
 * package-visible listener, config, progressDialog, titleView and webView to report results and
 * update the view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obletra.social.SocialBundle;

public class TwitterAuthDialog extends Dialog {

    /**
     * Margins in dp, width first then height, subtracted from the screen size in onCreate.
     */
    static final float[] portraitMargins = {40.0F, 60.0F};
    static final int PADDING = 4;
    static final float[] landscapeMargins = {20.0F, 60.0F};
    static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(-1, -1);
    /**
     * Same value as Configuration.ORIENTATION_LANDSCAPE.
     */
    static final int ORIENTATION_LANDSCAPE = 2;
    private LinearLayout          container;
    ProgressDialog  progressDialog;
    private String  url;
    AuthCallback listener;
    TextView titleView;
    WebView webView;
    Activity activity;
    SocialBundle config;

    public TwitterAuthDialog(Activity activity, String url, AuthCallback listener, SocialBundle config) {
        super(activity);
        this.activity = activity;
        this.url = url;
        this.listener = listener;
        this.config = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before the WebView so it exists when the client's onPageStarted shows it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("Loading...");

        // container must exist before addTitleView and setupWebView, which both add to it; the
        // title goes in first so it sits above the page.
        container = new LinearLayout(getContext());
        container.setOrientation(1);
        addTitleView();
        setupWebView();

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        final float scale = getContext().getResources().getDisplayMetrics().density;
        float[] arrayOfFloat;
        if (getContext().getResources().getConfiguration().orientation
                == ORIENTATION_LANDSCAPE) {
            arrayOfFloat = landscapeMargins;
        } else {
            arrayOfFloat = portraitMargins;
        }
        // Example: density 2.0 in portrait on a 1080x1920 screen gives (int)(40*2+0.5)=80 and
        // (int)(60*2+0.5)=120, so the layout is 1000x1800 px.
        addContentView(container, new LinearLayout.LayoutParams(display.getWidth()
                - ((int)(arrayOfFloat[0] * scale + 0.5f)), display.getHeight()
                - ((int)(arrayOfFloat[1] * scale + 0.5f))));
    }

    private void addTitleView() {
        // Window features must be requested before content is added, which holds because onCreate
        // calls this before addContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Drawable localDrawable = getContext().getResources().getDrawable(config.res_drawable_twitter_icon);

        titleView = new TextView(getContext());
        titleView.setText("Twitter");
        titleView.setTextColor(Color.WHITE);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setBackgroundColor(0xFFBBD7E9);
        titleView.setPadding(6, PADDING, PADDING, PADDING);
        titleView.setCompoundDrawablePadding(6);
        titleView.setCompoundDrawablesWithIntrinsicBounds(localDrawable, null, null, null);
        container.addView(titleView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView = new WebView(getContext());
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // The client keeps this dialog to reach its listener and views.
        webView.setWebViewClient(new TwitterWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setLayoutParams(MATCH_PARENT_PARAMS);
        container.addView(webView);
    }
}
