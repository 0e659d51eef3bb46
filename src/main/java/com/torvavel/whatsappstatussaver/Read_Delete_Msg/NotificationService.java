/*
 * Listens to every posted notification and records WhatsApp and WhatsApp Business messages while
 * "service_status" in the "Notification_DATA" preferences is true. Normal messages are stamped
 * with the current time and appended to a JSON list under "Notifications", skipping summary
 * notifications and any text already stored. When a notification reads "This message was deleted",
 * it raises its own alert that opens ReadDelete_MainActivity filtered to that sender, and stores
 * nothing. Once the listener connects, a repeating one-minute alarm restarts the service with
 * "REBIND_ACTION", and onStartCommand answers that by toggling the component and asking the system
 * to rebind.
 */
package com.torvavel.whatsappstatussaver.Read_Delete_Msg;

import androidx.core.app.NotificationCompat;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.readdelete.Message;
import app.readdelete.NotificationLoader;
import com.google.gson.Gson;

import com.photovidoestatus.downloaderapp.R;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class NotificationService extends NotificationListenerService {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();

        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            // Sets the first alarm one minute ahead; Calendar carries the overflow, so 10:59
            // becomes 11:00.
            cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) + 1);
            Intent intent = new Intent(this, NotificationService.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // onStartCommand checks this action to decide whether to rebind.
            intent.setAction("REBIND_ACTION");
            // The same intent and request code 0 give the same PendingIntent on every connection,
            // so scheduling again replaces the earlier alarm instead of adding another.
            PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, 0);
            AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (alarm != null) {
                // RTC_WAKEUP wakes the device, and 60000 ms repeats the alarm every minute after
                // the first trigger.
                alarm.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        cal.getTimeInMillis(),
                        60000L,
                        pendingIntent);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);

    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        try {

            SharedPreferences prefs = getSharedPreferences("Notification_DATA", Context.MODE_PRIVATE);
            // Nothing is stored or alerted unless this flag is true; it defaults to false when
            // never written.
            boolean serviceStatus = prefs.getBoolean("service_status",
                    false);

            if (serviceStatus) {

                int sdk = Build.VERSION.SDK_INT;
                String packageName = "";
                String title = "";
                String text = "";

                Bundle extras = sbn.getNotification().extras;

                // A failure here leaves the values as empty strings. A null title or text returned
                // without an exception reaches the string calls below, which throw into the outer
                // catch and drop the notification.
                try {

                    packageName = sbn.getPackageName();
                    title = extras.getString(Notification.EXTRA_TITLE);
                    text = extras.getString(Notification.EXTRA_TEXT);
                } catch (Exception ex) {
                }

                // Only the two WhatsApp package names are handled; every other app falls through
                // and nothing happens.
                if ((packageName.equals("com.whatsapp") || (packageName.equals("com.whatsapp.w4b")))) {

                    // Skips grouped summaries such as text with " new messages" or "messages
                    // from", and any notification whose title starts with "WhatsApp".
                    if (text.contains("messages from") || text.contains(" new messages") || title.startsWith("WhatsApp")) {
                        return;
                    }

                    boolean isDeleted = false;

                    // A deletion notice is never saved: either an alert is shown and the method
                    // returns, or, with alerts off, isDeleted stays true and the save branch is
                    // skipped.
                    if (text.contains("This message was deleted")) {
                        // Alert and sound toggles come from the default preferences that the
                        // settings screen writes, and both default to on when never set.
                        SharedPreferences Pref = PreferenceManager.getDefaultSharedPreferences(this);

                        //Notification on deletion status
                        final boolean notificationValue = Pref.getBoolean("notification_alert", true);

                        //Notification SOUND on deletion status
                        final boolean notificationSoundValue = Pref.getBoolean("notification_sound", true);


                        isDeleted = true;

                        if (notificationValue) {
                            // The sender name shown in the alert and passed to the main screen as
                            // the "Sender" extra, which that screen uses as a search filter.
                            String senderName = extractSender(title);

                            Intent intent = new Intent(this, ReadDelete_MainActivity.class);
                            intent.putExtra("Sender", senderName);

                            // A request code taken from the current time gives each alert its own
                            // PendingIntent, so a later alert does not reuse an earlier one that
                            // carries a different sender.
                            PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, 0);

                            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
                            mBuilder.setContentIntent(pendingIntent);
                            mBuilder.setContentTitle("Deleted Message Detected");
                            mBuilder.setAutoCancel(true);
                            CharSequence desc = "A message was deleted by " + senderName.trim() + ". Click to check.";
                            mBuilder.setContentText(desc);

                            if (notificationSoundValue) {
                                mBuilder.setSound(alarmSound);
                            }

                            int sdk2 = Build.VERSION.SDK_INT;
                            mBuilder.setSmallIcon(R.drawable.ic_delete);
                            mBuilder.setColor(getResources().getColor(R.color.colorPrimary));

                            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                            // Channels exist only from Android O; creating the channel again with
                            // the same ID on every alert is allowed and leaves one channel.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                String CHANNEL_ID = "ReadDelete";
                                mBuilder.setChannelId(CHANNEL_ID);
                                CharSequence name = "Read Delete Msg";
                                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                                if (mNotificationManager != null) {
                                    mNotificationManager.createNotificationChannel(mChannel);
                                }
                            }

                            if (mNotificationManager != null) {
                                // A fixed id of 1 means each new deletion alert replaces the
                                // previous one in the shade.
                                mNotificationManager.notify(1, mBuilder.build());
                            }
                            return;
                        }
                    }

                    // Date uses day/month/year, so the 3rd of a month saves as "03/…".
                    if (!isDeleted) {
                        // "HH" is the 24-hour field, so 15:00 saves as "15.00.00".
                        DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH.mm.ss");
                        String date = df.format(new Date());

                        Gson gson = new Gson();
                        Type type = new NotificationLoader(this).getType();
                        ArrayList<Message> notifications = new ArrayList<Message>();
                        String json = prefs.getString("Notifications", null);
                        if (json != null) {
                            notifications = (ArrayList<Message>) gson.fromJson(json, type);
                        }

                        // The same text from any sender is never stored twice; a match ends the
                        // method without writing.
                        for (int i = 0; i < notifications.size(); i++) {
                            if (notifications.get(i).message.equals(text)) {
                                return;
                            }
                        }

                        String senderName = extractSender(title);

                        // New messages go at the end, so the stored list is oldest first and the
                        // main screen reverses it for display.
                        notifications.add(new Message(packageName, senderName, text, date));

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("Notifications", gson.toJson(notifications));
                        editor.apply();
                        editor.commit();
                        return;
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Strips a bracketed part from a notification title: every character before the first "(" or
     * after the first ")" is kept. For "Alice (2 messages)", start is 6 and end is 17, leaving
     * "Alice ", returned as "Alice". When ":" is the third character from the end, it is deleted
     * from the builder's text. For "Bob (2):xy", the kept text is "Bob :xy", length 7 with ":" at
     * index 4 = 7 − 3, so it becomes "Bob xy". Without "(" the builder is empty, deleteCharAt
     * throws and the catch returns the trimmed title.
     */
    public String extractSender(String title) {
        StringBuilder sender = new StringBuilder();

        try {
            String title_now = "";
            if(title.contains("(")) {
                int start = title.indexOf("(");
                int end = title.indexOf(")");
                for (int t = 0; t < title.length(); t++) {
                    if ((t < start || t > end)) {
                        sender.append(title.charAt(t));
                    }
                }
                title_now = sender.toString();
            }
            else
            {
                title_now = title;
            }

            if (title_now.contains(":")) {
                int pos = title_now.indexOf(':');
                if (title_now.length() - 3 == pos) {
                    title_now = sender.deleteCharAt(pos).toString();
                }
            }

            return title_now.trim();
        }
        catch (Exception ex) {
            return title.trim();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        try {
            if (intent != null)
                if (intent.getAction() != null)
                    if (intent.getAction().equals("REBIND_ACTION"))
                        rebindListener();

        } catch (Exception ex) {
        }

        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }

    /**
     * Disabling and then re-enabling the component makes the system drop and reconnect the
     * notification listener; DONT_KILL_APP keeps the process running through both changes. From
     * Android N, requestRebind asks for the reconnection directly as well, and each step's failure
     * is ignored independently.
     */
    public void rebindListener() {
        try {
            PackageManager pm = getPackageManager();

            pm.setComponentEnabledSetting(new ComponentName(this, NotificationService.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(new ComponentName(this, NotificationService.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);

        } catch (Exception ex) {
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                requestRebind(new ComponentName(getApplicationContext(), NotificationService.class));
            }
        } catch (Exception ex) {
        }
    }

}
