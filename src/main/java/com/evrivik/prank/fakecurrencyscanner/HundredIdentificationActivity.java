/*
 * Shows a note image that opens ImagePreviewHundredActivity when tapped, above a list of ten
 * security features. The list is backed by two parallel arrays that an inner adapter reads by
 * position: serialno fills the number column and description the text column.
 */
package com.evrivik.prank.fakecurrencyscanner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class HundredIdentificationActivity extends AppCompatActivity {

ImageView imgHundred;
    ListView lv;

    /**
     * Parallel to description: index i of each array forms one row, so both must keep the same
     * length, and getCount uses this array's length.
     */
    String[] serialno={"1","2","3","4","5","6","7","8","9","10"};
    String[] description={"See Through Register","Watermark","Optically Variable Ink","Fluorescence","Security Thread",
            "Intaglio","Latent Image","Micro Lettering",
            "Identification Mark",
            "Year Of Printing"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hundred_identification);
        imgHundred=(ImageView)findViewById(R.id.imgHundred);
        imgHundred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ImageHundredPreviewintent=new Intent(HundredIdentificationActivity.this,ImagePreviewHundredActivity.class);
                startActivity(ImageHundredPreviewintent);
            }
        });

        lv=(ListView)findViewById(R.id.listview3);
       // The adapter is an inner, non-static class, so it can read the arrays and
       // getLayoutInflater from this activity.
       customadapter customadapter1=new customadapter();
        lv.setAdapter(customadapter1);
    }
    class customadapter extends BaseAdapter {

        @Override
        public int getCount() {
            return serialno.length;
        }

        /**
         * Row data is not exposed through getItem or getItemId; getView reads the arrays by
         * position instead.
         */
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
            // Inflates custom_listview and fills its two TextViews; at position 0 the row shows
            // "1" beside "See Through Register".
            View view =getLayoutInflater().inflate(R.layout.custom_listview, null);
            TextView tv=(TextView) view.findViewById(R.id.tvSerialno);
            TextView tv1=(TextView) view.findViewById(R.id.tvDescription);
            tv.setText(serialno[position]);
            tv1.setText(description[position]);
            return view;
        }

    }
}
