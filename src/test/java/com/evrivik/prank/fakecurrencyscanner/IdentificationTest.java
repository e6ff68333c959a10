/*
 * Robolectric tests of the note identification screens. Two helpers hold the shared checks:
 * assertTenFeatures checks a feature list's size, its last row and its first-row click, and
 * assertImageOpensPreview clicks a note image and builds the preview it started. The tab test
 * reaches ThousandIdentificationActivity through home's button and runs the checks on its first
 * and third pages. The other tests cover the single-note screens and the description page's HTML
 * asset.
 */
package com.evrivik.prank.fakecurrencyscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class IdentificationTest {

    static Class<?> started(Activity activity) throws ClassNotFoundException {
        // Pops the next started intent and loads its class by name so it can be compared with a
        // class literal; it fails with an exception if nothing was started.
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The list has the ten numbered features; its first row opens the description page. */
    static void assertTenFeatures(Activity activity, int listId) throws Exception {
        ListView list = (ListView) activity.findViewById(listId);
        assertEquals(10, list.getCount());
        // getView(9, null, list) inflates the tenth row outside any layout pass so its description
        // text can be read.
        TextView description = (TextView) list.getAdapter().getView(9, null, list).findViewById(R.id.tvDescription);
        assertEquals("Year Of Printing", description.getText().toString());
        shadowOf(list).performItemClick(0);
        assertEquals(DescriptionWebviewActivity.class, started(activity));
    }

    /** Tapping the note image opens its preview, which shows the note. */
    static void assertImageOpensPreview(Activity activity, int imageId, Class<?> preview) throws Exception {
        activity.findViewById(imageId).performClick();
        assertEquals(preview, started(activity));
        // The preview is built fresh, without the click's intent, so it must show its note without
        // extras; its content root's first child is cast to ImageView.
        Activity shown = Robolectric.buildActivity(preview.asSubclass(Activity.class)).setup().get();
        ImageView note = (ImageView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(note.getDrawable());
    }

    @Test
    public void identificationTabsListFeaturesAndOpenPreviews() throws Exception {
        HomeActivity home = HomeActivityTest.launch();
        home.btnIdentification.performClick();
        Intent tabs = shadowOf(home).getNextStartedActivity();
        assertEquals(ThousandIdentificationActivity.class.getName(), tabs.getComponent().getClassName());
        ThousandIdentificationActivity activity = Robolectric.buildActivity(ThousandIdentificationActivity.class, tabs).setup().get();
        PagerAdapter adapter = activity.pager.getAdapter();
        assertEquals(3, adapter.getCount());
        // Concatenating the three titles checks them and their order in one assertion.
        assertEquals("100 500 1000", adapter.getPageTitle(0) + " " + adapter.getPageTitle(1) + " " + adapter.getPageTitle(2));

        // The first tab's list is listview3 with imgHundred, the same ids as the hundred screen
        // below.
        assertTenFeatures(activity, R.id.listview3);
        assertImageOpensPreview(activity, R.id.imgHundred, ImagePreviewHundredActivity.class);
        activity.pager.setCurrentItem(2);
        // setCurrentItem only schedules the page's fragment; idling the main looper runs it so
        // FragmentC's views exist before findViewById.
        shadowOf(Looper.getMainLooper()).idle();
        assertTenFeatures(activity, R.id.listview1);
        assertImageOpensPreview(activity, R.id.imgThousand, ImagePreviewThousandActivity.class);
    }

    @Test
    public void singleNoteScreensListFeaturesAndOpenPreviews() throws Exception {
        Activity hundred = Robolectric.buildActivity(HundredIdentificationActivity.class).setup().get();
        // For the hundred screen only the row count is checked, not the tenth row or the row
        // click.
        assertEquals(10, ((ListView) hundred.findViewById(R.id.listview3)).getCount());
        assertImageOpensPreview(hundred, R.id.imgHundred, ImagePreviewHundredActivity.class);

        Activity fiveHundred = Robolectric.buildActivity(FiveHundredIdentificationActivity.class).setup().get();
        assertTenFeatures(fiveHundred, R.id.listview2);
        assertImageOpensPreview(fiveHundred, R.id.imgFiveHundred, ImagePreviewFiveHunderedActivity.class);
    }

    @Test
    public void descriptionPageLoadsTheAssetDescribingTheTenFeatures() throws Exception {
        DescriptionWebviewActivity activity = Robolectric.buildActivity(DescriptionWebviewActivity.class).setup().get();
        assertEquals("file:///android_asset/descriptions1.html", shadowOf(activity.descriptionwebview).getLastLoadedUrl());
        InputStream page = activity.getAssets().open("descriptions1.html");
        // The "\A" delimiter matches only at the start of input, so next() returns the whole file
        // as one token.
        String html = new Scanner(page, "UTF-8").useDelimiter("\\A").next();
        // Each entry of FragmentA.description must appear in bold; passing the feature as the
        // message names the one that is missing.
        for (String feature : new FragmentA().description) {
            assertTrue(feature, html.contains("<b>" + feature + "</b>"));
        }
    }
}
