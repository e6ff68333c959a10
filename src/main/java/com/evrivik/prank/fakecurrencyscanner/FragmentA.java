/*
 * A fragment that builds a feature list: onCreateView inflates activity_hundred_identification,
 * fills listview3 with ten rows pairing serialno and description by index, and wires two kinds of
 * tap. The image opens ImagePreviewHundredActivity, and every row opens DescriptionWebviewActivity
 * the same way whatever its position. Both launches and the adapter's inflater go through
 * getActivity(), so they rely on the fragment being attached.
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

public class FragmentA extends Fragment implements AdapterView.OnItemClickListener {
    ListView lv;
    ImageView imgHundred;
    /**
     * This array must stay the same length as description, because getCount reads this array while
     * getView indexes both.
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
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing container still lets the layout's root params be resolved.
        v = inflater.inflate(R.layout.activity_hundred_identification,container,false);
        lv = (ListView)v.findViewById(R.id.listview3);
        customadapter customadapter = new customadapter();
        lv.setAdapter(customadapter);
        lv.setOnItemClickListener(this);

        imgHundred = (ImageView) v.findViewById(R.id.imgHundred);
        imgHundred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() gives the Context for the Intent; it is null if the fragment has
                // been detached.
                Intent ImageHundredPreviewintent = new Intent(getActivity(), ImagePreviewHundredActivity.class);
                startActivity(ImageHundredPreviewintent);
            }
        });

        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No extras are put in the Intent, so the description screen gets no row information.
        Intent descriptionintent = new Intent(getActivity(), DescriptionWebviewActivity.class);
        startActivity(descriptionintent);
    }

    class customadapter extends BaseAdapter {

        @Override
        public int getCount() {
            return serialno.length;
        }

        @Override
        public Object getItem(int position) {

            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertview, ViewGroup parent) {
            // Each call inflates a new row through the host activity's inflater and ignores
            // convertview. If getActivity() returned null here, the call would throw
            // NullPointerException.
            View view = getActivity().getLayoutInflater().inflate(R.layout.custom_listview, null);
            TextView tv = (TextView) view.findViewById(R.id.tvSerialno);
            TextView tv1 = (TextView) view.findViewById(R.id.tvDescription);

            tv.setText(serialno[position]);
            tv1.setText(description[position]);

            return view;
        }

    }
}
