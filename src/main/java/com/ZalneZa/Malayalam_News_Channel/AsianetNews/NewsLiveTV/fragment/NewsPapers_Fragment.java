/*
 * Shows a three-column grid of news sites and opens the tapped one in an in-app web viewer.
 * onCreateView logs an analytics event, builds the fixed list from fill_with_data and hands it to
 * HorizontalAdapter, which binds each tile's logo and label and attaches a click handler. On a tap
 * the handler first reads a shared update flag from TVHelper and, when it is set, offers a store
 * page instead; otherwise it checks connectivity and calls newspaper with the entry's url and
 * title. news and newsChrome form a second path, which opens a URL in a Custom Tab tied to one
 * browser package and asks the user to install that browser when it is absent.
 */
package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.R;
import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.utils.TVHelper;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;
import java.util.List;

public class NewsPapers_Fragment extends Fragment {

    /**
     * Grid that holds one tile per Data entry; it is set up in onCreateView.
     */
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    HorizontalAdapter horizontalAdapter;
    long time;

    /**
     * Analytics handle, obtained only when the fragment is attached to an activity.
     */
    private FirebaseAnalytics mfirebase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab3, container, false);
        // Asks the runtime for a garbage collection before the grid is built; the VM may ignore
        // the request.
        System.gc();
        // Replaces the thread policy of the calling thread, here the main thread, with one that
        // permits everything. Disk and network work on that thread then raise no StrictMode
        // penalty, and the policy stays in force after this fragment goes away.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        recyclerView = view.findViewById(R.id.recycler_view);
        if (getActivity() != null)
        {
            mfirebase = FirebaseAnalytics.getInstance(getActivity());
        }
        // Event parameters for the "NewsPaper" event; every field except ITEM_ID carries the same
        // label.
        Bundle b = new Bundle();
        b.putString(FirebaseAnalytics.Param.ITEM_ID, "3");
        b.putString(FirebaseAnalytics.Param.ITEM_NAME, "NewsPaper");
        b.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "NewsPaper");
        b.putString(FirebaseAnalytics.Param.VALUE, "NewsPaper");
        b  .putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"NewsPaper");
        mfirebase.logEvent("NewsPaper", b);
        // Builds the tile list on each new view, so the adapter always receives a new list of 49
        // entries.
        List<Data> data = fill_with_data();
        // Three columns in vertical order: the 49 entries fill ceil(49/3) = 17 rows, and the last
        // row holds a single tile.
        layoutManager = new GridLayoutManager(getActivity(),3, GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        horizontalAdapter = new HorizontalAdapter(data, getActivity());

        recyclerView.setAdapter(horizontalAdapter);
        Log.e("viewpager","welcome viewpager");

        return view;
    }



    /**
     * Returns the fixed site list in display order. Each call makes a new list. The constructor
     * takes (logo, label, address, viewer title). Only the second entry has a non-empty viewer
     * title, so newspaper shows an empty default title for every other tile.
     */
    public List<NewsPapers_Fragment.Data> fill_with_data() {

        List<NewsPapers_Fragment.Data> data = new ArrayList<>();
        data.add(new Data(R.drawable.google_news_malayalam,"Google News","https://news.google.com/?edchanged=1&hl=ml&gl=IN&ceid=IN:ml",""));
        data.add(new Data(R.drawable.manorama_tv,"Manorama","https://www.manoramaonline.com/home.html","Malayalam Manorama"));
        data.add(new Data(R.drawable.mathrubhumi_tv,"Mathrubhumi","https://www.mathrubhumi.com/",""));
        data.add(new Data(R.drawable.oneindia_malayalam,"One India","https://malayalam.oneindia.com/",""));
        data.add(new Data(R.drawable.sathyam_news,"SathyamOnline","https://www.sathyamonline.com/",""));
        data.add(new Data(R.drawable.mallu_webdunia,"WebDunia","https://malayalam.webdunia.com/",""));
        data.add(new Data(R.drawable.mangalam_news,"Mangalam","https://www.mangalam.com/",""));
        data.add(new Data(R.drawable.fourpm_news,"4PM News ","https://www.4pm.co.in/",""));
        data.add(new Data(R.drawable.asianet_malayalam,"Asianet News ","https://www.asianetnews.com/",""));
        data.add(new Data(R.drawable.thejas_news,"Thejas ","https://www.thejasnews.com/",""));
        data.add(new Data(R.drawable.east_coast_daily,"East Coast Daily ","https://www.eastcoastdaily.com/",""));
        data.add(new Data(R.drawable.chandrika,"Chandrika","http://www.chandrikadaily.com/",""));
        data.add(new Data(R.drawable.etv_bharath,"ETV Bharath","https://www.etvbharat.com/malayalam/kerala",""));
        data.add(new Data(R.drawable.media_one_tv,"Media One","https://www.mediaonetv.in/",""));
        data.add(new Data(R.drawable.manorama_tv,"Manoramma news","https://www.manoramanews.com/home.html",""));
        data.add(new Data(R.drawable.reporter,"Reporter","https://www.reporter.live/news/",""));
        data.add(new Data(R.drawable.mathrubhumi_tv,"Mathurubhumi","https://tv.mathrubhumi.com/",""));
        data.add(new Data(R.drawable.kairalinews,"Kairali News","http://www.kairalinewsonline.com/",""));
        data.add(new Data(R.drawable.news18_live,"News 18","https://malayalam.news18.com/",""));
        data.add(new Data(R.drawable.twentyfour_news,"News 24","https://www.24newslive.com/",""));
        data.add(new Data(R.drawable.janam_tv,"Janam Tv","https://janamtv.com/",""));
        data.add(new Data(R.drawable.marunadan_malayali,"Marunadan malayali","https://www.marunadanmalayali.com/",""));
        data.add(new Data(R.drawable.samayam_malayalam,"Samayam Malayalam","https://malayalam.samayam.com/",""));
        data.add(new Data(R.drawable.kvartha,"Kvartha","http://www.kvartha.com/",""));
        data.add(new Data(R.drawable.deepika,"Deepika ","https://www.deepika.com/",""));
        data.add(new Data(R.drawable.kerala_kaumudi,"Kerala Kaumudi ","https://keralakaumudi.com/news/",""));
        data.add(new Data(R.drawable.madhyamam,"Madhyamam ","https://m.madhyamam.com/",""));
        data.add(new Data(R.drawable.kasargodvartha,"Kasargodvartha ","http://www.kasargodvartha.com/",""));
        data.add(new Data(R.drawable.deshabhimani,"Deshabhimani ","https://www.deshabhimani.com/",""));
        data.add(new Data(R.drawable.bignews,"Big News ","https://www.bignewslive.com/",""));
        data.add(new Data(R.drawable.daily_indian_herald,"Daily Indian Herald ","https://dailyindianherald.com/",""));
        data.add(new Data(R.drawable.e_vartha,"E vartha ","http://www.evartha.in/",""));
        data.add(new Data(R.drawable.pravasi_express,"Pravasi Express ","https://www.pravasiexpress.com/",""));
        data.add(new Data(R.drawable.rashtra_deepika,"Rashtra Deepika ","https://www.rashtradeepika.com",""));
        data.add(new Data(R.drawable.anweshanam,"Anweshanam ","http://anweshanam.com/",""));
        data.add(new Data(R.drawable.siraj_daily,"Siraj Daily ","http://www.sirajlive.com/",""));
        data.add(new Data(R.drawable.malayalam_express,"Malayalam Express ","https://www.malayalamexpress.in/",""));
        data.add(new Data(R.drawable.keralaonlinenews,"Suprabhaatham ","http://suprabhaatham.com/",""));
        data.add(new Data(R.drawable.metro_vaartha,"Metro Vaartha ","http://www.metrovaartha.com/",""));
        data.add(new Data(R.drawable.sudinam,"Sudinam ","http://www.sudinamonline.com/",""));
        data.add(new Data(R.drawable.kerala_bhooshanam,"Kerala Bhooshanam ","http://epaper.keralabhooshanam.com/",""));
        data.add(new Data(R.drawable.puzha_news,"Puzha ","http://www.puzha.com/",""));
        data.add(new Data(R.drawable.rashtrabhoomi,"Rashtrabhoomi ","https://www.rashtrabhoomi.com/",""));
        data.add(new Data(R.drawable.aswamedham,"Aswamedham ","http://www.aswamedham.com/",""));
        data.add(new Data(R.drawable.citinews,"Citi News ","https://citinewslive.com/",""));
        data.add(new Data(R.drawable.sathyadeepam,"Sathyadeepam","http://sathyadeepam.org/",""));
        data.add(new Data(R.drawable.sayanna_kairali,"Sayanna kairali ","http://epaper.sayannakairali.com/t/12495",""));
        data.add(new Data(R.drawable.varthamanam,"Varthamanam ","http://pknewspapers.com/india/malayalam/varthamanam.html",""));
        data.add(new Data(R.drawable.eveningkerala,"Evening kerala ","http://eveningkerala.com/",""));

        return data;
    }
    /**
     * Opens url in a Custom Tab with a title bar, slide animations and the primary colour as
     * toolbar colour. Nothing happens when the fragment is detached.
     */
    private void news(String url){
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        if (getActivity() != null) {
            builder.setShowTitle(true);
            builder.setStartAnimations(getActivity(), R.anim.slide_up, R.anim.slide_up_hold);
            builder.setExitAnimations(getActivity(), R.anim.slide_down_hold, R.anim.slide_down);
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            CustomTabsIntent customTabsIntent = builder.build();
            try {
                // Pins the intent to one browser package. When that package has no matching
                // activity, launchUrl throws ActivityNotFoundException and the catch shows the
                // install prompt instead of letting the system pick another browser.
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
            }catch (ActivityNotFoundException e){
                newsChrome();
            }
        }
    }
    /**
     * Opens url in the FinestWebView viewer with text as its default title. Zoom controls are on,
     * and the share, copy-link and open-with menu items are hidden. The click handler in
     * HorizontalAdapter calls this after it confirms a connection. Nothing opens when the fragment
     * is detached.
     */
    public void newspaper(String url,String text){
        if (getActivity()!= null)
        {
            new FinestWebView.Builder(getActivity()).theme(R.style.RedTheme)
                    .titleDefault(text)
                    .webViewBuiltInZoomControls(true)
                    .webViewDisplayZoomControls(true)
                    .dividerHeight(0)
                    .gradientDivider(false)
                    .showMenuShareVia(false)
                    .showMenuCopyLink(false)
                    .showMenuOpenWith(false)
                    .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                    .injectJavaScript(
                            "javascript:" +
                                    " document.getElementById('msg').innerHTML='Hello TheFinestArtist!';")
                    .show(url);
        }
    }
    /**
     * Dialog shown by news when the pinned browser package is missing. The positive button opens
     * that browser's store page; the negative button only dismisses.
     */
    private void newsChrome(){
        if (getActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle("Install Chrome browser")
                    .setMessage("Continue to  Read News Paper.Please Install Chrome")
                    .setPositiveButton("YES! Install Chrome App", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome"));
                            // CLEAR_TOP applies only if the target activity is already in this
                            // task. If the first start throws, the catch retries once with a plain
                            // intent without the flag. A second failure propagates out of onClick.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            try {
                                startActivity(intent);
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome")));
                            }
                        }
                    })
                    .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            // show() must come first: AlertDialog creates its buttons during show, so getButton
            // returns null before that call.
            alertDialog.show();
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF4081"));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF4081"));
        }
    }
    /**
     * Asks the system to uninstall the package this activity belongs to, using ACTION_DELETE with
     * a "package:" URI. Any exception from building or starting that intent is swallowed, so a
     * failed request closes silently.
     */
    public void unInstallApp(){
        if (getActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle("Uninstall your old App")
                    .setMessage("Please uninstall your old App. Now you are using new updated version of app.")
                    .setPositiveButton("YES! UnInstall Old App", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            try {
                                Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + getActivity().getPackageName()));
                                startActivity(intent);
                            } catch (Exception e) {

                            }
                        }
                    })
                    .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            alertDialog.show();
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF4081"));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF4081"));
        }
    }
    /**
     * Reports whether packageName is installed. getApplicationInfo throws NameNotFoundException
     * for an unknown package, which maps to false; flags 0 request no extra metadata.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Binds Data entries to grid tiles and routes taps. horizontalList is the same list object
     * that onCreateView passed in, so a change to that list shows up here only after a notify
     * call.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {
        List<Data> horizontalList;
        Context context;
        /**
         * Caches the logo and label views of one tile so binding does not repeat findViewById.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView txtview;
            ImageView imageView;
            MyViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.imageview);
                txtview = view.findViewById(R.id.txtview);

            }

        }
        HorizontalAdapter(List<Data> horizontalList, Context context) {
            this.horizontalList = horizontalList;
            this.context=context;
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every tile uses the same layout; viewType is ignored.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vertical_menu, parent, false);

            return new MyViewHolder(itemView);
        }
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // The label is compared against fixed names, ignoring case but nothing else. When one
            // matches, the logo is fetched from a remote URL through glideURL; otherwise the
            // bundled drawable imageId is used. Labels with trailing spaces, such as "Deepika ",
            // match only a name that also ends in a space.
            if ("Republic TV".equalsIgnoreCase(horizontalList.get(position).txt)){
                glideURL("https://media-bucket.example/localchannel/Hindi+images/rbharath.png",holder.imageView);
            }else if ("K News".equalsIgnoreCase(horizontalList.get(position).txt)){
                glideURL("https://www.knews.in/assets/front_panel/images/logo.png",holder.imageView);
            }
            else if ("IND 24".equalsIgnoreCase(horizontalList.get(position).txt)){
                glideURL("https://media-bucket.example/localchannel/Hindi+images/ind_24_news.jpg",holder.imageView);

            }else if ("khabrainabhitak".equalsIgnoreCase(horizontalList.get(position).txt)){
                glideURL("https://www.khabrainabhitak.org/wp-content/uploads/2018/04/logo-website.jpg",holder.imageView);

            }else if ("Taazatv".equalsIgnoreCase(horizontalList.get(position).txt)){
                glideURL("http://taazatv.com/wp-content/uploads/2020/05/cropped-Taaza-TV-Site-Identity-1.jpg",holder.imageView);

            }else if ("1st TV".equalsIgnoreCase(horizontalList.get(position).txt)){
                glideURL("https://firstindianews.com/images/logo.png",holder.imageView);

            }
            else {holder.imageView.setImageResource(horizontalList.get(position).imageId);}
            holder.txtview.setText(horizontalList.get(position).txt);
            // Sets a new listener on every bind, replacing the one from the tile's previous
            // position. The captured position is the one current at bind time.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When TVHelper reports an update, the tap offers the store page for
                    // TVHelper's package name and the site does not open. The connectivity check
                    // runs only when that flag is false or the fragment is detached.
                    if (TVHelper.getSharedInstance().getAppUpdate() && getActivity() != null)
                    {
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("Download New App in Play Store New App Available")
                                .setMessage("New Version Available on PlayStore Please Update")
                                .setPositiveButton("YES! Install New App", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id="+ TVHelper.getSharedInstance().getPackagename()));
                                        // Same start-then-retry pattern as newsChrome: the retry
                                        // drops FLAG_ACTIVITY_CLEAR_TOP and targets the same store
                                        // URL.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        try {
                                            startActivity(intent);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+TVHelper.getSharedInstance().getPackagename()) ));
                                        }
                                    }
                                })
                                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create();
                        alertDialog.show();
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF4081"));
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF4081"));
                    }else
                    {
                        // getActiveNetworkInfo returns null when no network is active. Both a null
                        // result and a network that is not yet connected lead to the toast, and
                        // the site does not open.
                        ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo  networkInfo = null;
                        if (connManager != null) {
                            networkInfo = connManager.getActiveNetworkInfo();
                        }

                        if (networkInfo != null && networkInfo.isConnected()) {
                            // The entry's viewer title, not its tile label, becomes the viewer's
                            // default title; for most entries that title is empty.
                            newspaper(horizontalList.get(position).url,horizontalList.get(position).title);
                        } else {
                            Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }

                }

            });
        }
        /**
         * Loads a remote logo into im through Glide and shows the waterfall drawable until the
         * image arrives. The request is tied to the host activity's lifecycle.
         */
        private void glideURL(String imageUrl,ImageView im){
            Glide.with(getActivity()).load(imageUrl)
                    .placeholder(R.drawable.waterfall)
                    .into(im);
        }

        @Override
        public int getItemCount() {
            return horizontalList.size();
        }
    }
    /**
     * One grid entry: the tile label in txt, the page address in url, the viewer title in
     * title, and the bundled logo in imageId.
     */
    public class Data{
        String title;
        public String txt;
        public int imageId;
        public String url;

        /**
         * The parameter order differs from the field order: the second argument fills txt (tile
         * label) and the fourth fills title. For example, new Data(logo, "Mathrubhumi", url, "")
         * gives a tile labelled "Mathrubhumi" with an empty viewer title.
         */
        Data(int imageId,String text, String url,String title){
            this.imageId = imageId;this.txt=text;this.url=url;this.title=title;
        }
    }

    public interface OnFragmentInteractionListener {
    }
}
