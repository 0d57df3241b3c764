/*
 * Holds app-wide settings as public static fields that other code reads: policy and store links, a
 * contact address, share text, ad and subscription identifiers, per-language news data endpoints
 * and one shared WebView. None are final, so any class can reassign them at run time and every
 * reader sees the change.
 */
package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.utils;

import android.webkit.WebView;

public class Constant {

    public static int stop_ad = 1;

    public static String disclaimer = "https://policies.example/news-disclaimer";
    public static String terms_license = "https://policies.example/news-license";
    public static String news_info = "https://policies.example/news-details";
    public static String privacy_policy = "https://policies.example/news-privacy-policy";
    /**
     * The query asks Google News for top stories with hl=ml for the interface language, and gl=IN
     * with ceid=IN:ml for the India edition in that language.
     */
    public static String google_news = "https://news.google.com/topstories?edchanged=1&hl=ml&gl=IN&ceid=IN:ml";
    public static String more_apps = "https://play.google.com/store/apps/developer?id=Example+Developer";
    public static String email = "contact@mail.example";

    /**
     * The doubled backslash is a Java escape for one literal backslash, so the text starts and
     * ends with a backslash followed by 10, and the \n plus the following spaces become part of
     * the message.
     */
    public static String share_apps =
            "\\10 *Malayalam News Live TV, Hindi News, Gujarati News, Tamil News, \n" +
                    "        Bengali News, Marathi News, Kannada News Live TV, Breaking News India, Read all latest News on This App* \\10";
    public static String version_update_name = "Malayalam News - Lalo New V";


    public static String Hash_id = "YOUR_HASH_ID";
    public static String FB_Banner = "YOUR_PLACEMENT_ID";
    public static String FB_Intertitial = "YOUR_PLACEMENT_ID";
    public static String FB_Main_Native1 = "YOUR_PLACEMENT_ID";
    public static String FB_Video_Native2 = "YOUR_PLACEMENT_ID";
    public static String subscribe = "My_Malayalam";

    // News data endpoints per language
    public static String malayalam_data_url = "http://news-data.example/news/Malayalam_News/displayprofile.php";
    /**
     * Each endpoint below differs from the Malayalam one only in the language folder of the path.
     */
    public static String gujarati_data_url = "http://news-data.example/news/Gujarati_News/displayprofile.php";
    public static String bengali_data_url = "http://news-data.example/news/Bengali_News/displayprofile.php";
    public static String tamil_data_url = "http://news-data.example/news/Tamil_News/displayprofile.php";
    public static String telugu_data_url = "http://news-data.example/news/Telugu_News/displayprofile.php";
    public static String hindi_data_url = "http://news-data.example/news/Hindi_News/displayprofile.php";
    public static String kannada_data_url = "http://news-data.example/news/Kannada_News/displayprofile.php";
    public static String marathi_data_url = "http://news-data.example/news/Marathi_News/displayprofile.php";

    /**
     * Null until some other code assigns it; being static, one WebView is shared by all readers.
     */
    public static WebView webView;



}
