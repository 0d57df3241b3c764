/*
 * Checks the static progress dialog helpers and the connection check on a plain AppCompatActivity.
 * The dialog is kept in a static field, so Hide works on whichever dialog Show last stored.
 */
package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GlobTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own freshly set-up
     * host activity.
     */
    private final Activity activity = Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);

    @Test
    public void progressDialogShowsUncancelableUntilHiddenAndConnectionIsSeen() {
        Glob.ShowProgressDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // The ProgressBar is the first child of the AppCompat dialog's custom-view container.
        assertTrue(((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0) instanceof ProgressBar);
        Glob.HideProgressDialog();
        assertFalse(dialog.isShowing());
        // Robolectric's default connectivity shadow reports an active connection, so this is true.
        assertTrue(Glob.isInternetConnection(activity));
    }

    @Test
    public void hideWithNoDialogDoesNothing() throws Exception {
        // The static field is set to null by reflection to reach the case where no dialog was ever
        // shown. The test passes as long as HideProgressDialog throws nothing.
        Field stored = Glob.class.getDeclaredField("progressDialog");
        stored.setAccessible(true);
        stored.set(null, null);
        Glob.HideProgressDialog();
    }

    @Test
    public void noNetworkMeansNoConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(Glob.isInternetConnection(activity));
    }
}
