/*
 * Checks the Google News page inside the launcher's pager. It checks when the page loads, how its
 * client treats links and the spinner, and that the shared static WebView is cleared when the
 * activity goes.
 */
package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewpager.widget.ViewPager;

import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.R;
import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.activity.MainActivity;
import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Latest_Video_FragmentTest {

    @Test
    public void googleNewsPageLoadsOnEachTurnAndKeepsLinksInside() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = Constant.webView;
        View spinner = activity.findViewById(R.id.progress1);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(Constant.google_news, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, Constant.google_news);
        assertEquals(View.GONE, spinner.getVisibility());
        // The client returns false but also loads the link itself, so the story becomes the last
        // loaded address and the spinner shows again.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://news.example/story"));
        assertEquals("https://news.example/story", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, spinner.getVisibility());

        // Turning back to page 0 makes Google News the last loaded address again, replacing the
        // story. A visibility change in either direction therefore reloads it.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Constant.google_news, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void shownBeforeItsViewExistsLoadsOnceCreatedAndReleasesTheViewWithIt() {
        // The fragment is added straight to the activity's content, outside the pager, so that its
        // visibility can be set before its view exists.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Latest_Video_Fragment page = new Latest_Video_Fragment();
        // A pager marks its first tab visible before that tab's view is made.
        page.setUserVisibleHint(true);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView webView = page.getView().findViewById(R.id.webview);
        assertEquals(Constant.google_news, shadowOf(webView).getLastLoadedUrl());

        // Destroying the activity destroys the fragment. The fragment sets Constant.webView to
        // null so that the static field no longer holds the destroyed view.
        controller.pause().stop().destroy();
        assertNull(Constant.webView);
    }
}
