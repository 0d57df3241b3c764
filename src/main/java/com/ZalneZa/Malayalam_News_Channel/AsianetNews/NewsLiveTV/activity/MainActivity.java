package com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.R;
import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.fragment.Latest_Video_Fragment;
import com.ZalneZa.Malayalam_News_Channel.AsianetNews.NewsLiveTV.fragment.NewsPapers_Fragment;

/**
 * The launcher: the newspapers grid and the Google News page as the two pages of a ViewPager. The
 * legacy FragmentPagerAdapter constructor keeps setUserVisibleHint calls going to the fragments,
 * which is when the Google News page loads.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new NewsPapers_Fragment() : new Latest_Video_Fragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }
}
