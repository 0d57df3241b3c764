/*
 * Tests the newspapers grid on the launcher's first page. Each test sets up a fresh launcher and
 * idles it so the first tiles are laid out. The tests tap logos, vary the network shadow and the
 * shared update flag, and check which intent, toast or dialog results. They also replay the
 * started intent into the viewer activity to check the title, address and zoom setting it
 * received.
 */
package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.R;
import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.activity.MainActivity;
import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.utils.TVHelper;
import com.thefinestartist.finestwebview.FinestWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsPapers_FragmentTest {

    private MainActivity activity;
    private NewsPapers_Fragment fragment;
    private RecyclerView grid;

    @Before
    public void startLauncher() {
        activity = Robolectric.setupActivity(MainActivity.class);
        fragment = (NewsPapers_Fragment) activity.getSupportFragmentManager().getFragments().get(0);
        grid = activity.findViewById(R.id.recycler_view);
        // The looper is idled so the RecyclerView lays out its first rows and
        // findViewHolderForAdapterPosition can return them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * TVHelper's shared instance outlives each test's activity. Unless the update flag is reset,
     * later taps would turn into the store prompt.
     */
    @After
    public void clearUpdateFlag() {
        TVHelper.getSharedInstance().setAppUpdate(false);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a tile that is not laid out, so only tiles
     * on screen, such as 0 and 1, can be used.
     */
    private View tile(int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapTile(int position) {
        tile(position).findViewById(R.id.imageview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With the update flag set, a tap shows a dialog instead of opening the paper. The package
     * name set here becomes the store link.
     */
    private AlertDialog tapWithUpdateFlag() {
        TVHelper.getSharedInstance().setAppUpdate(true);
        TVHelper.getSharedInstance().setPackagename("com.example.news.next");
        tapTile(0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void gridShowsEveryPaperWithLogoAndLabelInThreeColumns() {
        // The grid holds 49 papers in 3 columns, so there are 17 rows and the last row holds one
        // tile (16 × 3 + 1).
        assertEquals(49, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Manorama", ((TextView) tile(1).findViewById(R.id.txtview)).getText().toString());
        ImageView logo = tile(1).findViewById(R.id.imageview);
        assertEquals(R.drawable.manorama_tv, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapWithConnectionOpensThePaperInTheViewer() {
        tapTile(1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinestWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The captured intent is replayed into the viewer to show what the fragment passed: the
        // title, the address and built-in zoom.
        FinestWebViewActivity viewer = Robolectric.buildActivity(FinestWebViewActivity.class, opened).setup().get();
        assertEquals("Malayalam Manorama", viewer.getTitle().toString());
        // The viewer's content view is the WebView itself, the single child of
        // android.R.id.content.
        WebView page = (WebView) ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.manoramaonline.com/home.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getBuiltInZoomControls());
    }

    @Test
    public void tapWithoutConnectionShowsToastAndOpensNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity shadow report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapTile(1);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void updateFlagTurnsTapIntoStorePrompt() {
        AlertDialog dialog = tapWithUpdateFlag();
        assertTrue(dialog.isShowing());
        // The prompt alone starts nothing. Only its positive button opens the store page.
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store address is the Play details link followed by the package name from TVHelper.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.news.next", store.getDataString());
    }

    @Test
    public void updatePromptCancelClosesWithoutStartingAnything() {
        AlertDialog dialog = tapWithUpdateFlag();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void uninstallPromptSendsDeleteAndInstallCheckTellsPackages() {
        // unInstallApp shows a prompt. Its positive button sends ACTION_DELETE with the app's own
        // package as a package: URI.
        fragment.unInstallApp();
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent delete = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:" + activity.getPackageName(), delete.getDataString());

        // isAppInstalled is true for this app's own package and false for a package the package
        // manager does not know.
        assertTrue(NewsPapers_Fragment.isAppInstalled(activity, activity.getPackageName()));
        assertFalse(NewsPapers_Fragment.isAppInstalled(activity, "com.example.not.installed"));
    }
}
