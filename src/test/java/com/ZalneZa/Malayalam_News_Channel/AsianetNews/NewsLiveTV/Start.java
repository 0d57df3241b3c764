/*
 * Turns the Robolectric test runner into a command-line program. main passes an optional page
 * address to the single test through a system property, runs that test with JUnitCore and turns
 * its outcome into the exit status. The test builds an intent, starts the activity that the intent
 * names, and reports to standard output what the screens hold. It reads each loaded address from a
 * WebView shadow, so no network traffic is needed.
 */
package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.utils.Constant;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app under Robolectric, the Android host here. Without an argument it starts
 * the launcher that the manifest names and prints its pages and the grid's tiles, then turns to the
 * Google News page and prints what its WebView loaded. With a page address it starts
 * activity/Webview with it in the extra Web43, as another app would, and prints what it loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Only args[0] is used. JUnitCore creates the test instance itself and passes it no arguments,
     * so the address travels through the "start.page" system property instead.
     */
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("start.page", args[0]);
        }
        // Every failure's stack trace is printed. The process then exits with 0 if the test passed
        // and 1 if it did not.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String page = System.getProperty("start.page");
        // With no page this is the package's launch intent. With a page it is an explicit intent
        // for the package name plus ".activity.Webview", carrying the address in Web43.
        Intent intent = page == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, context.getPackageName() + ".activity.Webview").putExtra("Web43", page);
        // The class is loaded from the intent's component so that one path starts either activity.
        // asSubclass throws unless the class is an AppCompatActivity, which the later
        // support-library calls need.
        Class<? extends AppCompatActivity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        AppCompatActivity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Started " + type.getName());
        // A page run stops here, so the grid and pager steps never meet a screen that lacks them.
        if (page != null) {
            WebView webView = activity.findViewById(R.id.myWebView);
            System.out.println("Loaded: " + shadowOf(webView).getLastLoadedUrl());
            System.out.println("Action bar title: " + activity.getSupportActionBar().getTitle());
            return;
        }
        List<String> pages = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            pages.add(fragment.getClass().getSimpleName());
        }
        System.out.println("Pages: " + pages);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter();
        List<String> labels = new ArrayList<>();
        // Each tile is bound into a fresh holder of view type 0 instead of being read from the
        // laid-out grid, so tiles below the screen are listed too.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, i);
            labels.add(((TextView) holder.itemView.findViewById(R.id.txtview)).getText().toString().trim());
        }
        System.out.println("Grid: " + labels.size() + " tiles in " + ((GridLayoutManager) grid.getLayoutManager()).getSpanCount()
                + " columns: " + String.join(" | ", labels));
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        // Idling the main looper runs the work that turning to page 1 posted, so Constant.webView
        // has loaded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Google News page loaded: " + shadowOf(Constant.webView).getLastLoadedUrl());
    }
}
