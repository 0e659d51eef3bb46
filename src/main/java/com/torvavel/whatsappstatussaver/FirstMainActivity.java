/*
 * Runs the home screen: a horizontal strip of files read from a statuses folder on external
 * storage, eleven tool tiles, a banner ad and an options menu. Tile taps go through onClick, which
 * counts taps in the static AdConfig.adShowInterval. Every fifth counted tap goes through
 * showAdThenStartFeature when online, and every other tap goes straight to startFeatureActivity,
 * whose switch maps a feature id to the activity it launches. loadStatusFiles rebuilds the static
 * savedFiles list and a new adapter in onCreate and again in each onResume. The app bar offset,
 * the tap counter and the shared interstitial in a.t.AppHelper are the state these paths read and
 * write.
 */
package com.torvavel.whatsappstatussaver;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FirstMainAdCallback;
import app.ui.FirstMainCounterListener;
import app.ui.FirstMainOffsetListener;
import app.ui.FirstMainScrollListener;
import app.ui.RecentFilesComparator;
import app.status.adapter.RecentStatusAdapter;
import app.ads.config.AdConfig;
import app.status.ui.MediaItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;
import com.torvavel.whatsappstatussaver.Chat_Module.Blank_Message.Wup_BlankMag_Activity;
import com.torvavel.whatsappstatussaver.Chat_Module.Crazy_Style.BraleRexActivity;
import com.torvavel.whatsappstatussaver.Chat_Module.TextTo_Emoji.Tools_Texttoemoji;
import com.torvavel.whatsappstatussaver.Chat_Module.Text_Repeater.Tools_MainTextRepeater;
import com.torvavel.whatsappstatussaver.Chat_Module.Tools_AsciiFaces.Wup_AsciiFacesMainActivity;
import com.torvavel.whatsappstatussaver.Chat_Module.Tools_EvlaVanShare.Tools_Caption_Activity;
import com.torvavel.whatsappstatussaver.Chat_Module.Tools_DirectChat.Tools_SoltaDexMainActivity;
import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_RecentStoriesActivity;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedStoriesActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.photovidoestatus.downloaderapp.R;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements View.OnClickListener so that onCreate can register this one object on all eleven
 * tiles, and onClick tells them apart by view id.
 */
public class FirstMainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so it outlives this instance; each loadStatusFiles call swaps in a new list, and an
     * adapter built earlier keeps the list it was given.
     */
    public static ArrayList<MediaItem> savedFiles;

    public TextView captionText;
    public TextView statusText;
    public TextView styleText;
    public TextView chatLockerText;
    public TextView readDeleteText;
    public TextView asciiFaceText;
    public TextView cleanerText;
    public TextView quickReplyText;
    public TextView repeaterText;
    public TextView emojiText;
    public TextView blankMsgText;
    public TextView subTitleText;
    public TextView moreText;

    /**
     * mediaDir is only set while external storage reports mounted, so it stays null after a first
     * load that found no mounted storage.
     */
    public File mediaDir;
    public File statusesDir;
    /**
     * Holds the raw listing from the last load, before sorting.
     */
    public File[] statusFiles;

    /**
     * Reused for every launch in startFeatureActivity, so after a tap it holds the most recent
     * Intent sent.
     */
    public Intent intent;

    public LinearLayout statusSaverLayout;
    public LinearLayout captionLayout;
    public LinearLayout chatLockerLayout;
    public LinearLayout readDeleteLayout;
    public LinearLayout asciiFaceLayout;
    public LinearLayout cleanerLayout;
    public LinearLayout quickReplyLayout;
    public LinearLayout textRepeatLayout;
    public LinearLayout textToEmojiLayout;
    public LinearLayout crazyStyleLayout;
    public LinearLayout blankMsgLayout;

    public RelativeLayout noDataLayout;

    public RecyclerView recyclerView;

    /**
     * onBackPressed reads this as 0 for a fully expanded bar; this class never writes it.
     */
    public int appBarOffset;
    public CollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBarLayout;

    public ImageView moreButton;
    public TextView messageText;

    /**
     * fileName and filePath end up holding the last file added by loadStatusFiles.
     */
    public String fileName;
    public String filePath;

    /**
     * Replaced by a new adapter on every loadStatusFiles call.
     */
    public RecentStatusAdapter savedFilesAdapter;

    public AdView adView;

    public FrameLayout bannerContainer;

    /**
     * Forwards to startFeatureActivity on the given activity, so code holding only an activity
     * reference reaches the same id switch.
     */
    public static void openFeature(FirstMainActivity activity, int index) {
        activity.startFeatureActivity(index);
    }

    /**
     * featureId uses the numbering of startFeatureActivity. A finishing activity gets neither an
     * ad nor a launch.
     */
    public void showAdThenStartFeature(int featureId) {
        try {
            if (this.isFinishing()) {
                return;
            }

            // When a.t.AppHelper.interstitialAd is absent or its isLoaded() returns false, the feature opens directly.
            // Otherwise show() runs instead.
            if (a.t.AppHelper.interstitialAd == null || !a.t.AppHelper.interstitialAd.isLoaded() || this.isFinishing()) {
                startFeatureActivity(featureId);
            } else {
                a.t.AppHelper.interstitialAd.show();
            }

            // FirstMainAdCallback is given this activity and the same featureId.
            a.t.AppHelper.interstitialAd.setAdListener(new FirstMainAdCallback(this, featureId));
        } catch (Exception e) {
            // 광고 실패 시 기능 진입 흐름을 방해하지 않도록 무시한다.
        }
    }

    /**
     * Maps ids to screens: 0 status list, 1 read-delete, 2 cleaner, 3 lock, 4 ASCII faces, 5 text
     * repeater, 6 text to emoji, 7 BraleRexActivity, 8 caption, 9 Wup_BlankMag_Activity, 10
     * Tools_SoltaDexMainActivity. Only ids 0, 1 and 3 first check that the com.whatsapp package is
     * installed and show a short toast when it isn't. Any other id, such as 11 or -1, does
     * nothing. For example, the quick-reply tile passes 10 and so opens
     * Tools_SoltaDexMainActivity.
     */
    public final void startFeatureActivity(int featureId) {
        switch (featureId) {
            case 0:
                if (isPackageInstalled("com.whatsapp")) {
                    // Both AdConfig interstitial flags are raised before the status list opens.
                    // Because AdConfig fields are static, they stay set for whatever reads them
                    // later.
                    AdConfig.facebookInterstitialEnabled = true;
                    AdConfig.admobInterstitialEnabled = true;
                    intent = new Intent(FirstMainActivity.this, AllRecent_img_video_Activity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(FirstMainActivity.this, R.string.wupnotinstalled, Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                if (isPackageInstalled("com.whatsapp")) {
                    intent = new Intent(FirstMainActivity.this, ReadDelete_MainActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(FirstMainActivity.this, R.string.wupnotinstalled, Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                intent = new Intent(FirstMainActivity.this, CleanerActivity.class);
                startActivity(intent);
                break;
            case 3:
                if (isPackageInstalled("com.whatsapp")) {
                    intent = new Intent(FirstMainActivity.this, LockActivity.class);
                    // This is the only launch in this class that carries an extra: fromService set
                    // to myApp.
                    intent.putExtra("fromService", "myApp");
                    startActivity(intent);
                } else {
                    Toast.makeText(FirstMainActivity.this, R.string.wupnotinstalled, Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                intent = new Intent(FirstMainActivity.this, Wup_AsciiFacesMainActivity.class);
                startActivity(intent);
                break;
            case 5:
                intent = new Intent(FirstMainActivity.this, Tools_MainTextRepeater.class);
                startActivity(intent);
                break;
            case 6:
                intent = new Intent(FirstMainActivity.this, Tools_Texttoemoji.class);
                startActivity(intent);
                break;
            case 7:
                intent = new Intent(FirstMainActivity.this, BraleRexActivity.class);
                startActivity(intent);
                break;
            case 8:
                intent = new Intent(FirstMainActivity.this, Tools_Caption_Activity.class);
                startActivity(intent);
                break;
            case 9:
                intent = new Intent(FirstMainActivity.this, Wup_BlankMag_Activity.class);
                startActivity(intent);
                break;
            case 10:
                intent = new Intent(FirstMainActivity.this, Tools_SoltaDexMainActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Returns false only when getPackageInfo throws NameNotFoundException. Any other outcome
     * counts as installed.
     */
    public boolean isPackageInstalled(String packagename) {
        PackageManager packageManager = getPackageManager();
        boolean installed = true;

        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    @Override
    public void onBackPressed() {
        // With the bar collapsed or part-way, the first back press only expands it. A second
        // press, once the offset is 0 again, opens CustomAdsActivity and finishes this screen, so
        // back never leaves from here directly.
        if (appBarOffset != 0) {
            appBarLayout.setExpanded(true);
        } else {
            Intent intent = new Intent(FirstMainActivity.this, CustomAdsActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int adInterval;

        // 카운터가 4에 이르면 광고와 함께 기능을 열고 카운터를 0으로 되돌린다.
        switch (v.getId()) {
            case R.id.lin_BlankMsg:
                adInterval = AdConfig.adShowInterval;
                if (adInterval == 4) {
                    // Offline, the fifth tap opens the feature directly, logs no analytics event
                    // and still resets the counter.
                    if (a.t.AppHelper.isNetworkConnected(FirstMainActivity.this)) {
                        try {
                            // Fabric.with is called again on every ad-path tap. Only when Fabric
                            // reports itself initialized is an Answers event named after the tile
                            // logged.
                            Fabric.with(this, new Crashlytics());
                            Fabric.with(this, new Answers());
                            if (Fabric.isInitialized()) {
                                Answers.getInstance().logCustom(new CustomEvent("BlankMsg"));
                            }
                        } catch (Exception e) {
                            // Crashlytics 초기화 실패 시에도 광고 표시 흐름은 계속 진행한다.
                        }
                        showAdThenStartFeature(9);
                    } else {
                        startFeatureActivity(9);
                    }
                    // The reset happens whether or not AppHelper.isNetworkConnected allowed the ad branch, so a skipped
                    // ad still starts a new count of four direct openings.
                    AdConfig.adShowInterval = 0;
                } else {
                    // A counted tap that isn't the fifth increments the shared counter and opens
                    // the feature with no ad or event.
                    AdConfig.adShowInterval = adInterval + 1;
                    startFeatureActivity(9);
                }
                break;

            // The cleaner tile uses id 2, which needs no installed-package check.
            case R.id.lin_Cleaner:
                adInterval = AdConfig.adShowInterval;
                if (adInterval == 4) {
                    if (a.t.AppHelper.isNetworkConnected(FirstMainActivity.this)) {
                        try {
                            Fabric.with(this, new Crashlytics());
                            Fabric.with(this, new Answers());
                            if (Fabric.isInitialized()) {
                                Answers.getInstance().logCustom(new CustomEvent("Cleaner"));
                            }
                        } catch (Exception e) {
                            // Crashlytics 초기화 실패 시에도 광고 표시 흐름은 계속 진행한다.
                        }
                        showAdThenStartFeature(2);
                    } else {
                        startFeatureActivity(2);
                    }
                    AdConfig.adShowInterval = 0;
                } else {
                    AdConfig.adShowInterval = adInterval + 1;
                    startFeatureActivity(2);
                }
                break;

            // The status tile uses id 0, so even after the ad it opens only when com.whatsapp is
            // installed.
            case R.id.lin_Status_Saver:
                adInterval = AdConfig.adShowInterval;
                if (adInterval == 4) {
                    if (a.t.AppHelper.isNetworkConnected(FirstMainActivity.this)) {
                        try {
                            Fabric.with(this, new Crashlytics());
                            Fabric.with(this, new Answers());
                            if (Fabric.isInitialized()) {
                                Answers.getInstance().logCustom(new CustomEvent("StatusSaver"));
                            }
                        } catch (Exception e) {
                            // Crashlytics 초기화 실패 시에도 광고 표시 흐름은 계속 진행한다.
                        }
                        showAdThenStartFeature(0);
                    } else {
                        startFeatureActivity(0);
                    }
                    AdConfig.adShowInterval = 0;
                } else {
                    AdConfig.adShowInterval = adInterval + 1;
                    startFeatureActivity(0);
                }
                break;

            // Read-delete uses id 1 and also needs com.whatsapp installed.
            case R.id.lin_ReadDel:
                adInterval = AdConfig.adShowInterval;
                if (adInterval == 4) {
                    if (a.t.AppHelper.isNetworkConnected(FirstMainActivity.this)) {
                        try {
                            Fabric.with(this, new Crashlytics());
                            Fabric.with(this, new Answers());
                            if (Fabric.isInitialized()) {
                                // The string given to CustomEvent differs from the tile id here: "Deleted
                                // Chat" for the read-delete tile.
                                Answers.getInstance().logCustom(new CustomEvent("Deleted Chat"));
                            }
                        } catch (Exception e) {
                            // Crashlytics 초기화 실패 시에도 광고 표시 흐름은 계속 진행한다.
                        }
                        showAdThenStartFeature(1);
                    } else {
                        startFeatureActivity(1);
                    }
                    AdConfig.adShowInterval = 0;
                } else {
                    AdConfig.adShowInterval = adInterval + 1;
                    startFeatureActivity(1);
                }
                break;

            // ASCII faces use id 4 and open with no package check.
            case R.id.lin_AsciiFace:
                adInterval = AdConfig.adShowInterval;
                if (adInterval == 4) {
                    if (a.t.AppHelper.isNetworkConnected(FirstMainActivity.this)) {
                        try {
                            Fabric.with(this, new Crashlytics());
                            Fabric.with(this, new Answers());
                            if (Fabric.isInitialized()) {
                                Answers.getInstance().logCustom(new CustomEvent("AsciiFace"));
                            }
                        } catch (Exception e) {
                            // Crashlytics 초기화 실패 시에도 광고 표시 흐름은 계속 진행한다.
                        }
                        showAdThenStartFeature(4);
                    } else {
                        startFeatureActivity(4);
                    }
                    AdConfig.adShowInterval = 0;
                } else {
                    AdConfig.adShowInterval = adInterval + 1;
                    startFeatureActivity(4);
                }
                break;

            // The caption tile uses id 8 and logs the lowercase event name caption.
            case R.id.lin_caption:
                adInterval = AdConfig.adShowInterval;
                if (adInterval == 4) {
                    if (a.t.AppHelper.isNetworkConnected(FirstMainActivity.this)) {
                        try {
                            Fabric.with(this, new Crashlytics());
                            Fabric.with(this, new Answers());
                            if (Fabric.isInitialized()) {
                                Answers.getInstance().logCustom(new CustomEvent("caption"));
                            }
                        } catch (Exception e) {
                            // Crashlytics 초기화 실패 시에도 광고 표시 흐름은 계속 진행한다.
                        }
                        showAdThenStartFeature(8);
                    } else {
                        startFeatureActivity(8);
                    }
                    AdConfig.adShowInterval = 0;
                } else {
                    AdConfig.adShowInterval = adInterval + 1;
                    startFeatureActivity(8);
                }
                break;

            // Chat locker uses id 3, so LockActivity gets the fromService extra, and it needs
            // com.whatsapp installed.
            case R.id.lin_ChatLocker:
                adInterval = AdConfig.adShowInterval;
                if (adInterval == 4) {
                    if (a.t.AppHelper.isNetworkConnected(FirstMainActivity.this)) {
                        try {
                            Fabric.with(this, new Crashlytics());
                            Fabric.with(this, new Answers());
                            if (Fabric.isInitialized()) {
                                Answers.getInstance().logCustom(new CustomEvent("ChatLocker"));
                            }
                        } catch (Exception e) {
                            // Crashlytics 초기화 실패 시에도 광고 표시 흐름은 계속 진행한다.
                        }
                        showAdThenStartFeature(3);
                    } else {
                        startFeatureActivity(3);
                    }
                    AdConfig.adShowInterval = 0;
                } else {
                    AdConfig.adShowInterval = adInterval + 1;
                    startFeatureActivity(3);
                }
                break;

            // The crazy-style tile uses id 7, which opens BraleRexActivity.
            case R.id.lin_CrazyStyle:
                adInterval = AdConfig.adShowInterval;
                if (adInterval == 4) {
                    if (a.t.AppHelper.isNetworkConnected(FirstMainActivity.this)) {
                        try {
                            Fabric.with(this, new Crashlytics());
                            Fabric.with(this, new Answers());
                            if (Fabric.isInitialized()) {
                                Answers.getInstance().logCustom(new CustomEvent("CrazyStyle"));
                            }
                        } catch (Exception e) {
                            // Crashlytics 초기화 실패 시에도 광고 표시 흐름은 계속 진행한다.
                        }
                        showAdThenStartFeature(7);
                    } else {
                        startFeatureActivity(7);
                    }
                    AdConfig.adShowInterval = 0;
                } else {
                    AdConfig.adShowInterval = adInterval + 1;
                    startFeatureActivity(7);
                }
                break;

            // The quick-reply tile uses id 10, opening Tools_SoltaDexMainActivity, and logs the
            // event QuickRpy.
            case R.id.lin_QuickRpy:
                adInterval = AdConfig.adShowInterval;
                if (adInterval == 4) {
                    if (a.t.AppHelper.isNetworkConnected(FirstMainActivity.this)) {
                        try {
                            Fabric.with(this, new Crashlytics());
                            Fabric.with(this, new Answers());
                            if (Fabric.isInitialized()) {
                                Answers.getInstance().logCustom(new CustomEvent("QuickRpy"));
                            }
                        } catch (Exception e) {
                            // Crashlytics 초기화 실패 시에도 광고 표시 흐름은 계속 진행한다.
                        }
                        showAdThenStartFeature(10);
                    } else {
                        startFeatureActivity(10);
                    }
                    AdConfig.adShowInterval = 0;
                } else {
                    AdConfig.adShowInterval = adInterval + 1;
                    startFeatureActivity(10);
                }
                break;

            // Text repeat uses id 5, which opens Tools_MainTextRepeater.
            case R.id.lin_TextRepeat:
                adInterval = AdConfig.adShowInterval;
                if (adInterval == 4) {
                    if (a.t.AppHelper.isNetworkConnected(FirstMainActivity.this)) {
                        try {
                            Fabric.with(this, new Crashlytics());
                            Fabric.with(this, new Answers());
                            if (Fabric.isInitialized()) {
                                Answers.getInstance().logCustom(new CustomEvent("TextRepeat"));
                            }
                        } catch (Exception e) {
                            // Crashlytics 초기화 실패 시에도 광고 표시 흐름은 계속 진행한다.
                        }
                        showAdThenStartFeature(5);
                    } else {
                        startFeatureActivity(5);
                    }
                    AdConfig.adShowInterval = 0;
                } else {
                    AdConfig.adShowInterval = adInterval + 1;
                    startFeatureActivity(5);
                }
                break;

            // Text to emoji uses id 6, which opens Tools_Texttoemoji.
            case R.id.lin_TextToEmoji:
                adInterval = AdConfig.adShowInterval;
                if (adInterval == 4) {
                    if (a.t.AppHelper.isNetworkConnected(FirstMainActivity.this)) {
                        try {
                            Fabric.with(this, new Crashlytics());
                            Fabric.with(this, new Answers());
                            if (Fabric.isInitialized()) {
                                Answers.getInstance().logCustom(new CustomEvent("TextToEmoji"));
                            }
                        } catch (Exception e) {
                            // Crashlytics 초기화 실패 시에도 광고 표시 흐름은 계속 진행한다.
                        }
                        showAdThenStartFeature(6);
                    } else {
                        startFeatureActivity(6);
                    }
                    AdConfig.adShowInterval = 0;
                } else {
                    AdConfig.adShowInterval = adInterval + 1;
                    startFeatureActivity(6);
                }
                break;

            // Clicks from any other view leave the counter unchanged and open nothing.
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated main_menu visible in the toolbar.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * The download and recent items return the result of super. The other handled items return true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Rate-us first tries the market scheme and falls back to the web store page when no app
        // can handle it. Share builds plain text with this package's store link and shows a
        // chooser. More opens the developer page and drops any failure. Each of these three
        // returns true.
        int id = item.getItemId();

        if (id == R.id.action_download) {
            startActivity(new Intent(FirstMainActivity.this, Wup_SavedStoriesActivity.class));
            return super.onOptionsItemSelected(item);
        } else if (id == R.id.action_recent) {
            startActivity(new Intent(FirstMainActivity.this, Wup_RecentStoriesActivity.class));
            return super.onOptionsItemSelected(item);
        } else if (id == R.id.action_rateus) {
            String package_name = getApplicationContext().getPackageName();
            Log.e("app", package_name);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + package_name)));
            }
        } else if (id == R.id.action_share) {
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));

                String shareMessage = "\nStatus Saver, To Download the App click the below link\n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception ignored) {
                // The call's result is discarded, so a failed share is silently ignored.
                ignored.toString();
            }
        } else if (id == R.id.action_more) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
            } catch (Exception ignored) {
            }
        } else {
            // Ids not handled here go to super so the framework's own handling applies.
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onResume() {
        // The list is rebuilt before super.onResume, so returning from another screen shows the
        // current folder contents. On first start this is the second load, right after the one in
        // onCreate.
        loadStatusFiles();
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before loadStatusFiles and every findViewById below, since they look up views
        // in this layout.
        setContentView(R.layout.activity_first_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Runs before any permission request. While storage can't be read, the listing yields
        // nothing, and the onResume after the permission dialog loads again.
        loadStatusFiles();

        // A value other than 0 (PERMISSION_GRANTED) for any one of the seven permissions requests
        // all seven together with request code 0.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0
                || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                || ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0
                || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_NETWORK_STATE") != 0
                || ContextCompat.checkSelfPermission(this, "android.permission.SET_WALLPAPER") != 0
                || ContextCompat.checkSelfPermission(this, "android.permission.INTERNET") != 0
                || ContextCompat.checkSelfPermission(this, "android.permission.SYSTEM_ALERT_WINDOW") != 0) {
            // requestPermissions exists only from API 23. Older devices skip the request because
            // their permissions are granted at install.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{
                        "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.ACCESS_NETWORK_STATE",
                        "android.permission.SET_WALLPAPER",
                        "android.permission.INTERNET",
                        "android.permission.SYSTEM_ALERT_WINDOW"
                }, 0);
            }
        }

        // Both font files must exist in assets. createFromAsset isn't guarded here, so a missing
        // file fails onCreate.
        Typeface arialTypeface = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
        Typeface arialBoldTypeface = Typeface.createFromAsset(getAssets(), "fonts/ARIALBD.TTF");

        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.colToolBar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        bannerContainer = (FrameLayout) findViewById(R.id.banner_container);

        // The banner is built only when AppHelper.isNetworkConnected returns true, and any failure while building it is
        // dropped.
        if (a.t.AppHelper.isNetworkConnected(getApplicationContext())) {
            try {
                // The ad unit id comes from the static AdConfig.admobBannerAdUnitId.
                adView = new AdView(this);
                adView.setAdUnitId(AdConfig.admobBannerAdUnitId);

                // Clearing the container first keeps a single banner in it if this code runs
                // again.
                bannerContainer.removeAllViews();
                bannerContainer.addView(adView);

                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                // The container hasn't been laid out yet during onCreate, so its width is usually
                // 0 here.
                float adWidthPixels = bannerContainer.getWidth();

                // 컨테이너 폭이 0이면 화면 폭을 기준으로 배너 크기를 만든다.
                if (adWidthPixels == 0.0F) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                // Adaptive banner sizes take a width in dp. For example, a 1080 px screen at
                // density 2.625 gives 1080 / 2.625 = 411.4, truncated to 411 dp.
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);

                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                // Requests from the device with this hash are served test ads.
                requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequest adRequest = requestBuilder.build();
                adView.loadAd(adRequest);
            } catch (Exception e) {
                // 배너 광고 로딩 실패는 무시한다.
            }
        }

        // Title text is black both expanded and collapsed and uses the bold face in both states.
        collapsingToolbar.setExpandedTitleColor(Color.parseColor("#000000"));
        collapsingToolbar.setCollapsedTitleTextColor(Color.parseColor("#000000"));
        collapsingToolbar.setCollapsedTitleTypeface(arialBoldTypeface);
        collapsingToolbar.setExpandedTitleTypeface(arialBoldTypeface);

        // Two offset listeners are registered on the same app bar: this one first, then
        // FirstMainScrollListener further down. Both are given this activity.
        appBarLayout.addOnOffsetChangedListener(new FirstMainOffsetListener(this));

        // These view ids are the ones onClick switches on. A tile missing from the
        // setOnClickListener calls below never reaches onClick.
        statusSaverLayout = (LinearLayout) findViewById(R.id.lin_Status_Saver);
        cleanerLayout = (LinearLayout) findViewById(R.id.lin_Cleaner);
        readDeleteLayout = (LinearLayout) findViewById(R.id.lin_ReadDel);
        asciiFaceLayout = (LinearLayout) findViewById(R.id.lin_AsciiFace);
        textRepeatLayout = (LinearLayout) findViewById(R.id.lin_TextRepeat);
        textToEmojiLayout = (LinearLayout) findViewById(R.id.lin_TextToEmoji);
        crazyStyleLayout = (LinearLayout) findViewById(R.id.lin_CrazyStyle);
        captionLayout = (LinearLayout) findViewById(R.id.lin_caption);
        blankMsgLayout = (LinearLayout) findViewById(R.id.lin_BlankMsg);
        quickReplyLayout = (LinearLayout) findViewById(R.id.lin_QuickRpy);
        chatLockerLayout = (LinearLayout) findViewById(R.id.lin_ChatLocker);

        statusText = (TextView) findViewById(R.id.txtStatus);
        cleanerText = (TextView) findViewById(R.id.txtCleaner);
        readDeleteText = (TextView) findViewById(R.id.txtReadDelete);
        chatLockerText = (TextView) findViewById(R.id.txtChatLocker);
        asciiFaceText = (TextView) findViewById(R.id.txtAsciiFace);
        repeaterText = (TextView) findViewById(R.id.txtRepeater);
        emojiText = (TextView) findViewById(R.id.txtEmoji);
        captionText = (TextView) findViewById(R.id.txtCaption);
        styleText = (TextView) findViewById(R.id.txtStyle);
        blankMsgText = (TextView) findViewById(R.id.txtBlankMsg);
        quickReplyText = (TextView) findViewById(R.id.txtQuickRpy);

        statusText.setTypeface(arialBoldTypeface);
        cleanerText.setTypeface(arialBoldTypeface);
        readDeleteText.setTypeface(arialBoldTypeface);
        chatLockerText.setTypeface(arialBoldTypeface);
        asciiFaceText.setTypeface(arialBoldTypeface);
        repeaterText.setTypeface(arialBoldTypeface);
        emojiText.setTypeface(arialBoldTypeface);
        captionText.setTypeface(arialBoldTypeface);
        styleText.setTypeface(arialBoldTypeface);
        blankMsgText.setTypeface(arialBoldTypeface);
        quickReplyText.setTypeface(arialBoldTypeface);

        subTitleText = (TextView) findViewById(R.id.subTitle);
        // The subtitle starts hidden.
        subTitleText.setVisibility(View.GONE);
        subTitleText.setTypeface(arialTypeface);

        appBarLayout.addOnOffsetChangedListener(new FirstMainScrollListener(this));

        // Registers this activity as the handler on all eleven tiles.
        statusSaverLayout.setOnClickListener(this);
        cleanerLayout.setOnClickListener(this);
        readDeleteLayout.setOnClickListener(this);
        asciiFaceLayout.setOnClickListener(this);
        textRepeatLayout.setOnClickListener(this);
        textToEmojiLayout.setOnClickListener(this);
        crazyStyleLayout.setOnClickListener(this);
        captionLayout.setOnClickListener(this);
        blankMsgLayout.setOnClickListener(this);
        quickReplyLayout.setOnClickListener(this);
        chatLockerLayout.setOnClickListener(this);
    }

    /**
     * Finds the statuses folder, lists and sorts its files into a fresh static savedFiles, then
     * wires the horizontal RecyclerView and shows either the list or the no-data message. onCreate
     * and onResume both call it, and every call looks up the views again and sets a new adapter
     * and More listener.
     */
    public final void loadStatusFiles() {
        try {
            // The folder name starts with a dot, which marks it hidden on the file system, and the
            // path is built with this exact casing.
            statusesDir = new File(Environment.getExternalStorageDirectory() + "/Whatsapp/Media/.Statuses/");
        } catch (Exception e) {
            // 경로 생성 실패는 무시한다.
        }

        try {
            // With storage not mounted, a long toast is shown and mediaDir keeps its earlier
            // value.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                try {
                    // Adding File.separator still names the same directory, since File drops a
                    // trailing separator.
                    mediaDir = new File(statusesDir + File.separator);
                } catch (Exception e) {
                    // SD 카드 미디어 폴더 생성 실패 시 빈 상태로 처리한다.
                }
            } else {
                Toast.makeText(FirstMainActivity.this, "Error! SDCARD NOT Found!", Toast.LENGTH_LONG).show();
            }

            // Created before the listing, so a failure below leaves an empty list rather than
            // null.
            savedFiles = new ArrayList<>();

            // listFiles returns null for a directory that can't be read, which skips the loop. A
            // mediaDir still null throws here, and the outer catch leaves the empty list.
            if (mediaDir.isDirectory() && mediaDir.listFiles() != null) {
                statusFiles = mediaDir.listFiles();
                new StringBuilder().append(statusFiles.length);

                if (statusFiles != null) {
                    // Each pass copies the whole array, sorts the copy with RecentFilesComparator
                    // and takes element i. savedFiles therefore ends in the comparator's order.
                    // For example, three files are sorted three times, giving the first, second
                    // and third items of that order.
                    for (int i = 0; i < statusFiles.length; i++) {
                        final File[] files = statusFiles;
                        final ArrayList<File> lis = new ArrayList<File>(files.length);
                        for (final File file : files) {
                            lis.add(file);
                        }
                        Collections.sort(lis, new RecentFilesComparator(FirstMainActivity.this));
                        final File[] sorted = lis.toArray(new File[files.length]);
                        if (i == sorted.length) {
                            break;
                        }

                        filePath = sorted[i].getAbsolutePath();
                        fileName = sorted[i].getName();

                        MediaItem item = new MediaItem();
                        item.path = filePath;
                        item.name = fileName;
                        // Every item starts with visible set to false.
                        item.visible = false;

                        savedFiles.add(item);
                        Log.e("tag1", String.valueOf(savedFiles));
                    }
                }
            }
        } catch (Exception e) {
            // 파일 목록 로딩 실패 시 빈 목록 상태로 화면을 구성한다.
        }

        // These lookups depend on setContentView having already run in onCreate.
        moreText = (TextView) findViewById(R.id.txtMore);
        moreButton = (ImageView) findViewById(R.id.btn_more);
        noDataLayout = (RelativeLayout) findViewById(R.id.nodata);
        messageText = (TextView) findViewById(R.id.text);

        Typeface arialTypeface = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
        messageText.setTypeface(arialTypeface);

        recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        recyclerView.setHasFixedSize(true);
        // The list scrolls horizontally and isn't reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(FirstMainActivity.this, LinearLayoutManager.HORIZONTAL, false));

        // savedFiles is null only if no load has reached the assignment above.
        if (savedFiles == null) {
            messageText.setText(String.valueOf("First you need to see WhatsApp Status images." + "You have not seen Images yet."));
            recyclerView.setVisibility(View.INVISIBLE);
            moreButton.setVisibility(View.INVISIBLE);
            moreText.setVisibility(View.INVISIBLE);
        } else {
            try {
                // The adapter gets the static list built above.
                savedFilesAdapter = new RecentStatusAdapter(FirstMainActivity.this, savedFiles);
                recyclerView.setAdapter(savedFilesAdapter);

                // Emptiness is decided from the static RecentStatusAdapter.mediaList, not from
                // savedFiles.
                if (RecentStatusAdapter.mediaList.size() > 0) {
                    // Only the no-data layout is hidden here. The visibility of the list and the
                    // More controls is left as it is.
                    noDataLayout.setVisibility(View.INVISIBLE);
                } else {
                    messageText.setText(String.valueOf("First you need to see WhatsApp Status images." + "You have not seen Images yet."));
                    recyclerView.setVisibility(View.INVISIBLE);
                    moreButton.setVisibility(View.INVISIBLE);
                    moreText.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                // Adapter 생성 또는 RecyclerView 연결 실패는 무시한다.
            }
        }

        // FirstMainCounterListener is given this activity, and a new one replaces the old on every
        // load.
        moreText.setOnClickListener(new FirstMainCounterListener(this));
    }
}
