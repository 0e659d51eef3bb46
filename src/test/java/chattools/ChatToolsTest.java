/*
 * Drives each chat tool as a user would under Robolectric. Every test opens its screen from a
 * FirstMainActivity tile, checks which screen the started intent names, and builds that screen
 * from the intent. It then types and clicks, and reads back the clipboard, the latest toast or the
 * intent the screen started. The main looper does not run by itself here, so idle() follows each
 * step that posts work; open, holder and repeat all depend on it. The com.whatsapp package is
 * installed only when a test calls installWhatsApp, so the not-installed toasts are checked before
 * that call.
 */
package chattools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.config.AdConfig;
import app.britenix.AsciiAdapter;
import app.bralerex.BraleRexAdapter;
import app.evlavan.CaptionCategoryAdapter;
import app.status.saver.chat.bralerex.BraleRexStyles;

import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;
import com.photovidoestatus.downloaderapp.R;
import com.torvavel.whatsappstatussaver.Chat_Module.Blank_Message.Wup_BlankMag_Activity;
import com.torvavel.whatsappstatussaver.Chat_Module.Crazy_Style.BraleRexActivity;
import com.torvavel.whatsappstatussaver.Chat_Module.TextTo_Emoji.Tools_Texttoemoji;
import com.torvavel.whatsappstatussaver.Chat_Module.Text_Repeater.Tools_MainTextRepeater;
import com.torvavel.whatsappstatussaver.Chat_Module.Tools_AsciiFaces.Wup_AsciiFacesMainActivity;
import com.torvavel.whatsappstatussaver.Chat_Module.Tools_DirectChat.Tools_SoltaDexMainActivity;
import com.torvavel.whatsappstatussaver.Chat_Module.Tools_EvlaVanShare.Tools_Caption_Activity;
import com.torvavel.whatsappstatussaver.FirstMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChatToolsTest {

    /**
     * Application context from Robolectric, used for the package manager, clipboard, string and
     * array resources, and assets.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This is a static field, so a value set in one test would carry into the next; it is set
        // again before every test.
        AdConfig.adShowInterval = 0;
    }

    // ---- helpers

    private static void idle() {
        // Advances the fake clock by 100 ms and runs every main-looper task due by then; tasks
        // posted with a longer delay stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens a tool the way the app does: home screen, tile click, the started intent. */
    private <T extends Activity> T open(int tile, Class<T> screen) {
        // setup() takes the home screen through create, start and resume, so its tile views exist
        // and have their click listeners.
        FirstMainActivity home = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        home.findViewById(tile).performClick();
        idle();
        // Pops the oldest intent from the shadow's queue; it is null if the click started nothing,
        // and then the next line throws.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Built from the captured intent, so the tool sees the same action and extras the home
        // screen set.
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return activity;
    }

    /** Installs com.whatsapp; with an activity for api.whatsapp.com links when asked. */
    private void installWhatsApp(boolean viewHandler) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(info);
        // With false, only the package exists. That is enough for sends that set com.whatsapp as
        // the target package. The direct chat view intent also needs a matching activity, which
        // the branch adds.
        if (viewHandler) {
            ComponentName chat = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(chat);
            // An implicit ACTION_VIEW intent on an https URI resolves only against a filter with
            // this action, the default category and the https scheme.
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("https");
            try {
                shadowOf(app.getPackageManager()).addIntentFilterForActivity(chat, filter);
            } catch (Exception e) {
                // The shadow call declares a checked exception; wrapping it keeps throws clauses
                // off the tests.
                throw new RuntimeException(e);
            }
        }
    }

    private String clip() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // First item of the primary clip; if nothing has been copied, getPrimaryClip() is null and
        // the test fails with an exception.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String toast() {
        // Text of the most recent toast in this test, or null if none was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The intent a chooser wraps, or the intent itself. */
    private static Intent inner(Intent started) {
        // A share built with Intent.createChooser carries the real send intent in EXTRA_INTENT.
        // Any other intent, such as one sent straight to a package, is returned as it is.
        if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
            return started.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        return started;
    }

    private static Intent sent(Activity activity) {
        // Same queue as in open: each call consumes one started intent, so repeated sends need one
        // call each.
        return inner(shadowOf(activity).getNextStartedActivity());
    }

    private String asset(String name) throws Exception {
        // Reads a whole asset into a string in the default charset, to build the expected emoji
        // art from the letter files.
        try (InputStream in = app.getAssets().open(name)) {
            byte[] b = new byte[in.available()];
            in.read(b);
            return new String(b);
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        // RecyclerView binds holders only for laid-out positions, so it scrolls first and idles
        // for the layout pass. The result is null if the position still has no bound holder.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position);
    }

    // ---- blank message

    @Test
    public void blankMessageSendsRowsOrCharactersToWhatsApp() {
        Wup_BlankMag_Activity blank = open(R.id.lin_BlankMsg, Wup_BlankMag_Activity.class);

        // com.whatsapp is not installed yet, so send only shows the not-installed toast.
        blank.findViewById(R.id.sendBtn).performClick();
        assertEquals(app.getString(R.string.wupnotinstalled), toast());

        installWhatsApp(false);
        Spinner spinner = blank.findViewById(R.id.spinner);
        // Index 2 is the third entry, labelled "3". In rows mode that yields three rows of a
        // newline followed by a non-breaking space.
        spinner.setSelection(2);
        idle();
        assertEquals("3", spinner.getSelectedItem().toString());
        blank.findViewById(R.id.sendBtn).performClick();
        Intent rows = sent(blank);
        // The intent targets com.whatsapp directly rather than an app picker.
        assertEquals("com.whatsapp", rows.getPackage());
        assertEquals("\n\u00A0\n\u00A0\n\u00A0", rows.getStringExtra(Intent.EXTRA_TEXT));

        // In characters mode the same count of 3 gives three non-breaking spaces on one line.
        blank.findViewById(R.id.radioCharacters).performClick();
        assertEquals(app.getString(R.string.text_modus_characters),
                ((TextView) blank.findViewById(R.id.txtMsgType)).getText().toString());
        // With the checkbox ticked, the text gains a newline, the backlink string and the app's
        // package name.
        blank.findViewById(R.id.checkBox).performClick();
        blank.findViewById(R.id.sendBtn).performClick();
        assertEquals("\u00A0\u00A0\u00A0\n" + app.getString(R.string.backlink) + "com.photovidoestatus.downloaderapp",
                sent(blank).getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---- ASCII faces

    @Test
    public void asciiFacesShowSixTabsAndCopyOrShareAFace() {
        Wup_AsciiFacesMainActivity faces = open(R.id.lin_AsciiFace, Wup_AsciiFacesMainActivity.class);
        TabLayout tabs = faces.findViewById(R.id.tabs);
        ViewPager pager = faces.findViewById(R.id.viewpager);
        // Expected tab titles, in tab order.
        String[] titles = {"KISS", "WINK", "SAD", "HAPPY", "ANGRY", "OTHER"};
        assertEquals(6, tabs.getTabCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            pager.setCurrentItem(i);
            idle();
            // The page's fragment is read through the pager adapter; its view must exist, so the
            // page is selected and idled first.
            Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            RecyclerView grid = page.getView().findViewById(R.id.list);
            // Only a lower bound: each tab must list more than five faces.
            assertTrue(grid.getAdapter().getItemCount() > 5);
        }

        pager.setCurrentItem(3);
        idle();
        Fragment happy = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3);
        RecyclerView grid = happy.getView().findViewById(R.id.list);
        // First cell of the HAPPY tab, which is index 3 in titles.
        AsciiAdapter.FaceViewHolder cell = (AsciiAdapter.FaceViewHolder) holder(grid, 0);
        String face = cell.faceText.getText().toString();
        assertTrue(face.length() > 0);
        // Tapping the face text copies it; the share icon then sends the same text as ACTION_SEND.
        cell.faceText.performClick();
        assertEquals(face, clip());
        assertEquals("Copied to clipboard", toast());
        cell.shareIcon.performClick();
        Intent share = sent(faces);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(face, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---- text to emoji

    @Test
    public void textToEmojiDrawsLettersAndOffersCopyClearShare() throws Exception {
        Tools_Texttoemoji emoji = open(R.id.lin_TextToEmoji, Tools_Texttoemoji.class);
        EditText out = emoji.findViewById(R.id.convertedEmojeeTxt);

        // Converting with empty input shows "Enter text" and writes no output.
        emoji.findViewById(R.id.convertEmojeeBtn).performClick();
        assertEquals("Enter text", toast());

        type(emoji, R.id.inputText, "Hi?");
        // A single emoji, written as a surrogate pair.
        type(emoji, R.id.emojeeTxt, "\uD83D\uDE00");
        emoji.findViewById(R.id.convertEmojeeBtn).performClick();
        // The output starts with ".\n". Each input character then adds its art file, with every *
        // replaced by the emoji, and a blank line. Here 'H' uses H.txt, lower-case 'i' uses
        // lowi.txt and '?' uses ques.txt.
        String expected = ".\n" + asset("H.txt").replace("*", "\uD83D\uDE00") + "\n\n"
                + asset("lowi.txt").replace("*", "\uD83D\uDE00") + "\n\n"
                + asset("ques.txt").replace("*", "\uD83D\uDE00") + "\n\n";
        assertEquals(expected, out.getText().toString());

        // Copy, share and clear in the options menu all act on the converted text.
        shadowOf(emoji).clickMenuItem(R.id.action_copy);
        assertEquals(expected, clip());
        shadowOf(emoji).clickMenuItem(R.id.action_share);
        assertEquals(expected, sent(emoji).getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(emoji).clickMenuItem(R.id.action_clear);
        assertEquals("", out.getText().toString());
    }

    @Test
    public void textToEmojiSkipsCharactersWithoutArtAndRefusesEmptyOutput() throws Exception {
        Tools_Texttoemoji emoji = open(R.id.lin_TextToEmoji, Tools_Texttoemoji.class);
        EditText out = emoji.findViewById(R.id.convertedEmojeeTxt);

        // Before any conversion, copy and share only show toasts.
        shadowOf(emoji).clickMenuItem(R.id.action_copy);
        assertEquals("Convert text before copy", toast());
        shadowOf(emoji).clickMenuItem(R.id.action_share);
        assertEquals("Convert text to share", toast());

        // space, '!' and 'é' have no art: each leaves only the gap, the next letters still come
        type(emoji, R.id.inputText, "a !\u00E9Z");
        // An empty emoji string removes every * from the art.
        type(emoji, R.id.emojeeTxt, "");
        emoji.findViewById(R.id.convertEmojeeBtn).performClick();
        // 'a' gives lowa.txt plus its gap. The space, '!' and 'é' then add three bare "\n\n" gaps,
        // four in all before Z.txt and its own gap.
        assertEquals(".\n" + asset("lowa.txt").replace("*", "") + "\n\n" + "\n\n" + "\n\n" + "\n\n"
                + asset("Z.txt").replace("*", "") + "\n\n", out.getText().toString());

        // '$' and '\' in the emoji are plain text in lower-case, upper-case and '?' art alike
        type(emoji, R.id.inputText, "aZ?");
        // '$' and '\' are special in regex replacement strings. The expected text uses
        // String.replace, where they are literal, so the assertion passes only if the screen
        // inserts them literally too.
        type(emoji, R.id.emojeeTxt, "$1\\");
        emoji.findViewById(R.id.convertEmojeeBtn).performClick();
        assertEquals(".\n" + asset("lowa.txt").replace("*", "$1\\") + "\n\n" + asset("Z.txt").replace("*", "$1\\")
                + "\n\n" + asset("ques.txt").replace("*", "$1\\") + "\n\n", out.getText().toString());
    }

    // ---- direct chat

    @Test
    public void directChatOpensWhatsAppWithNumberAndMessage() {
        // The view handler lets the https view intent resolve to com.whatsapp.
        installWhatsApp(true);
        Tools_SoltaDexMainActivity chat = open(R.id.lin_QuickRpy, Tools_SoltaDexMainActivity.class);
        ((CountryCodePicker) chat.findViewById(R.id.ccp)).setCountryForNameCode("de");
        type(chat, R.id.input_text, "1701234567");
        type(chat, R.id.msg, "Hello there & bye");
        chat.findViewById(R.id.txtSend).performClick();

        Intent view = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.whatsapp", view.getPackage());
        // The message is percent-encoded, with spaces as %20 and '&' as %26, so the ampersand
        // stays inside the text parameter.
        assertEquals("https://api.whatsapp.com/send?phone=491701234567&text=Hello%20there%20%26%20bye",
                view.getDataString());
    }

    @Test
    public void directChatChecksMessageAndNumberFirst() {
        Tools_SoltaDexMainActivity chat = open(R.id.lin_QuickRpy, Tools_SoltaDexMainActivity.class);
        chat.findViewById(R.id.txtSend).performClick();
        // No package and no input yet: the not-installed toast is the result.
        assertEquals(app.getString(R.string.wupnotinstalled), toast());

        installWhatsApp(true);
        type(chat, R.id.input_text, "1701234567");
        chat.findViewById(R.id.txtSend).performClick();
        assertEquals("Please enter message", toast());

        type(chat, R.id.msg, "Hi");
        type(chat, R.id.input_text, "");
        chat.findViewById(R.id.txtSend).performClick();
        assertEquals(app.getString(R.string.message_number_empty), toast());

        // Six digits for the selected country are rejected with the number-error toast.
        type(chat, R.id.input_text, "123456");
        chat.findViewById(R.id.txtSend).performClick();
        assertEquals(app.getString(R.string.message_number_error), toast());
        // Drains every started intent and checks that none is a view intent, so no chat was opened
        // by any failed attempt.
        for (Intent started; (started = shadowOf(chat).getNextStartedActivity()) != null; ) {
            assertTrue(!Intent.ACTION_VIEW.equals(started.getAction()));
        }
    }

    // ---- text repeater

    private static String repeat(Tools_MainTextRepeater repeater, String count) throws Exception {
        // Sets the count and clicks convert. It then sleeps in real time and idles the looper
        // until progressDialog hides, for at most 10 seconds. On a timeout it still returns the
        // current output, and the caller's assertions catch it.
        EditText out = repeater.findViewById(R.id.convertedEmojeeTxt);
        type(repeater, R.id.noOfLimit, count);
        repeater.findViewById(R.id.convertBtn).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (repeater.progressDialog.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        return out.getText().toString();
    }

    @Test
    public void repeaterRepeatsWithTabsOrLinesAndOffersCopyClearShare() throws Exception {
        Tools_MainTextRepeater repeater = open(R.id.lin_TextRepeat, Tools_MainTextRepeater.class);
        type(repeater, R.id.inputText, "ab");
        // The default separator is a tab: "ab" three times gives "ab\tab\tab", with no trailing
        // separator.
        assertEquals("ab\tab\tab", repeat(repeater, "3"));

        // The line checkbox switches the separator to a newline.
        repeater.findViewById(R.id.checkLine).performClick();
        assertEquals("ab\nab\nab\nab", repeat(repeater, "4"));

        shadowOf(repeater).clickMenuItem(R.id.action_copy);
        assertEquals("ab\nab\nab\nab", clip());
        shadowOf(repeater).clickMenuItem(R.id.action_share);
        assertEquals("ab\nab\nab\nab", sent(repeater).getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(repeater).clickMenuItem(R.id.action_clear);
        assertEquals("", ((EditText) repeater.findViewById(R.id.convertedEmojeeTxt)).getText().toString());
    }

    @Test
    public void repeaterRejectsMissingInputAndCountsOverTheLimit() throws Exception {
        Tools_MainTextRepeater repeater = open(R.id.lin_TextRepeat, Tools_MainTextRepeater.class);
        // The input is empty, so the toast names the missing text and nothing is repeated.
        repeat(repeater, "2");
        assertEquals("Enter Repeat Text", toast());

        type(repeater, R.id.inputText, "x");
        repeat(repeater, "");
        assertEquals("Enter Number of Repeat Text", toast());

        String limit = "Number of Repeter Text Limited Please Enter Limited Number";
        // A known output is set first, so the empty results below show that the output is cleared
        // on rejection, not left over.
        assertEquals("x\tx", repeat(repeater, "2"));
        // too many digits for an int is over the limit too, not the previous count again
        assertEquals("", repeat(repeater, "99999999999"));
        assertEquals(limit, toast());
        // 10001 is one over the limit and is rejected; 10000 is accepted and gives 10000
        // tab-separated copies.
        assertEquals("", repeat(repeater, "10001"));
        assertEquals(limit, toast());
        assertEquals(10000, repeat(repeater, "10000").split("\t").length);
    }

    // ---- captions

    @Test
    public void captionChipsOpenTheirCaptionsToCopySendAndShare() {
        installWhatsApp(false);
        Tools_Caption_Activity captions = open(R.id.lin_caption, Tools_Caption_Activity.class);
        RecyclerView chips = captions.findViewById(R.id.recyclerStatus);
        ListView list = captions.findViewById(R.id.simpleListView);
        // The category strip holds 13 chips; the list starts on the s_best array.
        assertEquals(13, chips.getAdapter().getItemCount());
        String[] best = app.getResources().getStringArray(R.array.s_best);
        assertEquals(best.length, list.getAdapter().getCount());

        // Position 12 is the last chip, "Song"; clicking it swaps the list to the s_song array.
        CaptionCategoryAdapter.CategoryViewHolder song = (CaptionCategoryAdapter.CategoryViewHolder) holder(chips, 12);
        assertEquals("Song", song.title.getText().toString());
        song.itemView.performClick();
        idle();
        String[] songs = app.getResources().getStringArray(R.array.s_song);
        assertEquals(songs.length, list.getAdapter().getCount());

        // getView with a null convertView builds row 1 directly, so its buttons act on songs[1]
        // without a layout pass.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(songs[1], ((TextView) row.findViewById(R.id.txSender)).getText().toString());
        row.findViewById(R.id.copy_button).performClick();
        assertEquals(songs[1], clip());
        assertEquals("Copied To Clipboard", toast());
        // The wup button targets com.whatsapp; the share button leaves the package null, so any
        // app can take the text.
        row.findViewById(R.id.wup_button).performClick();
        Intent wa = sent(captions);
        assertEquals("com.whatsapp", wa.getPackage());
        assertEquals(songs[1], wa.getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.share_button).performClick();
        Intent share = sent(captions);
        assertNull(share.getPackage());
        assertEquals(songs[1], share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---- fancy text

    @Test
    public void fancyTextShowsEveryStyleToCopyShareAndSend() {
        BraleRexActivity fancy = open(R.id.lin_CrazyStyle, BraleRexActivity.class);
        RecyclerView rows = fancy.findViewById(R.id.rv_stylishText);
        // One row per style in styleSetOne.
        assertEquals(BraleRexStyles.styleSetOne.length, rows.getAdapter().getItemCount());

        type(fancy, R.id.edit_input, "Hi 5");
        idle();
        String[] bold = BraleRexStyles.styleSetOne[0];
        BraleRexAdapter.BraleRexViewHolder first = (BraleRexAdapter.BraleRexViewHolder) holder(rows, 0);
        // Here 'H' takes index 7 and 'i' index 8 of the style array, their alphabet positions. The
        // space and the digit pass through unchanged.
        assertEquals(bold[7] + bold[8] + " 5", first.senderText.getText().toString());
        int last = BraleRexStyles.styleSetOne.length - 1;
        String[] lastStyle = BraleRexStyles.styleSetOne[last];
        BraleRexAdapter.BraleRexViewHolder end = (BraleRexAdapter.BraleRexViewHolder) holder(rows, last);
        String styled = lastStyle[7] + lastStyle[8] + " 5";
        assertEquals(styled, end.senderText.getText().toString());

        end.copyIcon.performClick();
        assertEquals(styled, clip());
        assertEquals("Copied to clipboard", toast());
        end.shareIcon.performClick();
        assertEquals(styled, sent(fancy).getStringExtra(Intent.EXTRA_TEXT));
        // Before com.whatsapp is installed, this icon only shows the not-installed toast.
        end.whatsappIcon.performClick();
        assertEquals(app.getString(R.string.wupnotinstalled), toast());
        installWhatsApp(false);
        end.whatsappIcon.performClick();
        Intent wa = sent(fancy);
        assertEquals("com.whatsapp", wa.getPackage());
        assertEquals(styled, wa.getStringExtra(Intent.EXTRA_TEXT));
    }
}
