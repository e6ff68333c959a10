/*
 * Displays a ten-row list of banknote security features, where the inner adapter pairs each
 * serialno entry with the description entry at the same index. Tapping the note image opens
 * ImagePreviewFiveHunderedActivity. Tapping any row opens DescriptionWebviewActivity with no
 * extras, so every row leads to the same page.
 */
package com.evrivik.prank.fakecurrencyscanner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class FiveHundredIdentificationActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    ListView lv;
    ImageView imgFiveHundred;
    /**
     * These are the row numbers. The adapter takes its row count from this array, so description
     * needs at least as many entries or getView throws ArrayIndexOutOfBoundsException.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fivehundred_identification);

        imgFiveHundred = (ImageView) findViewById(R.id.imgFiveHundred);
        imgFiveHundred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent ImageFiveHundredPreviewintent = new Intent(FiveHundredIdentificationActivity.this, ImagePreviewFiveHunderedActivity.class);
                startActivity(ImageFiveHundredPreviewintent);
            }
        });

        lv = (ListView) findViewById(R.id.listview2);
        customadapter customadapter = new customadapter();
        lv.setAdapter(customadapter);
        // Row taps go to onItemClick on this activity.
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position and id are not read, so the description screen cannot tell which row was
        // tapped.
        Intent descriptionintent = new Intent(FiveHundredIdentificationActivity.this, DescriptionWebviewActivity.class);
        startActivity(descriptionintent);
    }

    class customadapter extends BaseAdapter {

        @Override
        public int getCount() {
            return serialno.length;
        }

        @Override
        public Object getItem(int position) {

            // No item objects are exposed, and nothing in this file calls getItem.
            return null;
        }

        @Override
        public long getItemId(int position) {

            // Every row reports id 0, which onItemClick ignores.
            return 0;
        }

        @Override
        public View getView(int position, View convertview, ViewGroup parent) {
            // A fresh row is inflated on every call, and convertview is not reused.
            View view = getLayoutInflater().inflate(R.layout.custom_listview, null);
            TextView tv = (TextView) view.findViewById(R.id.tvSerialno);
            TextView tv1 = (TextView) view.findViewById(R.id.tvDescription);

            // For example, position 2 shows "3" next to "Optically Variable Ink".
            tv.setText(serialno[position]);
            tv1.setText(description[position]);

            return view;
        }

    }
}
