/*
 * Robolectric end-to-end tests of the chat locker. They cover PIN creation and unlocking in
 * LockActivity, the chat list screen, the accessibility service that adds and locks WhatsApp
 * chats, and the settings screen. Helpers drive the UI by clicks on views found by id or tag, feed
 * the service synthetic window events with fake node trees, and read stored rows through
 * ChatDatabaseHelper. Started activities are taken from Robolectric's started-activity queues, so
 * the order of next() calls within a test matters. Tests under "jobs" follow user flows; tests
 * under "rules" check edge cases.
 */
package chatlocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityRecord;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.config.AdConfig;
import app.chatlock.ChatListFragment;
import app.data.ChatDatabaseHelper;
import app.model.StyleEntry;

import com.photovidoestatus.downloaderapp.R;
import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.ChatLocker_MainActivity;
import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;
import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.SettingsActivity;
import com.torvavel.whatsappstatussaver.Chat_Locker.services.AccessibilityServiceHandler;
import com.torvavel.whatsappstatussaver.FirstMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatLockerTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AdConfig is static state that outlives a single test, so each setUp sets this field
        // again before any screen reads it.
        AdConfig.adShowInterval = 0;
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registers a package named com.whatsapp with the shadow package manager, so code that
        // looks up or launches WhatsApp finds it.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
    }

    // ---- helpers

    private static void idle() {
        // Runs main-looper tasks that fall due within 100 ms of fake time, so posted work from
        // clicks and fragment transactions is done before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The latest activity the app started (any context); asserts its class. */
    private static Intent next(String className) {
        // Consumes the most recently started intent, whichever context started it. It returns null
        // when none was started, and the assertion below then fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Earlier starts (e.g. the home screen's permission request) are dropped.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertNotNull(intent);
        assertEquals(className, intent.getComponent().getClassName());
        return intent;
    }

    /** Home screen, chat-locker tile, the lock screen it starts. */
    private LockActivity openFromHome() {
        FirstMainActivity home = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        home.findViewById(R.id.lin_ChatLocker).performClick();
        idle();
        Intent intent = next(LockActivity.class.getName());
        // "myApp" marks a launch from inside the app; the service sends "Chat" instead, and
        // LockActivity behaves differently for each.
        assertEquals("myApp", intent.getStringExtra("fromService"));
        return startLock(intent).get();
    }

    private static ActivityController<LockActivity> startLock(Intent intent) {
        ActivityController<LockActivity> controller = Robolectric.buildActivity(LockActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static String title(Activity lock) {
        // The PIN screen's views are found by tag, not by id.
        return ((TextView) lock.getWindow().getDecorView().findViewWithTag("title_text_view")).getText().toString();
    }

    /** Clicks the digit keys of the PIN screen. */
    private static void type(Activity lock, String digits) {
        for (char digit : digits.toCharArray()) {
            // Each character picks its own tag: for "1234" the clicks go to button_1, button_2,
            // button_3, button_4. A non-digit character finds no view, and the click throws.
            lock.getWindow().getDecorView().findViewWithTag("button_" + digit).performClick();
        }
        // Idles once after the last key, so whatever the completed PIN triggers has run before the
        // test looks at the title or the next activity.
        idle();
    }

    /** First run: creates PIN 1234 and returns the chat-list intent it leads to. */
    private Intent createPin() {
        LockActivity lock = openFromHome();
        type(lock, "1234");
        // The second entry confirms the first; only matching entries lead to the chat list (see
        // mismatchedConfirmationStoresNoPin).
        type(lock, "1234");
        return next(ChatLocker_MainActivity.class.getName());
    }

    private void serviceOn() {
        Settings.Secure.putInt(app.getContentResolver(), "accessibility_enabled", 1);
        // The colon-separated list puts another service first, so the app must find its own
        // component inside the list, not match the whole string.
        Settings.Secure.putString(app.getContentResolver(), "enabled_accessibility_services",
                "com.other/.Service:" + app.getPackageName() + "/" + AccessibilityServiceHandler.class.getName());
    }

    private static ChatLocker_MainActivity chatList() {
        // Builds a fresh screen each call, without the intent returned by createPin.
        ChatLocker_MainActivity screen = Robolectric.buildActivity(ChatLocker_MainActivity.class).setup().get();
        idle();
        return screen;
    }

    /** The FAB launches WhatsApp in add mode. */
    private static void pressFab(ChatLocker_MainActivity screen) {
        screen.findViewById(R.id.fab).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // shadowOf(screen) reads the intents started by this activity only, not by the
        // application.
        assertEquals("com.whatsapp.HomeActivity", intent.getComponent().getClassName());
    }

    /** A WhatsApp window-state event; chatName non-null makes it an open chat with that title. */
    private static AccessibilityEvent window(String className, String chatName) {
        // With a chatName, the name node sits two levels below the root (root, bar, name), so the
        // service's recursive search has to descend. Without one, the root has no children, and
        // the service treats the event as a non-chat screen and sets isToCheckLock back to 1 on
        // every row.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("com.whatsapp");
        event.setClassName(className);
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        if (chatName != null) {
            AccessibilityNodeInfo bar = AccessibilityNodeInfo.obtain();
            AccessibilityNodeInfo name = AccessibilityNodeInfo.obtain();
            name.setViewIdResourceName("com.whatsapp:id/conversation_contact_name");
            name.setText(chatName);
            shadowOf(bar).addChild(name);
            shadowOf(root).addChild(bar);
        }
        // The cast picks the AccessibilityRecord shadow, which is where the source node is set.
        shadowOf((AccessibilityRecord) event).setSourceNode(root);
        return event;
    }

    private static AccessibilityEvent chat(String name) {
        return window("com.whatsapp.Conversation", name);
    }

    private static AccessibilityEvent home() {
        return window("com.whatsapp.HomeActivity", null);
    }

    /** Adds chats the way the user does: FAB, then the chat opened in WhatsApp. */
    private AccessibilityServiceHandler addChats(String... names) {
        serviceOn();
        // setupService runs onCreate, which creates the service's database helper before any
        // events arrive.
        AccessibilityServiceHandler service = Robolectric.setupService(AccessibilityServiceHandler.class);
        for (String name : names) {
            pressFab(chatList());
            // The home event comes before the chat event, as when WhatsApp opens; the chat event
            // then finds the add flags the FAB left and stores the name.
            service.onAccessibilityEvent(home());
            service.onAccessibilityEvent(chat(name));
        }
        return service;
    }

    private List<StyleEntry> rows() {
        // A new helper on each call reads the rows as they are stored at that moment.
        return new ChatDatabaseHelper(app).getAllEntries();
    }

    // ---- jobs

    @Test
    public void firstTimeCreatesPasscodeAndOpensChatList() {
        LockActivity lock = openFromHome();
        assertEquals("Create Passcode", title(lock));
        type(lock, "1234");
        assertEquals("Please input code again", title(lock));
        type(lock, "1234");
        next(ChatLocker_MainActivity.class.getName());
        assertTrue(lock.isFinishing());
        // Only checks that some passCode string is stored; its stored form is not asserted.
        assertNotNull(app.getSharedPreferences("pref_app", 0).getString("passCode", null));
    }

    @Test
    public void laterUnlocksOnlyWithTheRightPin() {
        createPin();
        LockActivity lock = openFromHome();
        assertEquals("Unlock with Pin", title(lock));
        type(lock, "4321");
        assertEquals("Wrong Pin", ShadowToast.getTextOfLatestToast());
        // A wrong PIN starts nothing and leaves the lock screen open, so the correct PIN can still
        // be typed afterwards.
        assertNull(shadowOf(lock).getNextStartedActivity());
        assertFalse(lock.isFinishing());
        type(lock, "1234");
        next(ChatLocker_MainActivity.class.getName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void chatListAsksForTheServiceThenLaunchesWhatsApp() {
        Intent intent = createPin();
        ChatLocker_MainActivity screen = Robolectric.buildActivity(ChatLocker_MainActivity.class, intent).setup().get();
        // The accessibility service is not enabled yet, so setting up the chat list shows this
        // dialog right away.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        serviceOn();
        // Clears the recorded dialog, so the null check below proves that no new dialog was shown
        // once the service is on.
        ShadowAlertDialog.reset();
        screen = Robolectric.buildActivity(ChatLocker_MainActivity.class, intent).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        pressFab(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void serviceFillsListToggleAndDelete() {
        // No PIN is created first: adding chats through the service does not depend on one.
        addChats("Alice", "Bob");
        ChatLocker_MainActivity screen = chatList();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Measuring and laying out at 480 by 800 makes the RecyclerView create child views for
        // both rows before they are inspected.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        View alice = list.getChildAt(0);
        assertEquals("Alice", ((TextView) alice.findViewById(R.id.textView_name)).getText().toString());
        CheckBox lockBox = alice.findViewById(R.id.lock);
        // A new row is stored with lockStatus 1 (asserted in the rules test), yet its box is
        // unchecked; checking it below unlocks the chat.
        assertFalse(lockBox.isChecked());

        lockBox.performClick();
        assertEquals("Chat UnLocked", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows().get(0).lockStatus);
        // Scrolling binds Alice's recycled row to Bob (locked): Alice stays unlocked.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(alice), 1);
        assertEquals(0, rows().get(0).lockStatus);
        // Binds the holder back to Alice, so the rows on screen match the data again before the
        // long press.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(alice), 0);

        // Long press on Bob selects him; the rebind keeps Alice unlocked.
        View bob = list.getChildAt(1);
        long down = SystemClock.uptimeMillis();
        // Sends only ACTION_DOWN, 10 px below Bob's top, with no ACTION_UP. Advancing fake time
        // past the long-press timeout then fires the long press.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, bob.getTop() + 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 500));
        // Uses the platform getFragmentManager(), not the support one, to find ChatListFragment.
        ChatListFragment fragment = (ChatListFragment) screen.getFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(fragment.actionModeActive);
        assertEquals(1, fragment.selectedIds.size());
        assertEquals(0, rows().get(0).lockStatus);

        fragment.actionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Delete", shadowOf(dialog).getMessage().toString());
        // Confirming deletes only the selected row, Bob. The database and the adapter must both
        // drop to one entry, with Alice left.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, rows().size());
        assertEquals("Alice", rows().get(0).username);
        assertEquals(1, fragment.adapter.getItemCount());
    }

    @Test
    public void lockedChatAsksForPinThenShowsTheChat() {
        createPin();
        AccessibilityServiceHandler service = addChats("Alice");
        // The home event sets isToCheckLock back to 1, so the chat event that follows counts as a
        // new opening.
        service.onAccessibilityEvent(home());
        service.onAccessibilityEvent(chat("Alice"));
        Intent intent = next(LockActivity.class.getName());
        assertEquals("Chat", intent.getStringExtra("fromService"));
        // The service starts LockActivity from a non-activity context, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ActivityController<LockActivity> controller = startLock(intent);
        LockActivity lock = controller.get();
        assertEquals("Unlock with Pin", title(lock));
        type(lock, "1234");
        // A correct PIN for a "Chat" launch moves the task to the back, uncovering WhatsApp, and
        // starts no other screen.
        assertTrue(shadowOf(lock).isTaskMovedToBack());
        controller.pause().stop();
        assertNull(shadowOf(lock).getNextStartedActivity());
        // The chat shown again after unlocking is not locked a second time.
        service.onAccessibilityEvent(chat("Alice"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Next opening: back on the lock screen sends the user to WhatsApp's home.
        service.onAccessibilityEvent(home());
        service.onAccessibilityEvent(chat("Alice"));
        lock = startLock(next(LockActivity.class.getName())).get();
        // Pressing back on a chat lock screen opens WhatsApp's HomeActivity and closes the lock
        // screen, without unlocking the chat.
        lock.onBackPressed();
        assertEquals("com.whatsapp.HomeActivity", shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void settingsChangePasscodeAccessibilityAndBack() {
        createPin();
        ChatLocker_MainActivity screen = chatList();
        shadowOf(screen).clickMenuItem(R.id.main_setting);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next(SettingsActivity.class.getName())).setup().get();
        idle();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settingLayout);

        fragment.findPreference("accessibility").performClick();
        // The androidx AlertDialog is not an android.app.AlertDialog, so ShadowAlertDialog does
        // not record it; ShadowDialog does.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The framework constant BUTTON_POSITIVE has the same value as the one androidx dialogs
        // use, so getButton finds the right button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());

        fragment.findPreference("change_passcode").performClick();
        dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent intent = next(LockActivity.class.getName());
        assertEquals("myApp", intent.getStringExtra("fromService"));
        // Changing the passcode reopens LockActivity in create mode, even though a PIN is already
        // stored.
        assertEquals("Create Passcode", title(startLock(intent).get()));

        // Child 1 is the navigation button, added after the title view; its click goes to
        // SettingsCloseListener.
        settings.<androidx.appcompat.widget.Toolbar>findViewById(R.id.toolbar).getChildAt(1).performClick();
        assertTrue(settings.isFinishing());
    }

    // ---- rules

    @Test
    public void mismatchedConfirmationStoresNoPin() {
        LockActivity lock = openFromHome();
        type(lock, "1234");
        type(lock, "5678");
        assertEquals("Passcodes do not match", ShadowToast.getTextOfLatestToast());
        assertEquals("Create Passcode", title(lock));
        assertNull(shadowOf(lock).getNextStartedActivity());
        assertNull(app.getSharedPreferences("pref_app", 0).getString("passCode", null));
        // A fresh launch from home still asks to create a PIN, which confirms that nothing was
        // saved after the mismatch.
        assertEquals("Create Passcode", title(openFromHome()));
    }

    @Test
    public void serviceAddsOncePerNameOnlyAfterTheFabAndLocksOnlyLockedRows() {
        // The same name is added twice through the FAB, but only one row results: repeated names
        // are not stored again.
        AccessibilityServiceHandler service = addChats("Alice", "Alice");
        // Without the FAB, an opened chat is not added.
        service.onAccessibilityEvent(chat("Carol"));
        assertEquals(1, rows().size());
        assertEquals(1, rows().get(0).lockStatus);

        // Clears isLock on every row directly in the chatlock table. After the home reset, opening
        // Alice then starts no lock screen.
        new ChatDatabaseHelper(app).getWritableDatabase().execSQL("UPDATE chatlock SET isLock = 0");
        service.onAccessibilityEvent(home());
        service.onAccessibilityEvent(chat("Alice"));
        assertNull(shadowOf(service).getNextStartedActivity());
    }
}
