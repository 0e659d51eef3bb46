/*
 * Walks the status-saver screens as a user would, checking what each shows and what it writes to
 * disk. It covers the all-recent grid over the statuses folder, the full-screen image and video
 * viewers with their download buttons, the saved-stories tabs with share and confirmed delete, and
 * the recent-stories tabs. setUp mounts external storage, installs a com.whatsapp package, grants
 * permissions, zeroes the ad counter and registers FakeMediaStore under the media authority. Test
 * files are made with file() and ordered by modification time. Screens are reached by tapping
 * views and then building the started activity with its own intent through next.
 */
package statussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.config.AdConfig;
import app.status.adapter.RecentImageAdapter;
import app.status.ui.ImageListFragment;
import app.status.ui.SavedImageListFragment;
import app.status.ui.VideoListFragment;
import app.status.ui.SavedVideoListFragment;

import com.photovidoestatus.downloaderapp.R;
import com.torvavel.whatsappstatussaver.AllRecent_img_video_Activity;
import com.torvavel.whatsappstatussaver.FirstMainActivity;
import com.torvavel.whatsappstatussaver.RecentImageVideoplayActivity;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_ImageViewer;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_RecentStoriesActivity;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedImageViewer;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedStoriesActivity;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedVideoPlayer;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_VideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * The statuses source folder and the two folders that downloads are expected in, all under the
     * shadow external storage directory and set in setUp.
     */
    File statuses, savedImages, savedVideos;

    /** Stands in for the host's MediaStore: every query finds row 7; deletes are recorded. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static so tests can read it after the app's delete has run; setUp clears it for each
         * test.
         */
        static List<String> deleted = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores projection, selection and arguments and answers one row with _id 7, so every
         * lookup the app makes resolves to id 7. The delete assertions expect URIs ending in /7.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id"});
            c.addRow(new Object[]{7L});
            return c;
        }
        /**
         * Records the full URI and reports one row removed.
         */
        @Override public int delete(Uri u, String s, String[] a) { deleted.add(u.toString()); return 1; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File ext = Environment.getExternalStorageDirectory();
        statuses = new File(ext, "Whatsapp/Media/.Statuses");
        savedImages = new File(ext, "Status Saver/StatusImages");
        savedVideos = new File(ext, "Status Saver/StatusVideos");
        statuses.mkdirs();
        PackageInfo wa = new PackageInfo();
        wa.packageName = "com.whatsapp";
        // The package gets an ApplicationInfo as well as a name, so lookups that return its
        // application info find one.
        wa.applicationInfo = new ApplicationInfo();
        wa.applicationInfo.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wa);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_NETWORK_STATE", "android.permission.SET_WALLPAPER",
                "android.permission.INTERNET", "android.permission.SYSTEM_ALERT_WINDOW");
        // The tile tap in openStatusSaver increments this shared counter. Starting at 0 keeps that
        // tap at 1, off the every-fifth-tap ad path the hub tests show.
        AdConfig.adShowInterval = 0;
        FakeMediaStore.deleted.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    static File file(File dir, String name, long modified) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        // Each file holds the text content of followed by its name, so a copied file can be
        // compared byte for byte with its source.
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("content of " + name).getBytes());
        }
        // Set after the write, because writing updates the modification time; the screens order
        // their lists by this value.
        f.setLastModified(modified);
        return f;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes the screen the given one started and builds it with that intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Idling first lets any start the screen posted run before the queue is read.
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built with the intent that was started so extras such as file paths reach the new
        // screen. The second idle runs what that screen posted during setup.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    static void tapRow(RecyclerView list, int position) {
        // A RecyclerView binds rows only during layout, so it is measured and laid out at
        // 1080x1920 first. Without that, findViewHolderForAdapterPosition returns null for the
        // row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img).performClick();
    }

    static <F extends Fragment> F fragment(AppCompatActivity a, Class<F> cls) {
        // Returns the first attached fragment of the class, and fails with an AssertionError
        // naming it when the activity holds none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static RecyclerView grid(AppCompatActivity a, Class<? extends Fragment> cls, int id) {
        // getView is null until the fragment has created its view, so this works only after the
        // activity is set up.
        return fragment(a, cls).getView().findViewById(id);
    }

    static AllRecent_img_video_Activity openStatusSaver() {
        FirstMainActivity home = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        // Relies on the com.whatsapp package from setUp; without it the tile only toasts and next
        // fails.
        home.findViewById(R.id.lin_Status_Saver).performClick();
        return next(home, AllRecent_img_video_Activity.class);
    }

    /** Home tile, then the all-recent download icon. */
    static Wup_SavedStoriesActivity openSaved() {
        AllRecent_img_video_Activity grid = openStatusSaver();
        grid.findViewById(R.id.download).performClick();
        return next(grid, Wup_SavedStoriesActivity.class);
    }

    /** No network: AppHelper.isNetworkConnected answers false. */
    static void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    static void press(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        // The idle lets work posted by the click finish. The cast above is needed because
        // getButton belongs to AlertDialog.
        idle();
    }

    static void clickUp(Activity a) {
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // The up arrow has no id, so the loop clicks each ImageButton among the toolbar's
        // children, which is the type of its navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    // Home tile -> all-recent grid, newest first.
    @Test
    public void homeTileListsRecentStatusesNewestFirst() throws Exception {
        // Written out of time order and with mixed types: times of 1,000,000, 3,000,000 and
        // 2,000,000 ms must come back as new.mp4, mid.png, old.jpg, one list holding both images
        // and videos.
        file(statuses, "old.jpg", 1_000_000L);
        file(statuses, "new.mp4", 3_000_000L);
        file(statuses, "mid.png", 2_000_000L);
        AllRecent_img_video_Activity grid = openStatusSaver();

        List<String> names = new ArrayList<>();
        // mediaList is a static field of the adapter, read once the grid has been built.
        for (int i = 0; i < RecentImageAdapter.mediaList.size(); i++) names.add(RecentImageAdapter.mediaList.get(i).name);
        assertEquals(List.of("new.mp4", "mid.png", "old.jpg"), names);
        assertEquals(3, grid.recyclerView.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, grid.findViewById(R.id.nodata).getVisibility());
    }

    // Empty state: an empty folder shows the hint (the log of item 0 used to throw first).
    @Test
    public void emptyStatusFolderShowsHint() {
        AllRecent_img_video_Activity grid = openStatusSaver();
        // nodata turns VISIBLE here, the reverse of the filled case above, where it stays
        // INVISIBLE.
        assertEquals(View.VISIBLE, grid.findViewById(R.id.nodata).getVisibility());
        assertTrue(((TextView) grid.findViewById(R.id.text)).getText().toString().startsWith("First you need to see"));
    }

    // Recent image -> full-screen view -> download into StatusImages.
    @Test
    public void recentImageOpensAndDownloads() throws Exception {
        file(statuses, "pic.jpg", 1_000_000L);
        AllRecent_img_video_Activity grid = openStatusSaver();
        tapRow(grid.recyclerView, 0);
        RecentImageVideoplayActivity view = next(grid, RecentImageVideoplayActivity.class);
        // The viewer receives the absolute path of the tapped status inside the statuses folder.
        assertEquals(new File(statuses, "pic.jpg").getAbsolutePath(), view.imgpath);

        view.findViewById(R.id.img_download).performClick();
        // The copy keeps the source file name and its bytes, and the toast confirms success.
        assertEquals("content of pic.jpg", new String(Files.readAllBytes(new File(savedImages, "pic.jpg").toPath())));
        assertEquals("Image downloaded Successfully!", ShadowToast.getTextOfLatestToast());
    }

    // Recent video -> player plays it -> download into StatusVideos.
    @Test
    public void recentVideoPlaysAndDownloads() throws Exception {
        File clip = file(statuses, "clip.mp4", 1_000_000L);
        AllRecent_img_video_Activity grid = openStatusSaver();
        tapRow(grid.recyclerView, 0);
        Wup_VideoPlayer player = next(grid, Wup_VideoPlayer.class);
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.myvideoview));
        assertEquals(clip.getAbsolutePath(), video.getVideoPath());
        // START in the shadow means start() was called on the VideoView, so playback begins
        // without a tap.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        player.findViewById(R.id.download).performClick();
        assertEquals("content of clip.mp4", new String(Files.readAllBytes(new File(savedVideos, "clip.mp4").toPath())));
        assertEquals("Video downloaded Successfully!", ShadowToast.getTextOfLatestToast());
    }

    // Saved stories from the all-recent download icon; IMAGES newest first, VIDEOS empty.
    @Test
    public void savedStoriesListsSavedFilesWithEmptyText() throws Exception {
        // b.png is newer (2,000,000 against 1,000,000 ms), so it heads imageItems. No videos are
        // saved, so that tab shows its nodata view and a non-empty hint.
        file(savedImages, "a.jpg", 1_000_000L);
        file(savedImages, "b.png", 2_000_000L);
        Wup_SavedStoriesActivity saved = openSaved();

        View images = fragment(saved, SavedImageListFragment.class).getView();
        assertEquals(2, ((RecyclerView) images.findViewById(R.id.imgGridRecyclerView)).getAdapter().getItemCount());
        assertEquals("b.png", SavedImageListFragment.imageItems.get(0).name);
        assertEquals(View.INVISIBLE, images.findViewById(R.id.nodata).getVisibility());
        View videos = fragment(saved, SavedVideoListFragment.class).getView();
        assertEquals(0, ((RecyclerView) videos.findViewById(R.id.video_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, videos.findViewById(R.id.nodata).getVisibility());
        assertFalse(((TextView) videos.findViewById(R.id.text)).getText().toString().isEmpty());
    }

    // Saved image (offline, after the tile set the ad flags) -> viewer -> delete asks;
    // NO keeps the file, YES deletes it and closes.
    @Test
    public void savedImageDeleteAsksThenDeletes() throws Exception {
        File pic = file(savedImages, "keep.jpg", 1_000_000L);
        Wup_SavedStoriesActivity saved = openSaved();
        // offline comes after openSaved, so only the viewer and its delete run without a network.
        offline();
        tapRow(grid(saved, SavedImageListFragment.class, R.id.imgGridRecyclerView), 0);
        Wup_SavedImageViewer viewer = next(saved, Wup_SavedImageViewer.class);

        viewer.findViewById(R.id.delete).performClick();
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(pic.exists());
        assertFalse(viewer.isFinishing());

        // A second tap opens a fresh dialog, and getLatestDialog picks it rather than the
        // dismissed one.
        viewer.findViewById(R.id.delete).performClick();
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(pic.exists());
        assertTrue(viewer.isFinishing());
        // The recorded URI is the images collection with id 7, the row FakeMediaStore returns for
        // any lookup, so the app deleted the entry its query found.
        assertEquals(List.of("content://media/external/images/media/7"), FakeMediaStore.deleted);
    }

    // Saved video (offline, after the tile) -> player; share sends a content URI; delete
    // asks, NO keeps, YES deletes.
    @Test
    public void savedVideoPlaysSharesAndDeletes() throws Exception {
        File clip = file(savedVideos, "kept.mp4", 1_000_000L);
        Wup_SavedStoriesActivity saved = openSaved();
        offline();
        tapRow(grid(saved, SavedVideoListFragment.class, R.id.video_list), 0);
        Wup_SavedVideoPlayer player = next(saved, Wup_SavedVideoPlayer.class);
        assertEquals(clip.getAbsolutePath(), shadowOf((VideoView) player.findViewById(R.id.myvideoview)).getVideoPath());

        player.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        // The share goes through a chooser, and the ACTION_SEND intent sits in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI whose authority is the app's own package name, not a file
        // path.
        assertEquals("content", uri.getScheme());
        assertEquals("com.photovidoestatus.downloaderapp", uri.getAuthority());

        player.findViewById(R.id.delete).performClick();
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(clip.exists());
        player.findViewById(R.id.delete).performClick();
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(clip.exists());
        assertTrue(player.isFinishing());
        // The id is 7 again, as for images, but under the video collection, so the collection
        // follows the media type.
        assertEquals(List.of("content://media/external/video/media/7"), FakeMediaStore.deleted);
    }

    // Home menu -> Recent Stories; tabs over .Statuses, image pager saves the shown page,
    // a video opens the player, the menu opens saved stories.
    @Test
    public void recentStoriesTabsViewersAndSavedMenu() throws Exception {
        file(statuses, "one.jpg", 1_000_000L);
        file(statuses, "two.jpg", 2_000_000L);
        // Two images and one video with distinct times. The recent-stories tabs split them by type
        // into 2 and 1.
        file(statuses, "clip.mp4", 3_000_000L);
        FirstMainActivity home = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_recent);
        Wup_RecentStoriesActivity recent = next(home, Wup_RecentStoriesActivity.class);

        VideoListFragment videos = fragment(recent, VideoListFragment.class);
        assertEquals(1, videos.recyclerView.getAdapter().getItemCount());
        ImageListFragment images = fragment(recent, ImageListFragment.class);
        assertEquals(2, images.recyclerView.getAdapter().getItemCount());

        // The second image's name is captured before any paging so it can be compared once the
        // pager moves to index 1.
        String second = ImageListFragment.statusImages.get(1).name;
        tapRow(images.recyclerView, 0);
        Wup_ImageViewer viewer = next(recent, Wup_ImageViewer.class);
        assertEquals(ImageListFragment.statusImages.get(0).name, viewer.imageName);
        ((ViewPager) viewer.findViewById(R.id.viewPager)).setCurrentItem(1);
        // After setCurrentItem(1) above, imageName must follow the pager. The download then saves
        // only that shown page, so exactly one file lands in StatusImages.
        assertEquals(second, viewer.imageName);
        viewer.findViewById(R.id.download).performClick();
        assertTrue(new File(savedImages, second).exists());
        assertEquals(1, savedImages.list().length);

        tapRow(videos.recyclerView, 0);
        Wup_VideoPlayer player = next(recent, Wup_VideoPlayer.class);
        // sourceFile is the file the player was opened on, and only its name is checked.
        assertEquals("clip.mp4", player.sourceFile.getName());

        shadowOf(recent).clickMenuItem(R.id.action_saved);
        next(recent, Wup_SavedStoriesActivity.class);
    }

    // Back/close on each screen finishes it, returning to the one that opened it.
    @Test
    public void backAndCloseReturnToPreviousScreen() throws Exception {
        // pic.jpg is newer than clip.mp4 (2,000,000 against 1,000,000 ms), so row 0 opens the
        // image viewer and row 1 the video player.
        file(statuses, "pic.jpg", 2_000_000L);
        file(statuses, "clip.mp4", 1_000_000L);
        file(savedImages, "s.jpg", 1_000_000L);
        file(savedVideos, "s.mp4", 1_000_000L);
        FirstMainActivity home = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        home.findViewById(R.id.lin_Status_Saver).performClick();
        AllRecent_img_video_Activity grid = next(home, AllRecent_img_video_Activity.class);
        tapRow(grid.recyclerView, 0);
        backFinishes(next(grid, RecentImageVideoplayActivity.class));
        tapRow(grid.recyclerView, 1);
        backFinishes(next(grid, Wup_VideoPlayer.class));

        grid.findViewById(R.id.download).performClick();
        Wup_SavedStoriesActivity saved = next(grid, Wup_SavedStoriesActivity.class);
        tapRow(grid(saved, SavedImageListFragment.class, R.id.imgGridRecyclerView), 0);
        backFinishes(next(saved, Wup_SavedImageViewer.class));
        tapRow(grid(saved, SavedVideoListFragment.class, R.id.video_list), 0);
        backFinishes(next(saved, Wup_SavedVideoPlayer.class));
        // The saved screen closes through the toolbar up control, and the grid through its own
        // back view.
        clickUp(saved);
        assertTrue(saved.isFinishing());
        grid.findViewById(R.id.back).performClick();
        assertTrue(grid.isFinishing());

        shadowOf(home).clickMenuItem(R.id.action_recent);
        Wup_RecentStoriesActivity recent = next(home, Wup_RecentStoriesActivity.class);
        tapRow(fragment(recent, ImageListFragment.class).recyclerView, 0);
        backFinishes(next(recent, Wup_ImageViewer.class));
        clickUp(recent);
        assertTrue(recent.isFinishing());
        // After the recent screen closes, home must still be open, because no back or close in
        // this chain finishes the root.
        assertFalse(home.isFinishing());
    }

    static void backFinishes(Activity a) {
        a.onBackPressed();
        // The class name is the failure message, so a screen that fails to finish is named in the
        // report.
        assertTrue(a.getClass().getSimpleName(), a.isFinishing());
    }

    // Copy failure: a source that vanished gives a failure toast and no saved file.
    @Test
    public void failedVideoCopyShowsFailureToast() throws Exception {
        File clip = file(statuses, "gone.mp4", 1_000_000L);
        AllRecent_img_video_Activity grid = openStatusSaver();
        tapRow(grid.recyclerView, 0);
        Wup_VideoPlayer player = next(grid, Wup_VideoPlayer.class);
        // The source is removed only after the player has opened it, so the failure comes from the
        // copy and not from listing.
        clip.delete();
        player.findViewById(R.id.download).performClick();
        assertEquals("Video download failed!", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(savedVideos, "gone.mp4").exists());
    }
}
