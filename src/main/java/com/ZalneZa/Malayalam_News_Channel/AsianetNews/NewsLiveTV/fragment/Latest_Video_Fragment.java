package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.R;
import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.utils.Constant;

public class Latest_Video_Fragment extends Fragment {

    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab2, container, false);
        // Stored in a static field so that setUserVisibleHint can reach it. Each new view replaces
        // the previous WebView; onDestroyView clears it.
        Constant.webView = view.findViewById(R.id.webview);
        Constant.webView.getSettings().setLoadsImagesAutomatically(true);
        Constant.webView.getSettings().setJavaScriptEnabled(true);
        Constant.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        progressBar=view.findViewById(R.id.progress1);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progress), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.VISIBLE);
        Constant.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                progressBar.setVisibility(View.VISIBLE);
                view.loadUrl(url);

                // Returning false leaves the navigation to this WebView, so links stay inside the
                // app. The spinner shows again until onPageFinished hides it.
                return false;
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
            @Override
            public void onPageFinished(WebView view, String url) {

                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                } }

        });

        // A pager can mark the tab visible before this view exists, so the load happens here.
        if (getUserVisibleHint()) {
            Constant.webView.loadUrl(Constant.google_news);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Constant.webView = null;
    }


    public interface OnFragmentInteractionListener {
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hook can run before onCreateView has assigned the shared static WebView, so the
        // load is skipped while it is null and onCreateView loads it instead. The page reloads on
        // every call, whether the tab is becoming visible or hidden.
        if(Constant.webView!=null){
            Constant.webView.loadUrl(Constant.google_news);
        }
    }


}
