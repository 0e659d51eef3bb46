/*
 * Covers the deleted-message feature. NotificationService is fed notifications directly and keeps
 * those that qualify as a JSON list in the Notification_DATA preferences; a deletion notice
 * triggers an alert instead. ReadDelete_MainActivity lists the stored messages newest first, with
 * pull-to-refresh, search and a sender filter. MessageActivity shows one message and deletes it,
 * and SettingActivity toggles the alert and sound, clears storage and shares the app. Filtering
 * finishes on the main looper, so waitFor combines real sleeps with looper idles.
 */
package cleanreaddel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.readdelete.Message;
import app.readdelete.MessageAdapter;

import com.photovidoestatus.downloaderapp.R;
import com.torvavel.whatsappstatussaver.FirstMainActivity;
import com.torvavel.whatsappstatussaver.Read_Delete_Msg.MessageActivity;
import com.torvavel.whatsappstatussaver.Read_Delete_Msg.NotificationService;
import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;
import com.torvavel.whatsappstatussaver.Read_Delete_Msg.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadDeleteTest {
    private Application app;
    private NotificationService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PackageInfo wa = new PackageInfo();
        wa.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(wa);
        // setupService creates the service and runs onCreate; the tests call onNotificationPosted
        // on it directly, without the system binding to it.
        service = Robolectric.setupService(NotificationService.class);
    }

    @After
    public void tearDown() {
        // Real draw traversals are a static Robolectric setting that one test turns on; resetting
        // it keeps later tests on the default.
        ShadowView.setUseRealDrawTraversals(false);
    }

    // ---- helpers ----

    private static void idle() {
        // Advances the fake clock by 50 ms and runs the main-looper tasks due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Filters run on a worker thread and publish on the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 10 ms sleep plus an idle, about 2 seconds of wall time. The final
        // assert fails the test if the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private SharedPreferences data() {
        return app.getSharedPreferences("Notification_DATA", 0);
    }

    private void capture(boolean on) {
        // commit() writes synchronously, so the next post already sees the new flag.
        data().edit().putBoolean("service_status", on).commit();
    }

    private void post(String pkg, String title, String text) {
        // A bare notification carrying only title and text extras; the stored sender comes from
        // the title and the message from the text.
        Notification n = new Notification();
        n.extras.putString(Notification.EXTRA_TITLE, title);
        n.extras.putString(Notification.EXTRA_TEXT, text);
        // Notification id 1 and the current time as post time; the package fills both package
        // fields.
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 0, 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis()));
    }

    private List<Message> stored() {
        // The service keeps its list as JSON under "Notifications", oldest first; a missing key
        // means nothing is stored, so the list is empty.
        String json = data().getString("Notifications", null);
        if (json == null) return new ArrayList<>();
        return new com.google.gson.Gson().fromJson(json,
                new com.google.gson.reflect.TypeToken<ArrayList<Message>>() {}.getType());
    }

    private static List<String> texts(MessageAdapter adapter) {
        List<String> out = new ArrayList<>();
        // displayedMessages holds what the adapter shows after any filter, in display order.
        for (Message m : adapter.displayedMessages) out.add(m.message);
        return out;
    }

    private ActivityController<ReadDelete_MainActivity> openListFromHome() {
        FirstMainActivity home = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        home.findViewById(R.id.lin_ReadDel).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ReadDelete_MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ReadDelete_MainActivity> c = Robolectric.buildActivity(ReadDelete_MainActivity.class, next).setup();
        idle();
        return c;
    }

    private SettingActivity openSettings(ReadDelete_MainActivity list) {
        shadowOf(list).clickMenuItem(R.id.settingbtn);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        idle();
        return s;
    }

    /** Taps a preference row of the settings list, as a user would. */
    private static void tapPreference(SettingActivity s, int position) {
        // The preference rows live in the ListView with id android.R.id.list. Positions used here:
        // 0 alert, 1 sound, 2 clear, 3 share.
        ListView list = s.findViewById(android.R.id.list);
        shadowOf(list).performItemClick(position);
        idle();
    }

    // ---- jobs ----

    @Test
    public void switchNeedsAccessThenTogglesCapture() {
        ReadDelete_MainActivity a = openListFromHome().get();
        Switch sw = a.findViewById(R.id.service_switch);
        TextView status = a.findViewById(R.id.statustxt);

        // Without listener access, the switch opens a "Permission Needed" dialog, stays off and
        // writes no flag.
        sw.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permission Needed", shadowOf(dialog).getTitle().toString());
        assertFalse(sw.isChecked());
        assertFalse(data().getBoolean("service_status", false));
        // The positive button starts the notification-listener settings action, started from the
        // application context.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(app).getNextStartedActivity().getAction());

        // Listing the service's component in enabled_notification_listeners grants access, so the
        // next tap turns capture on.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
        sw.performClick();
        assertTrue(sw.isChecked());
        assertEquals("Service running...", status.getText().toString());
        assertEquals(ContextCompat.getColor(a, R.color.subtitlecolor), status.getCurrentTextColor());
        assertTrue(data().getBoolean("service_status", false));

        // Turning the switch off again flips the text, the colour and the stored flag back.
        sw.performClick();
        assertEquals("Service not running...", status.getText().toString());
        assertEquals(ContextCompat.getColor(a, R.color.red), status.getCurrentTextColor());
        assertFalse(data().getBoolean("service_status", true));
    }

    @Test
    public void serviceStoresNewMessagesOnlyWhenCaptureIsOn() {
        // Capture is off, so nothing is stored.
        post("com.whatsapp", "Anna", "hello");
        assertTrue(stored().isEmpty());

        capture(true);
        post("com.whatsapp", "Anna", "hello");
        // The business package is accepted too, and the " (2 messages)" suffix is cut from the
        // title to leave the sender "Shop".
        post("com.whatsapp.w4b", "Shop (2 messages)", "order ready");
        post("com.whatsapp", "Anna", "hello");                      // repeat
        post("com.whatsapp", "Bob", "3 new messages");              // summary
        post("com.whatsapp", "Anna", "2 messages from 2 chats");    // summary
        post("com.whatsapp", "WhatsApp", "checking for messages");  // app title
        post("com.other.app", "Anna", "elsewhere");                 // other package

        // Of the seven posts with capture on, only the first two remain. The repeat, the two
        // summaries, the app-title post and the other package are all dropped.
        List<Message> s = stored();
        assertEquals(2, s.size());
        assertEquals("com.whatsapp", s.get(0).received);
        assertEquals("Anna", s.get(0).sender);
        assertEquals("hello", s.get(0).message);
        // Only the shape is checked: two digits/two digits/four digits, a space, then three
        // dot-separated pairs.
        assertTrue(s.get(0).time.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d\\.\\d\\d\\.\\d\\d"));
        assertEquals("com.whatsapp.w4b", s.get(1).received);
        assertEquals("Shop", s.get(1).sender);
        assertEquals("order ready", s.get(1).message);
    }

    @Test
    public void deletionAlertFollowsSettingAndOpensSenderFilter() throws Exception {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        capture(true);
        post("com.whatsapp", "Anna", "first");
        post("com.whatsapp", "Bob", "second");
        // The deletion notice is not stored. With the alert setting at its default, it posts one
        // alert naming the sender.
        post("com.whatsapp", "Anna", "This message was deleted");
        assertEquals(2, stored().size());
        assertEquals(1, shadowOf(nm).size());
        Notification alert = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Deleted Message Detected", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A message was deleted by Anna. Click to check.",
                alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The tap opens the list with the sender filter applied after the reload.
        Intent tap = shadowOf(alert.contentIntent).getSavedIntent();
        ActivityController<ReadDelete_MainActivity> c =
                Robolectric.buildActivity(ReadDelete_MainActivity.class, tap).setup();
        ReadDelete_MainActivity a = c.get();
        // The sender filter is applied after the reload, leaving only Anna's stored "first".
        waitFor(() -> a.adapter.getItemCount() == 1);
        assertEquals("first", a.adapter.displayedMessages.get(0).message);

        // The first back press clears the filter and shows both messages without finishing; the
        // second back press finishes.
        a.onBackPressed();
        waitFor(() -> a.adapter.getItemCount() == 2);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());

        // Alert switched off on the settings screen: no alert for the next deletion.
        SettingActivity s = openSettings(openListFromHome().get());
        // Row 0 switches notification_alert off.
        tapPreference(s, 0);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("notification_alert", true));
        // Clears the earlier alert so that the count below reflects only the new deletion.
        nm.cancelAll();
        post("com.whatsapp", "Bob", "This message was deleted");
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void listNewestFirstRefreshAndSearch() throws Exception {
        // The swipe calls its refresh listener when its spinner animation ends, which needs real drawing.
        ShadowView.setUseRealDrawTraversals(true);
        capture(true);
        post("com.whatsapp", "Anna", "one");
        post("com.whatsapp", "Bob", "two");
        ReadDelete_MainActivity a = openListFromHome().get();
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        idle();
        // Two rows, newest first: Bob before Anna.
        assertEquals(2, rv.getChildCount());
        assertEquals("Bob", ((TextView) rv.getChildAt(0).findViewById(R.id.sender)).getText().toString());
        assertEquals("two", ((TextView) rv.getChildAt(0).findViewById(R.id.message)).getText().toString());
        // txtChar shows the first letter of the sender, "A" for Anna.
        assertEquals("A", ((TextView) rv.getChildAt(1).findViewById(R.id.txtChar)).getText().toString());

        // Pull to refresh picks up a message captured while the list is open, and stops the spinner.
        post("com.whatsapp", "Cleo", "three about anna");
        SwipeRefreshLayout swipe = a.findViewById(R.id.swiperefresh);
        long t = SystemClock.uptimeMillis();
        // Down at y=10, moves in 40 px steps to y=800, then up: a pull long enough to trigger the
        // refresh. All events share one timestamp.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 800; y += 40)
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 800, 0));
        // One second of fake time lets the spinner animation end, the listener reload the list and
        // the spinner stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(swipe.isRefreshing());
        assertEquals(List.of("three about anna", "two", "one"), texts(a.adapter));

        // Search by sender or text; the other menu items and the swipe come back on close.
        assertNotNull(a.searchView);
        a.searchView.setIconified(false);
        // Opening the search disables the swipe.
        assertFalse(swipe.isEnabled());
        // The match ignores case and checks sender and text: "ANNA" finds Anna's "one" and Cleo's
        // "three about anna".
        a.searchView.setQuery("ANNA", false);
        waitFor(() -> a.adapter.getItemCount() == 2);
        assertEquals(List.of("three about anna", "one"), texts(a.adapter));
        a.searchView.setQuery("", false);
        // Clearing the query and closing the search restore all three messages and the swipe.
        a.searchView.setIconified(true);
        waitFor(() -> a.adapter.getItemCount() == 3);
        assertTrue(swipe.isEnabled());
        assertTrue(a.searchView.isIconified());
    }

    @Test
    public void rowOpensMessageAndDeleteRemovesIt() {
        capture(true);
        post("com.whatsapp", "Anna", "keep me");
        post("com.whatsapp", "Bob", "delete me");
        ActivityController<ReadDelete_MainActivity> c = openListFromHome();
        RecyclerView rv = c.get().findViewById(R.id.recyclerview);
        // Child 0 is the newest row, Bob's.
        rv.getChildAt(0).performClick();
        // Rows start their activity from the application context, so the intent is queued on the
        // application's shadow.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());

        MessageActivity m = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        assertEquals("Bob", ((TextView) m.findViewById(R.id.mSender)).getText().toString());
        assertEquals("delete me", ((TextView) m.findViewById(R.id.mMessage)).getText().toString());
        // Stored entries are oldest first, so index 1 is Bob's.
        assertEquals(stored().get(1).time, ((TextView) m.findViewById(R.id.mTime)).getText().toString());
        shadowOf(m).clickMenuItem(R.id.delete);
        assertTrue(m.isFinishing());

        // Pausing and resuming reloads the list from storage, showing that the delete removed the
        // stored entry.
        c.pause().resume();
        idle();
        assertEquals(List.of("keep me"), texts(c.get().adapter));
    }

    @Test
    public void settingsKeepSwitchesClearAndShare() {
        capture(true);
        post("com.whatsapp", "Anna", "hello");
        ActivityController<ReadDelete_MainActivity> c = openListFromHome();
        SettingActivity s = openSettings(c.get());

        tapPreference(s, 1);   // sound off
        // A fresh settings screen reads the saved sound value back.
        SettingActivity again = openSettings(c.get());
        android.preference.SwitchPreference sound = (android.preference.SwitchPreference)
                ((android.preference.PreferenceFragment) again.getFragmentManager()
                        .findFragmentById(R.id.settingLayout)).findPreference("notification_sound");
        assertFalse(sound.isChecked());
        // Only sound was tapped, so the alert stays on.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("notification_alert", false));

        // Row 2 asks for confirmation; the positive button removes the "Notifications" key.
        tapPreference(again, 2);   // clear messages
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(data().getString("Notifications", null));
        c.pause().resume();
        idle();
        assertEquals(0, c.get().adapter.getItemCount());

        // Row 3 shares a plain-text invite containing "Download Now".
        tapPreference(again, 3);   // share the app
        Intent share = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Download Now"));
    }
}
