/*
 * Builds the same list screen as FiveHundredIdentificationActivity, but as a fragment:
 * onCreateView inflates activity_fivehundred_identification, binds listview2 to a ten-row adapter
 * and returns the view for the host to attach. The imgFiveHundred image launches
 * ImagePreviewFiveHunderedActivity, and any row launches DescriptionWebviewActivity. The host
 * activity, reached through getActivity(), supplies both the launch Context and the row inflater.
 */
package com.evrivik.prank.fakecurrencyscanner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class FragmentB extends Fragment implements AdapterView.OnItemClickListener {

    ListView lv1;
    ImageView imgFiveHundred;
    /**
     * These values fill the row-number column; index i here belongs with description[i], so "5" is
     * shown with "Fluorescence".
     */
    String serialno[] = new String[]{
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10"
    };
    String description[] = new String[]{
            "See Through Register",
            "Watermark",
            "Optically Variable Ink",
            "Fluorescence",
            "Security Thread",
            "Intaglio",
            "Latent Image",
            "Micro Lettering",
            "Identification Mark",
            "Year Of Printing"

    };

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // This fragment uses the same layout and view ids as FiveHundredIdentificationActivity, so
        // changes to that layout affect both screens.
        v = inflater.inflate(R.layout.activity_fivehundred_identification,container,false);
        lv1 = (ListView)v.findViewById(R.id.listview2);
        customadapter customadapter = new customadapter();
        lv1.setAdapter(customadapter);
        // The fragment handles row clicks in onItemClick below.
        lv1.setOnItemClickListener(this);

        imgFiveHundred = (ImageView) v.findViewById(R.id.imgFiveHundred);
        imgFiveHundred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent ImageFiveHundredPreviewintent = new Intent(getActivity(), ImagePreviewFiveHunderedActivity.class);
                startActivity(ImageFiveHundredPreviewintent);
            }
        });
        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is unused, so tapping "Watermark" or "Intaglio" opens the same page.
        Intent descriptionintent = new Intent(getActivity(), DescriptionWebviewActivity.class);
        startActivity(descriptionintent);
    }

    class customadapter extends BaseAdapter {

        @Override
        public int getCount() {
            // There are ten rows, counted from serialno.
            return serialno.length;
        }

        @Override
        public Object getItem(int position) {

            // No data objects are returned; row content comes straight from the arrays in getView.
            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertview, ViewGroup parent) {
            // With a null parent, the row root's layout params are not applied against the
            // ListView, and a new view is made for every position.
            View view = getActivity().getLayoutInflater().inflate(R.layout.custom_listview, null);
            TextView tv = (TextView) view.findViewById(R.id.tvSerialno);
            TextView tv1 = (TextView) view.findViewById(R.id.tvDescription);

            tv.setText(serialno[position]);
            tv1.setText(description[position]);

            return view;
        }

    }
}
