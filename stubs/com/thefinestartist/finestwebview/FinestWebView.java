/*
 * Stand-in for the FinestWebView library, which no registry here serves: only the Builder calls
 * that NewsPapers_Fragment makes. show(url) really opens the page, in FinestWebViewActivity. This
 * screen draws no divider and has no menu, so dividerHeight, gradientDivider and the showMenu*
 * switches have nothing to change in it.
 */
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;

public class FinestWebView {

    public static class Builder {
        private final Activity activity;
        private final Intent intent;
        private int openEnter;
        private int openExit;

        public Builder(Activity activity) {
            this.activity = activity;
            intent = new Intent(activity, FinestWebViewActivity.class);
        }

        public Builder theme(int theme) {
            intent.putExtra(FinestWebViewActivity.THEME, theme);
            return this;
        }

        public Builder titleDefault(String title) {
            intent.putExtra(FinestWebViewActivity.TITLE, title);
            return this;
        }

        public Builder webViewBuiltInZoomControls(boolean enabled) {
            intent.putExtra(FinestWebViewActivity.BUILT_IN_ZOOM, enabled);
            return this;
        }

        public Builder webViewDisplayZoomControls(boolean enabled) {
            intent.putExtra(FinestWebViewActivity.DISPLAY_ZOOM, enabled);
            return this;
        }

        public Builder dividerHeight(int height) {
            return this;
        }

        public Builder gradientDivider(boolean gradient) {
            return this;
        }

        public Builder showMenuShareVia(boolean show) {
            return this;
        }

        public Builder showMenuCopyLink(boolean show) {
            return this;
        }

        public Builder showMenuOpenWith(boolean show) {
            return this;
        }

        /** The first pair animates the opening, the second the closing of the viewer. */
        public Builder setCustomAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
            this.openEnter = openEnter;
            this.openExit = openExit;
            intent.putExtra(FinestWebViewActivity.CLOSE_ENTER, closeEnter);
            intent.putExtra(FinestWebViewActivity.CLOSE_EXIT, closeExit);
            return this;
        }

        /** The script runs in each page once it has finished loading. */
        public Builder injectJavaScript(String script) {
            intent.putExtra(FinestWebViewActivity.SCRIPT, script);
            return this;
        }

        public void show(String url) {
            activity.startActivity(intent.putExtra(FinestWebViewActivity.URL, url));
            activity.overridePendingTransition(openEnter, openExit);
        }
    }
}
