/*
 * Robolectric tests of the launcher screen. launch resolves the launcher intent, checks that it
 * points at HomeActivity and runs the activity through setup; IdentificationTest and ScanTest
 * reuse it. Each test then clicks views and reads back the intents HomeActivity started, or the
 * log lines its ad code wrote.
 */
package com.evrivik.prank.fakecurrencyscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Goes through the package's launcher intent rather than building HomeActivity directly, so
     * the manifest's launcher entry is tested too; setup takes the activity through create, start
     * and resume.
     */
    static HomeActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    @Test
    public void opensFromLauncherWithTilesAnimatedAndFallsBackToMobileCore() {
        HomeActivity home = launch();
        assertEquals("Start scanning", home.btnStartScanning.getText().toString());
        assertNotNull(home.findViewById(R.id.am_1_fakecurrency));
        // The tile's running animation must be the very zoomin instance HomeActivity holds.
        assertEquals(home.zoomin, home.findViewById(R.id.layot_s3).getAnimation());
        // The interstitial fails here (no ad server), so MobileCore is set up and shown.
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobileCore")) {
            calls.add(item.msg);
        }
        // ArrayList.toString joins with ", " inside brackets, so this expects exactly the init
        // message and then the showInterstitial message, in that order and nothing else.
        assertEquals("[init [INTERSTITIAL] for HomeActivity, showInterstitial: no ad server reachable, nothing shown]",
                calls.toString());
    }

    @Test
    public void rateShareMoreAppsAndTilesOpenTheirPages() {
        HomeActivity home = launch();
        // getNextStartedActivity removes the oldest recorded start each time, so each assertion
        // reads the intent from the click just before it.
        home.rate_app.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.evrivik.prank.fakecurrencyscanner",
                shadowOf(home).getNextStartedActivity().getDataString());
        home.share_app.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The chooser carries the real share intent in EXTRA_INTENT; the action and text are
        // checked on that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.evrivik.prank.fakecurrencyscanner"));
        home.recommapps.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                shadowOf(home).getNextStartedActivity().getDataString());
        home.app2_nightvisioncamera_rfa.performClick();
        assertEquals("market://details?id=com.evrivik.nightvisioncamera.fun",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOpensRecommendedAppsWhoseTapOpensTheStorePage() {
        HomeActivity home = launch();
        // Back must both start RecommendedAppsActivity and finish home, so the user cannot return
        // to home from the list.
        home.onBackPressed();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RecommendedAppsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());

        // Built from the intent home actually started, not a fresh one.
        RecommendedAppsActivity apps = Robolectric.buildActivity(RecommendedAppsActivity.class, next).setup().get();
        ListView list = apps.getListView();
        assertEquals(3, list.getCount());
        assertEquals("Rose Photo Frames", list.getItemAtPosition(2));
        // The item click runs onListItemClick with position 2, whose package id is the third in
        // appids; the label asserted above is the third name in the list.
        shadowOf(list).performItemClick(2);
        Intent store = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.evrivik.lovely.rosephotoframes", store.getDataString());
    }
}
