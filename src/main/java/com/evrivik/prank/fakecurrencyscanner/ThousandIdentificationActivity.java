/*
 * Shows the three note tabs in a ViewPager. Its adapter creates a new fragment for each page index
 * and takes both the page count and the tab titles from the titles array, so the array and getItem
 * must stay in step.
 */
package com.evrivik.prank.fakecurrencyscanner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Identification screen behind home's button: tabs 100, 500 and 1000, which are FragmentA,
 * FragmentB and FragmentC.
 */
public class ThousandIdentificationActivity extends AppCompatActivity {

    ViewPager pager;
    /**
     * String resource ids in tab order; the length of 3 is the page count.
     */
    int[] titles = {R.string.tab_hundred, R.string.tab_five_hundred, R.string.tab_thousand};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thousand_identification);

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new FragmentA();
                } else if (position == 1) {
                    return new FragmentB();
                }
                // Any index other than 0 or 1 gets FragmentC, so with getCount at 3 this serves
                // index 2.
                return new FragmentC();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Resolves the resource id on each call, so titles follow the current locale.
                return getString(titles[position]);
            }
        });
    }
}
