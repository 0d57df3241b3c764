/*
 * Keeps four mutable static ad placement identifiers, one each for banner, interstitial and two
 * native slots.
 */
package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.utils;

public class GetAdsId {
    public static String fb_banner = "YOUR_PLACEMENT_ID";
    public static String fb_intertitial = "YOUR_PLACEMENT_ID";
    public static String fb_native1 = "YOUR_PLACEMENT_ID";
    public static String fb_native2 = "YOUR_PLACEMENT_ID";
}
