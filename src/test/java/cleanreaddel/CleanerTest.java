/*
 * Runs the cleaner screen end to end under Robolectric. It opens the screen from the home tile,
 * opens and closes the help dialog, then starts a clean and polls in real time until the done view
 * shows. Afterwards it checks the progress count, the final view states, the saved-storage text
 * and the completion toast, and that done and back each finish the screen.
 */
package cleanreaddel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.photovidoestatus.downloaderapp.R;
import com.torvavel.whatsappstatussaver.CleanerActivity;
import com.torvavel.whatsappstatussaver.FirstMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest {

    private CleanerActivity openCleaner() {
        FirstMainActivity home = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        home.findViewById(R.id.lin_Cleaner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CleanerActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured intent, so the screen gets the same extras the home tile set.
        return Robolectric.buildActivity(CleanerActivity.class, next).setup().get();
    }

    @Test
    public void helpStartDoneAndBack() throws Exception {
        CleanerActivity cleaner = openCleaner();

        cleaner.findViewById(R.id.help).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertTrue(((TextView) info.findViewById(R.id.txtInfo)).getText().length() > 0);
        info.findViewById(R.id.btncancel).performClick();
        assertFalse(info.isShowing());

        ProgressBar bar = cleaner.findViewById(R.id.progressBar);
        TextView text = cleaner.findViewById(R.id.textView);
        cleaner.findViewById(R.id.start1).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The "n/100" count shows only while the clean runs, so it is sampled on every poll;
        // seeing it once is enough.
        boolean sawCount = false;
        // A 40-second wall-clock cap; if the done view never shows, the assertions after the loop
        // fail.
        long end = System.currentTimeMillis() + 40000;
        while (cleaner.findViewById(R.id.done).getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            sawCount |= text.getText().toString().matches("\\d+/100");
        }
        assertTrue(sawCount);
        assertEquals(100, bar.getProgress());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, cleaner.findViewById(R.id.start1).getVisibility());
        assertEquals(View.VISIBLE, cleaner.findViewById(R.id.right).getVisibility());
        assertTrue(text.getText().toString().endsWith("Storage Saved 0 MB"));
        assertEquals("Clean Completed..", ShadowToast.getTextOfLatestToast());

        cleaner.findViewById(R.id.done).performClick();
        assertTrue(cleaner.isFinishing());

        // A second instance checks the back button, because the first one is already finishing.
        CleanerActivity again = openCleaner();
        again.findViewById(R.id.back).performClick();
        assertTrue(again.isFinishing());
    }
}
