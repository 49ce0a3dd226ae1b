/*
 * Checks the app's screens under Robolectric with no device: the two tabs, the web tab's WebView
 * settings, the banner and interstitial ads, back-key handling and the exit screen's buttons. Each
 * test builds its activities through the full lifecycle with setup(). The web and gift screens are
 * started from the exact intents their tab specs hold. Ad activity is read back from "Ads" log
 * lines in the order they were written. Idling the main looper lets callbacks posted during setup
 * run before the assertions.
 */
package com.cylevia.doublewhatapp;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTabHost.ShadowTabSpec;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own freshly set-up tab
     * screen.
     */
    private final AndroidTabAndListView tabs = buildActivity(AndroidTabAndListView.class).setup().get();

    /**
     * Unwraps two shadows: the tab host's shadow finds the spec by tag, and the spec's own shadow
     * exposes its icon and content intent.
     */
    private ShadowTabSpec tab(String tag) {
        return shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag(tag));
    }

    /**
     * Compares the resource id the indicator drawable was made from, and the launched class
     * relative to the app package, e.g. ".Myapp".
     */
    private void assertTab(String tag, int icon, String opens) {
        assertEquals(icon, shadowOf(tab(tag).getIndicatorIcon()).getCreatedFromResId());
        assertEquals(opens, tab(tag).getContentAsIntent().getComponent().getShortClassName());
    }

    /**
     * Without idle(), the interstitial's load callback stays queued on the main looper, and the
     * "interstitial shown" log line never appears.
     */
    private Myapp myapp() {
        Myapp myapp = buildActivity(Myapp.class, tab("My App").getContentAsIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return myapp;
    }

    /**
     * Returns the i-th "Ads" line, counting from 0 in write order; it throws if fewer were logged.
     */
    private static String ads(int i) {
        return ShadowLog.getLogsForTag("Ads").get(i).msg;
    }

    /**
     * Takes the next recorded start intent; if nothing was started, there is no intent to read.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void launch() {
        assertEquals("My App", tabs.getTabHost().getCurrentTabTag());
        assertTab("My App", R.drawable.icon_inbox, ".Myapp");
        assertTab("My Favorite", R.drawable.icon_outbox, ".GiftActivity");
    }

    @Test
    public void webTab() {
        Myapp myapp = myapp();
        WebView webView = myapp.findViewById(R.id.webView2);
        assertEquals("https://web.whatsapp.com/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getUserAgentString().endsWith("Firefox/51.0.2704.81"));
        assertFalse(webView.getSettings().getUseWideViewPort());
        assertNotNull(shadowOf(webView).getWebChromeClient());
    }

    @Test
    public void adGateAndBanner() {
        Myapp myapp = myapp();
        // The false default means an absent key fails the check.
        assertTrue(myapp.prefs.getBoolean("bool", false));
        // The banner must be the layout's second child, at index 1.
        assertTrue(myapp.<RelativeLayout>findViewById(R.id.mainLayout).getChildAt(1) instanceof AdView);
        assertEquals("banner loaded: " + myapp.getString(R.string.banner_id), ads(0));
        assertEquals("interstitial shown: " + myapp.getString(R.string.intersial_id), ads(1));
    }

    @Test
    public void backInWebTab() {
        Myapp myapp = myapp();
        WebView webView = myapp.findViewById(R.id.webView2);
        shadowOf(webView).pushEntryToHistory("https://a/");
        shadowOf(webView).pushEntryToHistory("https://b/");
        myapp.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // The back press shows the interstitial again, so a third log line repeats the second.
        assertEquals(ads(1), ads(2));
        // After one goBack, no earlier page remains, so this press opens the exit screen instead.
        myapp.onBackPressed();
        assertEquals(".ExitActivity", started(myapp));
    }

    @Test
    public void backOnTabScreen() {
        tabs.onBackPressed();
        assertEquals(".ExitActivity", started(tabs));
        // The tab screen stays open beneath the exit screen; closing the app is left to its leave
        // button.
        assertFalse(tabs.isFinishing());
    }

    @Test
    public void favoriteTab() {
        Activity gift = buildActivity(GiftActivity.class, tab("My Favorite").getContentAsIntent()).setup().get();
        assertEquals("My Favorite", gift.<TextView>findViewById(R.id.giftTitle).getText());
    }

    // Robolectric runs finishAffinity() as finish(): the probe tells them apart.
    public static class ExitProbe extends ExitActivity {
        /**
         * Set only by leave; the override skips super, so the probe stays open after leave.
         */
        boolean appClosed;

        @Override
        public void finishAffinity() {
            appClosed = true;
        }
    }

    @Test
    public void exitButtons() {
        ExitProbe exit = buildActivity(ExitProbe.class).setup().get();
        exit.findViewById(R.id.stay).performClick();
        // Stay only finishes this screen, so it is finishing while appClosed is still false.
        assertTrue(exit.isFinishing());
        assertFalse(exit.appClosed);
        exit.findViewById(R.id.leave).performClick();
        assertTrue(exit.appClosed);
    }
}
