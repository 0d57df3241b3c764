/*
 * Shows one web page in a full-screen WebView, chosen by a string extra in the launching Intent,
 * and adds browser-style controls around it. onCreate reads the extras bundle and checks the keys
 * Web43 through Web84. For each key that is present, it configures the WebView and loads that
 * key's address. It then installs the page, progress, title and icon callbacks, swipe-to-reload,
 * and a download handler that passes addresses to other apps. The loading overlay, progress bar
 * and swipe spinner are shared views that these callbacks show, hide or update. The options menu
 * and the back key move through the WebView's own history, and the back path finishes the activity
 * only through the exit dialog.
 */
package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.R;

import java.util.ArrayList;

/**
 * Holds its state in view fields looked up in onCreate. superWebView is assigned inside every
 * matched key block and once more after all the checks, so it is set before the menu or back
 * handlers can use it.
 */
public class Webview extends AppCompatActivity {

    /**
     * Address taken from the most recently matched WebNN extra. It stays null when the Intent
     * carries none of those keys, and only the key blocks read it, passing it to loadUrl.
     */
    String url;
    /**
     * The single WebView from the layout. Every key block, the code after the checks, the menu,
     * forward and back handlers all act on this same view.
     */
    WebView superWebView;
    /**
     * Receives the page's favicon from onReceivedIcon. Until a page supplies one, it keeps
     * whatever the layout gives it.
     */
    ImageView superImageView;
    /**
     * Progress indicator. Its maximum is set to 100 so it matches the 0 to 100 range
     * WebChromeClient reports.
     */
    ProgressBar superProgressBar;
    /**
     * Pull-to-refresh wrapper. A pull triggers reload, and onPageFinished stops its spinner.
     */
    SwipeRefreshLayout superSwipeRefreshLayout;

    /**
     * Loading overlay, looked up by the id frameLayout. Shown while a page loads and hidden when
     * it finishes.
     */
    private LinearLayout linearLayout;

    private GridView gridView;

    public static final String DATA_URL = "http://news-data.example/feed/displayprofile.php";

    public static final String TAG_IMAGE_URL = "image";
    public static final String TAG_NAME = "name";
    public static final String TAG_EMAIL = "link";

    //Declaring arraylists
    private ArrayList<String> names;
    private ArrayList<String> email;
    private ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so the AppCompat theme and support action bar are in
        // place for the lookups that follow.
        super.onCreate(savedInstanceState);
        // Inflates the layout first. Every findViewById below depends on it and would return null
        // without it.
        setContentView(R.layout.activity_webview);

        // Fetches the support action bar. The same bar later gets each page's title from
        // onReceivedTitle.
        ActionBar actionBar = getSupportActionBar();
        // Lets the bar show its home icon next to the title.
        actionBar.setDisplayShowHomeEnabled(true);

        // Looked up here so the page-finished callback can stop its spinner after a
        // pull-to-refresh.
        superSwipeRefreshLayout = findViewById(R.id.myswiperefreshlayout);
        // The overlay is needed before any key block runs, because their progress callbacks change
        // its visibility.
        linearLayout = findViewById(R.id.frameLayout);
        superProgressBar = findViewById(R.id.myProgressBar);
        // WebView progress runs from 0 to 100, so with this maximum the value can be passed
        // straight to setProgress. For example, 45 fills 45 percent of the bar.
        superProgressBar.setMax(100);

        // Both checks are needed. getExtras can be null even when the Intent exists, and then no
        // key block runs and no page is loaded in onCreate.
        if (getIntent() != null && getIntent().getExtras() != null ){
            // All 42 key checks below read from this one bundle.
            Bundle bn = getIntent().getExtras();
            // First of 42 key checks, Web43 through Web84. They are separate ifs, not else-if. So
            // extras {Web43: A, Web50: B} run both blocks, url ends as B, and B is the later
            // loadUrl request.
            if(bn.containsKey("Web43")){
                // getString returns null when the key maps to null or to a value that is not a
                // String. That null then reaches loadUrl.
                url = bn.getString("Web43");
                // Same id as every other lookup of the WebView, so every block configures the same
                // view.
                superWebView = findViewById(R.id.myWebView);
                // Passing true also removes cached files on disk. The WebView cache is shared by
                // the whole app, so this clears it for every WebView, not just this one.
                superWebView.clearCache(true);
                // Empties the back/forward list before loading. The loaded page is therefore the
                // oldest history entry, and pressing back on it opens the exit dialog instead of
                // leaving to an earlier page.
                superWebView.clearHistory();
                // Turns on pinch zoom through the WebView's built-in zoom handling.
                superWebView.getSettings().setBuiltInZoomControls(true);
                // Lets the page's viewport meta tag set the layout width. Pages without one are
                // laid out wider than the screen and can be zoomed.
                superWebView.getSettings().setUseWideViewPort(true);
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to an external browser. The client set after the key checks replaces
                // it.
                superWebView.setWebViewClient(new WebViewClient());

                // Drives the overlay from load progress. The chrome client installed after the key
                // checks replaces this one, and the replacement only moves the bar.
                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        // Shown again on every update, so a new navigation that starts below 100
                        // brings the overlay back.
                        linearLayout.setVisibility(View.VISIBLE);
                        // Progress values are already 0 to 100, matching the bar's maximum, so no
                        // scaling is needed.
                        superProgressBar.setProgress(newProgress);
                        // Hides only on exactly 100. With updates 10, 60 and 100, the overlay
                        // stays visible for 10 and 60 and goes away at 100.
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        // Lets the base class handle the update after the overlay and bar have
                        // been changed.
                        super.onProgressChanged(view, newProgress);
                    }
                });
                // JavaScript is enabled before loadUrl so the first page's scripts run.
                superWebView.getSettings().setJavaScriptEnabled(true);
                // Hides the vertical scrollbar. Scrolling itself still works.
                superWebView.setVerticalScrollBarEnabled(false);

                // Starts loading the Web43 address. Nothing returns here, so the remaining key
                // checks still run.
                superWebView.loadUrl(url);
            }
            // Web44, second key, repeats the Web43 setup with its own address. If both keys
            // arrive, this block runs second and its loadUrl is the later request.
            if(bn.containsKey("Web44")){
                url = bn.getString("Web44");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Web45, third key. Each block calls findViewById again and reapplies clearCache and
            // clearHistory, so every matched key repeats the wipe before its own load.
            if(bn.containsKey("Web45")){
                url = bn.getString("Web45");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Fourth key. Its chrome client replaces the one set by any earlier matching block,
            // and all of them are replaced again after the checks end.
            if(bn.containsKey("Web46")){
                url = bn.getString("Web46");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Web47, fifth key. The value is read with getString, so a value under this key that
            // is not a String leaves url null.
            if(bn.containsKey("Web47")){
                url = bn.getString("Web47");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Sixth key. Only the key's presence is tested, not its value, so an empty or null
            // address still goes to loadUrl.
            if(bn.containsKey("Web48")){
                url = bn.getString("Web48");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Seventh key. No check returns early, so after a match the rest of the checks up to
            // Web84 still run.
            if(bn.containsKey("Web49")){
                url = bn.getString("Web49");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Eighth key. Example: extras {Web50: A} match only here, so url becomes A and A is
            // the only address loaded in onCreate.
            if(bn.containsKey("Web50")){
                url = bn.getString("Web50");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Ninth key. This setup differs from Web43's only in the key string.
            if(bn.containsKey("Web51")){
                url = bn.getString("Web51");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Tenth key. As in every block, JavaScript is switched on before loadUrl so the first
            // page's scripts run.
            if(bn.containsKey("Web52")){
                url = bn.getString("Web52");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Eleventh key. Zoom and wide viewport are set only inside key blocks, so a launch
            // with no matching key leaves both at the WebView defaults.
            if(bn.containsKey("Web53")){
                url = bn.getString("Web53");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Twelfth key. Its progress callback shows the overlay on each update and hides it at
            // 100, like every other block's.
            if(bn.containsKey("Web54")){
                url = bn.getString("Web54");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Thirteenth key. The scrollbar is hidden only inside key blocks; the code after the
            // checks leaves that setting unchanged.
            if(bn.containsKey("Web55")){
                url = bn.getString("Web55");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Fourteenth key. Bundle keys are case-sensitive, so a sender must use exactly this
            // spelling for the block to run.
            if(bn.containsKey("Web56")){
                url = bn.getString("Web56");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Fifteenth key. url is overwritten here, so after onCreate it holds only the last
            // matched key's value.
            if(bn.containsKey("Web57")){
                url = bn.getString("Web57");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Sixteenth key. clearCache(true) clears the app-wide WebView cache again, even if an
            // earlier block already did.
            if(bn.containsKey("Web58")){
                url = bn.getString("Web58");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Seventeenth key. Example: extras {Web45: A, Web59: B} run the Web45 block and then
            // this one, and url ends as B.
            if(bn.containsKey("Web59")){
                url = bn.getString("Web59");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Eighteenth key. The WebView reference is fetched again here, but it is the same
            // view, so settings from earlier blocks carry over.
            if(bn.containsKey("Web60")){
                url = bn.getString("Web60");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Nineteenth key. clearHistory here also drops any entries the earlier loads in this
            // onCreate may have added.
            if(bn.containsKey("Web61")){
                url = bn.getString("Web61");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Twentieth key. Its WebViewClient is a plain one, identical to Web43's, and the code
            // after the checks replaces it.
            if(bn.containsKey("Web62")){
                url = bn.getString("Web62");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Twenty-first key. The address is passed to loadUrl without any change or check.
            if(bn.containsKey("Web63")){
                url = bn.getString("Web63");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Twenty-second key. Example: extras {Web64: A} alone load A, while {Web64: A, Web84:
            // B} end with B in url.
            if(bn.containsKey("Web64")){
                url = bn.getString("Web64");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Twenty-third key. Same sequence as the first block: cache and history wipe, zoom,
            // viewport, clients, JavaScript, scrollbar, then load.
            if(bn.containsKey("Web65")){
                url = bn.getString("Web65");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Twenty-fourth key. The overlay reappears here on the first progress update of this
            // load, because each update sets it visible.
            if(bn.containsKey("Web66")){
                url = bn.getString("Web66");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Twenty-fifth key. Extras with a key outside Web43 to Web84 match no block and load
            // nothing.
            if(bn.containsKey("Web67")){
                url = bn.getString("Web67");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Twenty-sixth key. This block runs only if the bundle holds Web68, whatever other
            // keys it also contains.
            if(bn.containsKey("Web68")){
                url = bn.getString("Web68");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Twenty-seventh key. Example: extras {Web69: A, Web70: B} run this block and then the
            // next, so url ends as B.
            if(bn.containsKey("Web69")){
                url = bn.getString("Web69");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Twenty-eighth key. The chrome client made here is a new anonymous instance; any
            // client set by an earlier matching block is replaced.
            if(bn.containsKey("Web70")){
                url = bn.getString("Web70");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Twenty-ninth key. JavaScript, zoom and wide viewport are set on the shared
            // WebSettings, so repeating them has no further effect beyond the first match.
            if(bn.containsKey("Web71")){
                url = bn.getString("Web71");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Thirtieth key. The progress overlay logic is the same as the Web43 block's and is
            // replaced in the same way after the checks.
            if(bn.containsKey("Web72")){
                url = bn.getString("Web72");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Thirty-first key. Only the key name differs from the earlier blocks; the target view
            // and settings are the same.
            if(bn.containsKey("Web73")){
                url = bn.getString("Web73");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Thirty-second key. A value stored here is read into url only when this key is
            // present, so an absent key leaves url as the last earlier match.
            if(bn.containsKey("Web74")){
                url = bn.getString("Web74");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Thirty-third key. Example: extras {Web75: A} give url A; with {Web43: Z, Web75: A},
            // Z is loaded first and then A.
            if(bn.containsKey("Web75")){
                url = bn.getString("Web75");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Thirty-fourth key. Same setup again. clearHistory keeps the back list starting at
            // this block's page.
            if(bn.containsKey("Web76")){
                url = bn.getString("Web76");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Thirty-fifth key. Only a later matched key can change what this block sets.
            if(bn.containsKey("Web77")){
                url = bn.getString("Web77");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Thirty-sixth key. The settings calls act on the same WebSettings object that the
            // code after the checks uses for JavaScript.
            if(bn.containsKey("Web78")){
                url = bn.getString("Web78");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Thirty-seventh key. Example: extras {Web79: A, Web83: B} run this block, then the
            // Web83 block, and B is the final url.
            if(bn.containsKey("Web79")){
                url = bn.getString("Web79");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Thirty-eighth key. Like the others, this block hides the scrollbar before loading
            // and turns on JavaScript.
            if(bn.containsKey("Web80")){
                url = bn.getString("Web80");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Thirty-ninth key. Only a later matched key (Web82 to Web84) or nothing runs after
            // this block's load in this sequence.
            if(bn.containsKey("Web81")){
                url = bn.getString("Web81");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Fortieth key. The same overlay, progress and client setup as the Web43 block
            // applies, followed by loadUrl.
            if(bn.containsKey("Web82")){
                url = bn.getString("Web82");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Forty-first key. Only a Web84 key can come after it in the sequence.
            if(bn.containsKey("Web83")){
                url = bn.getString("Web83");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }

            // Forty-second and last key. Whenever Web84 is present, its address is the final url
            // and the last loadUrl in onCreate.
            if(bn.containsKey("Web84")){
                url = bn.getString("Web84");
                superWebView = findViewById(R.id.myWebView);
                superWebView.clearCache(true);
                superWebView.clearHistory();
                superWebView.getSettings().setBuiltInZoomControls(true);
                superWebView.getSettings().setUseWideViewPort(true);
                superWebView.setWebViewClient(new WebViewClient());

                superWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public  void onProgressChanged(WebView view, int newProgress){

                        linearLayout.setVisibility(View.VISIBLE);
                        superProgressBar.setProgress(newProgress);
                        if (newProgress == 100){
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                superWebView.getSettings().setJavaScriptEnabled(true);
                superWebView.setVerticalScrollBarEnabled(false);

                superWebView.loadUrl(url);
            }
        }

        // Runs whether or not any key matched. The icon view must be in place before
        // onReceivedIcon writes into it.
        superImageView = findViewById(R.id.myImageView);
        // Same id as the lookup at the start, so this gets the same progress bar.
        superProgressBar = findViewById(R.id.myProgressBar);

        // Assigned again so the field is set even when no key matched. In that case no page has
        // been loaded and the WebView stays blank.
        superWebView = findViewById(R.id.myWebView);
        // Enables JavaScript on the path where no key block ran.
        superWebView.getSettings().setJavaScriptEnabled(true);
        // Replaces the plain client from the key blocks; a WebView holds one WebViewClient at a
        // time. shouldOverrideUrlLoading is not overridden, so links still open inside this view.
        superWebView.setWebViewClient(new WebViewClient(){
            @Override
            public  void onPageStarted(WebView view, String url, Bitmap bitmap){
                // Shows the overlay at the start of every page load, including reloads from the
                // swipe gesture or the menu.
                linearLayout.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, bitmap);
            }
            @Override
            public  void onPageFinished(WebView view, String url){
                // From here on, overlay visibility follows page start and finish instead of the
                // progress value.
                linearLayout.setVisibility(View.GONE);
                // Stops the pull-to-refresh spinner. Without this call it would keep turning after
                // onRefresh starts a reload.
                superSwipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }
        });
        // Replaces the key-block chrome client, so progress updates now only move the bar and no
        // longer toggle the overlay.
        superWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress){
                super.onProgressChanged(view, newProgress);
                // Runs after the base call. The value goes straight into the 0 to 100 bar.
                superProgressBar.setProgress(newProgress);
            }

            @Override
            public  void onReceivedTitle(WebView view, String title){
                super.onReceivedTitle(view, title);
                // Puts each page's title in the action bar, replacing the previous title on every
                // navigation.
                getSupportActionBar().setTitle(title);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap  icon){
                super.onReceivedIcon(view, icon);
                // Shows the page's favicon. Only the icon the WebView reports is used.
                superImageView.setImageBitmap(icon);
            }
        });

        // A pull-to-refresh reloads the current page. The spinner stays on until onPageFinished
        // turns it off.
        superSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh(){
               // reload repeats the current entry. With no page loaded, there is nothing to show.
               superWebView.reload();
            }
        });

        // The WebView does not fetch download links itself. The address goes to whichever app
        // handles ACTION_VIEW for it. When no installed app can handle that address,
        // startActivity throws ActivityNotFoundException, which is caught so the page stays.
        superWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the address goes onto the Intent. The user agent, content disposition, MIME
                // type and length are not added, so the receiving app sees just the URI.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose items onOptionsItemSelected dispatches by id.
        getMenuInflater().inflate(R.menu.super_menu, menu);
        // The base implementation returns true, so the inflated menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Three ids are handled here: back, forward and refresh.
        switch (item.getItemId()){
            case R.id.myMenuOne:
                // Calls this class's onBackPressed, so this entry behaves exactly like the back
                // key, including the exit dialog when there is no history.
                onBackPressed();
                break;
            case R.id.myMenuTwo:
                // Forward navigation, with a toast when there is nothing ahead.
                GoForward();
                break;
            case R.id.myRefresh:
                // Same effect as a pull-to-refresh. The overlay shows on page start and hides on
                // finish.
                superWebView.reload();
                break;
        }
        // Returns true for every item, including ids not listed, so no selection is passed on to
        // the base class.
        return true;
    }

    /**
     * Moves one entry forward in the WebView's history, if there is one.
     */
    private void GoForward(){
        // canGoForward is true only after a back step has left an entry ahead.
        if(superWebView.canGoForward()){
            superWebView.goForward();
        } else {
            // Tells the user that no forward history exists instead of doing nothing silently.
            Toast.makeText(this, "Can't go further!", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed(){
        // Back first walks the WebView's history. clearHistory in the key blocks means this
        // becomes false once the user is back on the first loaded page.
        if(superWebView.canGoBack()){
            superWebView.goBack();
        } else {
            // With no history left, the user is asked whether to leave.
            AlertDialog.Builder builder = new AlertDialog.Builder(Webview.this);
            builder.setTitle("Exit App");
            builder.setMessage("Browser has nothing to go back, so what next?");
            builder.setPositiveButton("EXIT ME", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The only place in this class where the activity is finished.
                    finish();
                }
            });
            // Turns off dismissal by the back key or an outside touch, so the user has to choose
            // one of the two buttons.
            builder.setCancelable(false);
            // The negative button closes the dialog and keeps the current page. setNegativeButton
            // returns the builder, which allows the chained show.
            builder.setNegativeButton("STAY HERE", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Dismissing leaves the WebView and its history as they were.
                    dialogInterface.dismiss();
                }
            }).show();
        }
    }
}
