package com.evrivik.prank.fakecurrencyscanner;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The developer's recommended apps, which home's back opens: the three apps of home's tiles. A tap
 * opens the app's store page.
 */
public class RecommendedAppsActivity extends ListActivity {

    String[] appids = {"com.evrivik.namelivewallpaper", "com.evrivik.nightvisioncamera.fun",
            "com.evrivik.lovely.rosephotoframes"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = {getString(R.string.app1_name), getString(R.string.app2_name), getString(R.string.app3_name)};
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appids[position])));
    }
}
