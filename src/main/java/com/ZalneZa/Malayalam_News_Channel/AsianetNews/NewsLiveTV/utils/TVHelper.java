/*
 * Keeps one process-wide object, created on the first getSharedInstance call, that carries shared
 * state between screens: update flags and a version, a package name, a list of call details and an
 * ad-stopping flag. The booleans start false; the version, package name and list stay null until
 * set.
 */
package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.utils;

import android.telecom.Call;

import java.util.List;

public class TVHelper {

    private static TVHelper mInstance;

    private List<Call.Details> mFilteredList;

    private String packagename;

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    private boolean appUpdate = false;
    private boolean forceUpdate = false;
    private String version;

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean getAppUpdate() {
        return appUpdate;
    }

    public void setAppUpdate(boolean appUpdate) {
        this.appUpdate = appUpdate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; nothing here
     * resets it.
     */
    public static TVHelper getSharedInstance() {
        if (mInstance == null) {
            mInstance = new TVHelper();
        }
        return mInstance;
    }

    private boolean isStopStartAppAd = false;

    public List<Call.Details> getmFilteredList() {
        return mFilteredList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through the getter.
     */
    public void setmFilteredList(List<Call.Details> mFilteredList) {
        this.mFilteredList = mFilteredList;
    }

    public boolean isStopStartAppAd() {
        return isStopStartAppAd;
    }

    public void setStopStartAppAd(boolean stopStartAppAd) {
        isStopStartAppAd = stopStartAppAd;
    }
}
