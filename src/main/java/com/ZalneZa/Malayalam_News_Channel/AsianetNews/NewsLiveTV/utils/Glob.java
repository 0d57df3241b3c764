/*
 * Shows and hides one non-cancellable progress dialog through static fields, and reports whether
 * the device has a connected active network. Show and Hide share the stored dialog, so only the
 * most recently shown one can be dismissed through Hide.
 */
package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.R;

public class Glob {
    private static AlertDialog.Builder dialogBuilder;
    private static AlertDialog progressDialog;

    public static void ShowProgressDialog(Context mContext) {
        dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the root layout parameters from the XML are not
        // applied; the annotation only silences the lint warning about that.
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.progress_dialog_layout, null);
        dialogBuilder.setView(dialogView);

        // Back presses and outside taps will not close it, so HideProgressDialog is the only way
        // to dismiss it.
        dialogBuilder.setCancelable(false);

        progressDialog = dialogBuilder.create();
        progressDialog.show();

    }

    public static void HideProgressDialog() {
        // Does nothing if no dialog was ever shown or it is already dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static boolean isInternetConnection(Activity activity) {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Null when there is no default network, which makes the method return false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();

    }

}
