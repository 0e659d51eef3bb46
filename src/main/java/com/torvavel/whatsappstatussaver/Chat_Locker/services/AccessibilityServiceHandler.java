package com.torvavel.whatsappstatussaver.Chat_Locker.services;

import a.t.AppHelper;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.data.ChatDatabaseHelper;
import app.model.StyleEntry;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;

/**
 * Watches com.whatsapp windows. A chat opened after the locker's launch button is added to the
 * chatlock table; a locked chat that opens brings up LockActivity.
 */
public class AccessibilityServiceHandler extends AccessibilityService {
    private ChatDatabaseHelper dbHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        dbHelper = new ChatDatabaseHelper(this);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event.getPackageName() == null || !event.getPackageName().toString().equals("com.whatsapp")) {
            return;
        }
        String chatName = findChatName(event.getSource());
        if (chatName == null) {
            // Another WhatsApp screen came up: every locked chat is locked again on its next opening.
            if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                dbHelper.setToCheckLock(null, 1);
            }
            return;
        }
        // Flags written by AppHelper.saveChatLockerFlags before the locker launched WhatsApp to add a chat.
        SharedPreferences flags = getSharedPreferences("chat_locker", MODE_PRIVATE);
        if ("true".equals(flags.getString("isLaunchedForAdd", "false")) && !"true".equals(flags.getString("isChatAdded", "false"))) {
            dbHelper.addEntry(chatName, "com.whatsapp");
            AppHelper.saveChatLockerFlags(this, "true", "false");
            return;
        }
        StyleEntry entry = dbHelper.getEntry(chatName);
        if (entry != null && entry.lockStatus == 1 && entry.isToCheckLock == 1) {
            // Asked once per opening: the chat shown again after unlocking is left alone.
            dbHelper.setToCheckLock(chatName, 0);
            Intent intent = new Intent(this, LockActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("fromService", "Chat");
            startActivity(intent);
        }
    }

    /** The name shown at the top of an open chat, or null when no chat is open. */
    private String findChatName(AccessibilityNodeInfo node) {
        if (node == null) {
            return null;
        }
        if ("com.whatsapp:id/conversation_contact_name".equals(node.getViewIdResourceName()) && node.getText() != null && node.getText().length() > 0) {
            return node.getText().toString();
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            String name = findChatName(node.getChild(i));
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        dbHelper.close();
        super.onDestroy();
    }
}
