/*
 * Tests posting a pushed message to Twitter from NotificationActivity through an OAuth sign-in
 * served by the content server. The helpers act as the browser. signInPage taps Twitter and finds
 * the web view inside TwitterAuthDialog. redirect fetches that view's last URL without following
 * redirects and returns the Location. signIn and returnReordered then pass an address to the
 * dialog's WebViewClient as if the page had navigated there. After sign-in, the post dialog is the
 * latest dialog: tweet fills it in and sends it, and toast waits for an expected text.
 */
package com.obletra.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.TwitterAuthDialog;

@RunWith(RobolectricTestRunner.class)
public class TwitterTest {
    @Rule
    public final ServerRule content = new ServerRule();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Searches the view tree depth first for the first WebView and returns null if there is none.
     * The ViewGroup check sits in the loop condition, so a leaf view ends the loop at once.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps Twitter and waits for the sign-in page; gives its web view. */
    private static WebView signInPage(NotificationActivity screen) {
        screen.findViewById(R.id.ximgvwTw).performClick();
        // The auth dialog appears asynchronously, so the test waits until the latest dialog is a
        // TwitterAuthDialog.
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof TwitterAuthDialog);
        return webView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Plays the browser: fetches the sign-in page and gives the address that it redirects to. */
    private static String redirect(WebView page) throws Exception {
        // The page must have loaded the local authenticate address with a token. Turning off
        // redirect following lets the 302's Location header be read directly.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url.startsWith("http://localhost:8099/oauth/authenticate?oauth_token="));
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }

    /** Signs in by handing the dialog's client the address that the sign-in page redirects to. */
    private static void signIn(NotificationActivity screen) throws Exception {
        WebView page = signInPage(screen);
        // The sign-in page's authorize address loads in the page; the callback is taken over.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://localhost:8099/oauth/authorize"));
        // Handing over the Location completes the sign-in, and a toast names the signed-in user.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect(page));
        toast("Connected to twitter as cook");
    }

    /** Hands back the redirect with the verifier first, then the token, the verifier ending in tail. */
    private static void returnReordered(WebView page, String tail) throws Exception {
        String location = redirect(page);
        // Each pattern keeps only the value after its parameter name, up to the next ampersand.
        // For example, a=1&oauth_token=t1&oauth_verifier=v1 gives t1 and v1.
        String token = location.replaceAll(".*oauth_token=([^&]*).*", "$1");
        String verifier = location.replaceAll(".*oauth_verifier=([^&]*).*", "$1");
        // Puts the verifier before the token; a non-empty tail makes the verifier wrong.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "http://www.google.com/?oauth_verifier=" + verifier + tail + "&oauth_token=" + token);
    }

    /**
     * Returns the dialog it used, so callers can check it afterwards.
     */
    private static AlertDialog tweet(String text) {
        AlertDialog post = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) post.findViewById(R.id.et_twitter_status_message)).setText(text);
        post.findViewById(R.id.bt_twitter_post_tweet).performClick();
        return post;
    }

    private static void toast(String text) {
        // Waits until the latest toast has exactly this text.
        AppRun.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signInPostsTheMessageAndRefusesItsRepeat() throws Exception {
        NotificationActivity screen = PushTest.openPushedMessages(app, "Tea time");
        signIn(screen);
        AlertDialog post = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((EditText) post.findViewById(R.id.et_twitter_status_message)).getText().toString();
        assertTrue(message.startsWith("Tea time.\nRead this recipe"));
        // The counter shows how many of the 140 characters are left: the limit minus the prefilled
        // message's length.
        assertEquals(String.valueOf(140 - message.length()),
                ((TextView) post.findViewById(R.id.tv_twitter_character_count)).getText().toString());

        // A message of only spaces is refused. A real post then updates the status, finishes the
        // screen, and is recorded by the server under the user name.
        tweet("   ");
        toast("Blank message can not be tweeted.");
        tweet("Tea time at five");
        toast("Status updated on twitter.");
        assertTrue(screen.isFinishing());
        assertEquals("cook: Tea time at five", content.server.tweets().get(0));

        // With the stored token, Twitter first offers to continue as that user.
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class,
                new Intent().putExtra("NotificationMessage", "Tea time")).setup().get();
        // A new screen with the same message finds the stored token and offers to continue as cook
        // or to change user.
        again.findViewById(R.id.ximgvwTw).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals("Welcome : cook", ((TextView) choice.findViewById(R.id.tv_twitter_username)).getText().toString());
        assertEquals("Sign in as different user", ((Button) choice.findViewById(R.id.bt_twitter_signin_change)).getText().toString());
        choice.findViewById(R.id.bt_twitter_signin_continue).performClick();
        // Posting the same text again is refused, and the server records nothing new.
        tweet("Tea time at five");
        toast("Whoops! You already tweeted that... ");
        assertEquals(1, content.server.tweets().size());
    }

    @Test
    public void verifierIsReadInEitherOrderAndAWrongOneFails() throws Exception {
        NotificationActivity screen = PushTest.openPushedMessages(app, "Tea time");
        // Both calls reuse the same screen. A verifier with x appended fails at the access-token
        // step, while the same reordered address with the true verifier signs in.
        returnReordered(signInPage(screen), "x");
        toast("Error getting access token");

        returnReordered(signInPage(screen), "");
        toast("Connected to twitter as cook");
    }

    @Test
    public void counterAndTweetButtonFollowTheText() throws Exception {
        NotificationActivity screen = PushTest.openPushedMessages(app, "Tea time");
        signIn(screen);
        AlertDialog post = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = (EditText) post.findViewById(R.id.et_twitter_status_message);
        TextView counter = (TextView) post.findViewById(R.id.tv_twitter_character_count);
        Button button = (Button) post.findViewById(R.id.bt_twitter_post_tweet);
        // The counter counts down from 140. Empty text and 141 characters disable the button,
        // exactly 140 enables it, and past the limit the counter shows a message instead of a
        // number.
        text.setText("");
        assertEquals("140", counter.getText().toString());
        assertFalse(button.isEnabled());
        text.setText("x".repeat(140));
        assertEquals("0", counter.getText().toString());
        assertTrue(button.isEnabled());
        text.setText("x".repeat(141));
        assertEquals("Message limit is 140 character.", counter.getText().toString());
        assertFalse(button.isEnabled());

        // A post that cannot reach the server is reported as failed.
        content.server.stop();
        // The click returns before the post completes, so toast waits for the failure message to
        // arrive.
        tweet("Tea time at six");
        toast("Post to Twitter failed");
    }
}
