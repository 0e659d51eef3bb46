// Stand-in for the PIN lock-screen library's lock-screen fragment (obfuscated b.b.a.a.s): a title,
// the typed digits shown as dots, a keypad 0-9 with delete. In create mode the complete code is
// asked again when the configuration says so, then encoded and handed to ha; in unlock mode the
// complete code is checked against la and the result reported to ia. The digit keys carry the
// tags "button_0".."button_9".
package com.beautycoder.pflockscreen.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.auth.CheckViewModel;

public class PFLockScreenFragment extends Fragment {
    /** Code-create listener. */
    public a_2 ha;
    /** Login listener. */
    public b_2 ia;
    /** Encoded code that unlock mode checks against. */
    public String la;
    /** Configuration. */
    public com.beautycoder.pflockscreen.PFFLockScreenConfiguration ma;
    /** Left-button listener; the left button shows only with a text, and none is set. */
    public View.OnClickListener pa;

    private String code = "";
    private String firstCode;
    private TextView titleView;
    private TextView codeView;

    public interface a_2 {
        void onCodeCreated(String encodedCode);

        void onNewCodeValidationFailed();
    }

    public interface b_2 {
        void onCodeInputSuccessful();

        void onFingerprintSuccessful();

        void onPinLoginFailed();

        void onFingerprintLoginFailed();
    }

    public void a(com.beautycoder.pflockscreen.PFFLockScreenConfiguration configuration) {
        this.ma = configuration;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (ma == null) {
            // Restored by the fragment manager without its configuration: stays blank until
            // the activity puts a configured fragment in its place.
            return new View(getContext());
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        titleView = new TextView(getContext());
        titleView.setTag("title_text_view");
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(ma.title);
        root.addView(titleView);
        codeView = new TextView(getContext());
        codeView.setTextColor(Color.BLACK);
        codeView.setTextSize(28);
        codeView.setGravity(Gravity.CENTER);
        root.addView(codeView);
        showCode();
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "Delete"};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                row.setGravity(Gravity.CENTER);
                root.addView(row);
            }
            Button key = new Button(getContext());
            key.setText(keys[i]);
            if (keys[i].isEmpty()) {
                key.setVisibility(View.INVISIBLE);
            } else if (keys[i].equals("Delete")) {
                key.setOnClickListener(v -> {
                    if (code.length() > 0) {
                        code = code.substring(0, code.length() - 1);
                        showCode();
                    }
                });
            } else {
                String digit = keys[i];
                key.setTag("button_" + digit);
                key.setOnClickListener(v -> onDigit(digit));
            }
            row.addView(key, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return root;
    }

    private void showCode() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < ma.codeLength; i++) {
            dots.append(i < code.length() ? '\u25CF' : '\u25CB');
        }
        codeView.setText(dots);
    }

    private void onDigit(String digit) {
        if (code.length() >= ma.codeLength) {
            return;
        }
        code += digit;
        showCode();
        if (code.length() < ma.codeLength) {
            return;
        }
        String typed = code;
        code = "";
        if (ma.mode == 1) {
            new CheckViewModel().verifyWithContext(getContext(), la, typed).observe(this, result -> {
                showCode();
                if (ia == null) {
                    return;
                }
                if (result.a == null && Boolean.TRUE.equals(result.b)) {
                    ia.onCodeInputSuccessful();
                } else {
                    ia.onPinLoginFailed();
                }
            });
        } else if (ma.newCodeValidation && firstCode == null) {
            firstCode = typed;
            titleView.setText(ma.newCodeValidationTitle);
            showCode();
        } else if (firstCode != null && !firstCode.equals(typed)) {
            firstCode = null;
            titleView.setText(ma.title);
            showCode();
            if (ha != null) {
                ha.onNewCodeValidationFailed();
            }
        } else {
            new CheckViewModel().loadString(getContext(), typed).observe(this, result -> {
                showCode();
                if (result.a == null && ha != null) {
                    ha.onCodeCreated(result.b);
                }
            });
        }
    }
}
