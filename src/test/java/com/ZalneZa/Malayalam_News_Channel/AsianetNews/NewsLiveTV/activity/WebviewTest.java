/*
 * Drives the Webview activity through intents, menu items, key events and WebView client
 * callbacks. Robolectric shadows record what the WebView was asked to load, reload or step
 * through, in place of a real browser. Each helper idles the main looper so that posted toasts and
 * dialogs are in place before the asserts.
 */
package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class WebviewTest {

    private Webview activity;
    private WebView webView;

    /**
     * Builds the activity with setup(), which runs create through resume. It keeps the WebView so
     * the tests can read its shadow.
     */
    private void start(Intent intent) {
        activity = Robolectric.buildActivity(Webview.class, intent).setup().get();
        webView = activity.findViewById(R.id.myWebView);
    }

    private void startWith(String key, String page) {
        start(new Intent(Intent.ACTION_VIEW).putExtra(key, page));
    }

    /**
     * A new RoboMenu is filled through onCreateOptionsMenu each time, so findItem can resolve the
     * ids before the selection is delivered.
     */
    private void select(int itemId) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Both the down and the up event are sent, as a real key press would send them.
     */
    private void pressBackKey() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsThePageOfTheHighestKeyWithJavaScriptAndZoom() {
        // Three extras are present. The address under Web84 is expected to load, ahead of Web50
        // and Web43.
        start(new Intent().putExtra("Web50", "https://a.example/").putExtra("Web84", "https://b.example/")
                .putExtra("Web43", "https://c.example/"));
        assertEquals("https://b.example/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getBuiltInZoomControls());
    }

    /**
     * An intent with no extras loads nothing, yet the activity stays open.
     */
    @Test
    public void startsBlankWithoutExtras() {
        start(new Intent());
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void titleIconAndOverlayFollowThePage() {
        startWith("Web60", "https://news.example/");
        View overlay = activity.findViewById(R.id.frameLayout);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.myswiperefreshlayout);
        Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);

        // The client callbacks are called by hand, in page order: started, title, icon, finished.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://news.example/", null);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Today's News");
        shadowOf(webView).getWebChromeClient().onReceivedIcon(webView, icon);
        // Refreshing is switched on by hand, so the later false shows that onPageFinished stops
        // the spinner.
        swipe.setRefreshing(true);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://news.example/");

        assertEquals("Today's News", activity.getSupportActionBar().getTitle());
        assertSame(icon, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.myImageView)).getDrawable()).getBitmap());
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void menuAndBackKeyStepThroughHistoryThenAskBeforeExit() throws Exception {
        startWith("Web43", "https://first.example/");
        // Two history entries give the myMenuOne item a page to go back to, so it calls goBack
        // once.
        shadowOf(webView).pushEntryToHistory("https://first.example/");
        shadowOf(webView).pushEntryToHistory("https://second.example/");
        select(R.id.myMenuOne);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        // The reload count of 2 is one call from the myRefresh menu item and one from the swipe
        // listener.
        select(R.id.myRefresh);
        // SwipeRefreshLayout exposes no getter for its listener, so the private mListener field is
        // read by reflection and onRefresh is called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.myswiperefreshlayout))).onRefresh();
        assertEquals(2, shadowOf(webView).getReloadInvocations());

        // At this point the back key is expected to raise the Exit App prompt. Its negative button
        // dismisses the prompt and leaves the activity running.
        pressBackKey();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit App", shadowOf(exit).getTitle().toString());
        click(exit, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        // myMenuOne now raises the same prompt, and its positive button finishes the activity.
        select(R.id.myMenuOne);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    /**
     * With no history pushed, the shadow has nothing ahead. The activity shows a toast and does
     * not call goForward.
     */
    @Test
    public void forwardWithNothingAheadSaysSo() {
        startWith("Web43", "https://first.example/");
        select(R.id.myMenuTwo);
        assertEquals("Can't go further!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(webView).getGoForwardInvocations());
    }

    @Test
    public void downloadLinkIsHandedOnByActionView() {
        startWith("Web43", "https://first.example/");
        // The arguments are the address, user agent, an empty content disposition, the MIME type
        // and a length of 10. The activity is expected to pass the address on in an ACTION_VIEW
        // intent.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://files.example/paper.pdf", "agent", "", "application/pdf", 10);
        Intent handedOn = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        assertEquals("https://files.example/paper.pdf", handedOn.getDataString());
    }
}
