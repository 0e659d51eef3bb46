/*
 * Drives the home hub end to end under Robolectric: the splash and its timed hand-off, the home
 * tiles and the every-fifth-tap ad counter, the recent-status strip, the options menu, the back
 * and exit flow, and the offer screen's store tiles. Each test starts from reset(), which zeroes
 * the shared ad state, mounts external storage and grants permissions. Navigation is checked by
 * popping the next started intent from an activity's shadow. Where the target must also run, open
 * builds it with that same intent. Main-looper time is advanced by hand, so delayed work runs only
 * when a test idles.
 */
package hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import a.t.AppHelper;
import app.ads.config.AdConfig;
import app.status.ui.MediaItem;
import app.ui.CustomAdsCallback;

import com.photovidoestatus.downloaderapp.R;
import com.statussaver.app.progress.drawable.SpinKitDrawable;
import com.torvavel.whatsappstatussaver.AllRecent_img_video_Activity;
import com.torvavel.whatsappstatussaver.CleanerActivity;
import com.torvavel.whatsappstatussaver.CustomAdsActivity;
import com.torvavel.whatsappstatussaver.ExitActivity;
import com.torvavel.whatsappstatussaver.FirstMainActivity;
import com.torvavel.whatsappstatussaver.SplashActivity;
import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;
import com.torvavel.whatsappstatussaver.Chat_Module.Blank_Message.Wup_BlankMag_Activity;
import com.torvavel.whatsappstatussaver.Chat_Module.Crazy_Style.BraleRexActivity;
import com.torvavel.whatsappstatussaver.Chat_Module.TextTo_Emoji.Tools_Texttoemoji;
import com.torvavel.whatsappstatussaver.Chat_Module.Text_Repeater.Tools_MainTextRepeater;
import com.torvavel.whatsappstatussaver.Chat_Module.Tools_AsciiFaces.Wup_AsciiFacesMainActivity;
import com.torvavel.whatsappstatussaver.Chat_Module.Tools_DirectChat.Tools_SoltaDexMainActivity;
import com.torvavel.whatsappstatussaver.Chat_Module.Tools_EvlaVanShare.Tools_Caption_Activity;
import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_RecentStoriesActivity;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedStoriesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HubTest {
    /**
     * Fetched again in reset for each test and used for permission grants, the package manager and
     * string lookups.
     */
    private Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // These are static fields, so they are set here rather than left to whatever an earlier
        // test in the same run wrote; the tile test counts taps from zero.
        AdConfig.adShowInterval = 0;
        AppHelper.interstitialAd = null;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.SET_WALLPAPER", "android.permission.INTERNET", "android.permission.SYSTEM_ALERT_WINDOW");
    }

    private void installWhatsApp() {
        // Registers a package named com.whatsapp. The tile tests need it, and
        // whatsAppTilesToastWhenItIsMissing leaves it out to get the toast.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity pops the oldest queued start, so each call consumes one intent.
        // When nothing was started it returns null and the getComponent call fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        // Building with the started intent hands its extras to the new screen, and the idle then
        // runs work the screen posted during setup.
        T activity = Robolectric.buildActivity(expected, next(from, expected)).setup().get();
        idle();
        return activity;
    }

    /** Launcher start as the app joins it: splash first, then home. */
    private FirstMainActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 3100 ms clears the splash timer: the first test sees no start at 2900 ms and a start
        // after 200 ms more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        return open(splash, FirstMainActivity.class);
    }

    @Test
    public void splashSpinsThenOpensHomeWithAndWithoutTheAdPath() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProgressBar spinner = splash.findViewById(R.id.spin_kit);
        assertTrue(spinner.getIndeterminateDrawable() instanceof SpinKitDrawable);
        assertTrue(spinner.isShown() && spinner.isIndeterminate());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // At 2900 ms the hand-off has not happened yet. Advancing 200 ms more must produce it,
        // which pins the delay inside that window.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Network up: the shared and the splash interstitial were loaded; the failed load moved on.
        assertNotNull(AppHelper.interstitialAd);
        assertNotNull(splash.interstitialAd);
        next(splash, FirstMainActivity.class);
        // The splash finishes itself when it moves on, so back from home does not land on it
        // again.
        assertTrue(splash.isFinishing());

        // No network: ads are not allowed and the splash goes straight on.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A fresh splash is needed because the first one has already finished. With no active
        // network, its interstitialAd field stays null.
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(offline.interstitialAd);
        next(offline, FirstMainActivity.class);
    }

    @Test
    public void leavingTheSplashDuringTheWaitGoesHomeOnReturn() {
        // The whole pause, stop, restart, start and resume cycle runs without the clock being
        // advanced to the splash delay. The start seen next therefore comes from the return path,
        // not the timer.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().restart().start().resume().get();
        next(splash, FirstMainActivity.class);
    }

    @Test
    public void eachTileOpensItsScreenAndEveryFifthTapTakesTheAdPath() {
        installWhatsApp();
        // installWhatsApp comes first so the tiles that check for that package open their screens
        // instead of toasting.
        FirstMainActivity home = startApp();
        // tiles and screens are parallel arrays in which tiles[i] must open screens[i], so
        // reordering one needs the same change in the other.
        int[] tiles = {R.id.lin_Status_Saver, R.id.lin_ReadDel, R.id.lin_Cleaner, R.id.lin_ChatLocker,
                R.id.lin_AsciiFace, R.id.lin_TextRepeat, R.id.lin_TextToEmoji, R.id.lin_CrazyStyle,
                R.id.lin_caption, R.id.lin_BlankMsg, R.id.lin_QuickRpy};
        Class<?>[] screens = {AllRecent_img_video_Activity.class, ReadDelete_MainActivity.class, CleanerActivity.class,
                LockActivity.class, Wup_AsciiFacesMainActivity.class, Tools_MainTextRepeater.class, Tools_Texttoemoji.class,
                BraleRexActivity.class, Tools_Caption_Activity.class, Wup_BlankMag_Activity.class, Tools_SoltaDexMainActivity.class};
        // Worked counter values: tap 1 leaves 1, tap 4 leaves 4, tap 5 gives 0, tap 10 gives 0
        // again and tap 11 ends at 1.
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            // Taps 5 and 10 go through the shared interstitial, which never fills, and reset the counter.
            assertEquals((i + 1) % 5, AdConfig.adShowInterval);
            Intent intent = next(home, screens[i]);
            // Only the chat-locker tile, at index 3, is checked for an extra: the fromService
            // marker that LockActivity receives.
            if (i == 3) {
                assertEquals("myApp", intent.getStringExtra("fromService"));
            }
            // Each target is built with its intent as well, so a screen that throws during
            // creation fails the test.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
            idle();
        }
    }

    @Test
    public void whatsAppTilesToastWhenItIsMissing() {
        FirstMainActivity home = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        // Only these three tiles depend on the com.whatsapp package. Without it, each shows the
        // not-installed toast and starts nothing.
        for (int tile : new int[]{R.id.lin_Status_Saver, R.id.lin_ReadDel, R.id.lin_ChatLocker}) {
            // Cleared on every pass so the latest toast belongs to this tap and not to the
            // previous tile.
            ShadowToast.reset();
            home.findViewById(tile).performClick();
            assertEquals(app.getString(R.string.wupnotinstalled), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void recentStripListsNewestFirstAtMostTenAndMoreOpensAllRecent() throws Exception {
        installWhatsApp();
        File statuses = new File(Environment.getExternalStorageDirectory(), "Whatsapp/Media/.Statuses");
        statuses.mkdirs();
        // The twelve empty files get times 1,000,000 ms apart: s0 gets 1,000,000 and s11 gets
        // 12,000,000. That makes s11 the newest and s0 the oldest.
        for (int i = 0; i < 12; i++) {
            File f = new File(statuses, "s" + i + ".jpg");
            assertTrue(f.createNewFile());
            f.setLastModified(1_000_000L * (i + 1));
        }
        FirstMainActivity home = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        // savedFiles is a static list that holds all twelve entries, while the strip's adapter
        // shows only the first ten; the More link leads to the rest.
        assertEquals(12, FirstMainActivity.savedFiles.size());
        MediaItem first = FirstMainActivity.savedFiles.get(0);
        assertEquals("s11.jpg", first.name);
        assertEquals("s0.jpg", FirstMainActivity.savedFiles.get(11).name);
        assertEquals(10, home.recyclerView.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.txtMore).getVisibility());

        home.findViewById(R.id.txtMore).performClick();
        next(home, AllRecent_img_video_Activity.class);
    }

    @Test
    public void recentStripShowsEmptyTextWithoutStatuses() {
        FirstMainActivity home = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        TextView text = home.findViewById(R.id.text);
        // No status files are written here, so the strip shows this hint and hides both the list
        // and the More link.
        assertEquals("First you need to see WhatsApp Status images.You have not seen Images yet.", text.getText().toString());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.RecyclerView).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.txtMore).getVisibility());
    }

    @Test
    public void optionsMenuOpensSavedRecentRateShareAndMoreApps() {
        FirstMainActivity home = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        // Each menu click is followed by its own read, because getNextStartedActivity pops one
        // intent per call.
        shadowOf(home).clickMenuItem(R.id.action_download);
        next(home, Wup_SavedStoriesActivity.class);
        shadowOf(home).clickMenuItem(R.id.action_recent);
        next(home, Wup_RecentStoriesActivity.class);

        shadowOf(home).clickMenuItem(R.id.action_rateus);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.photovidoestatus.downloaderapp", rate.getDataString());

        shadowOf(home).clickMenuItem(R.id.action_share);
        // Share wraps a plain-text send in a chooser, and the inner intent is read back from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Status Saver", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("\nStatus Saver, To Download the App click the below link\n\n"
                + "https://play.google.com/store/apps/details?id=com.photovidoestatus.downloaderapp\n\n",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(home).clickMenuItem(R.id.action_more);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    /**
     * Lays out the decor view at a fixed 480x800, then runs a second of main-looper time so posted
     * work has run before appBarOffset is read.
     */
    private static void relayout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void backExpandsThenOffersExitNoReturnsHomeYesClosesTheApp() {
        FirstMainActivity home = startApp();
        // Collapsing without animation moves the bar at once. The relayout that follows is what
        // leaves appBarOffset non-zero, as the next assertion requires.
        home.appBarLayout.setExpanded(false, false);
        relayout(home);
        assertNotEquals(0, home.appBarOffset);
        // With the bar collapsed, the first back only expands it: the offset returns to 0, home
        // stays open and nothing is started.
        home.onBackPressed();
        relayout(home);
        assertEquals(0, home.appBarOffset);
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // With the bar expanded, back finishes home and starts CustomAdsActivity, the exit offer.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        CustomAdsActivity offer = open(home, CustomAdsActivity.class);
        // Back on the offer is ignored, so it must be answered with one of its buttons.
        offer.onBackPressed();
        assertFalse(offer.isFinishing());

        // No leads back to a new home screen. Yes is then tried on a fresh offer, because this one
        // has finished, and leads to ExitActivity.
        offer.findViewById(R.id.no).performClick();
        assertTrue(offer.isFinishing());
        next(offer, FirstMainActivity.class);

        CustomAdsActivity again = Robolectric.buildActivity(CustomAdsActivity.class).setup().get();
        again.findViewById(R.id.yes).performClick();
        assertTrue(again.isFinishing());
        ExitActivity exit = open(again, ExitActivity.class);
        assertFalse(exit.isFinishing());
        // ExitActivity stays open until two seconds of clock time pass, then finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(exit.isFinishing());

        // Had the interstitial been shown, closing it moves on to the exit screen too.
        CustomAdsActivity third = Robolectric.buildActivity(CustomAdsActivity.class).setup().get();
        // onAdClosed is called directly on a callback bound to the offer, and it must start
        // ExitActivity just as the Yes button does.
        new CustomAdsCallback(third).onAdClosed();
        next(third, ExitActivity.class);
    }

    @Test
    public void adTilesOpenStorePagesWithWebFallback() {
        CustomAdsActivity offer = Robolectric.buildActivity(CustomAdsActivity.class).setup().get();
        Set<String> pages = new HashSet<>();
        // Four tiles give four starts. Each must be a market-scheme view intent, and the set must
        // hold four distinct URLs so no two tiles share a target.
        for (int tile : new int[]{R.id.ad1, R.id.ad2, R.id.ad3, R.id.ad4}) {
            offer.findViewById(tile).performClick();
            Intent intent = shadowOf(offer).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getDataString().startsWith("market://details?id="));
            pages.add(intent.getDataString());
        }
        assertEquals(4, pages.size());

        // Without a store app the market link fails and the web store page opens.
        shadowOf(app).checkActivities(true);
        // checkActivities(true), set just above, makes startActivity throw when no installed
        // activity resolves the intent. No store app is registered, so the market link fails.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        // Only http view intents resolve, to the registered browser activity, so the fallback URL
        // must use http for the start to succeed.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        offer.findViewById(R.id.ad1).performClick();
        assertTrue(shadowOf(offer).getNextStartedActivity().getDataString().startsWith("http://play.google.com/store/apps/details?id="));
    }
}
