/*
 * Starts the launcher and checks its two pages in order. It then checks that the Google News page
 * stays unloaded until the pager turns to it.
 */
package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.R;
import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.fragment.Latest_Video_Fragment;
import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.fragment.NewsPapers_Fragment;
import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsBothPagesAndLoadsGoogleNewsWhenTurnedTo() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(2, pages.size());
        assertTrue(pages.get(0) instanceof NewsPapers_Fragment);
        assertTrue(pages.get(1) instanceof Latest_Video_Fragment);
        // Before any turn the shared WebView has no loaded address, which shows that creating the
        // second page alone does not load it.
        assertNull(shadowOf(Constant.webView).getLastLoadedUrl());

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        // The main looper must be idled after setCurrentItem so the work the turn posted has run
        // before the loaded address is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Constant.google_news, shadowOf(Constant.webView).getLastLoadedUrl());
    }
}
