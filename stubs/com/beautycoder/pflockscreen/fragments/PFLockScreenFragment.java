// Stand-in for the PIN lock-screen library's lock-screen fragment (PFLockScreen's PFLockScreenFragment): a title,
// the typed digits shown as dots, a keypad 0-9 with delete. In create mode the complete code is
// asked again when the configuration says so, then encoded and handed to the code-create listener; in unlock
// mode the complete code is checked against the encoded PIN code and the result reported to the login listener.
// The digit keys carry the tags "button_0".."button_9".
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

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration;

/**
 * Digits add to code until it reaches codeLength; further taps are ignored, and a full code is
 * cleared before it is handled. In unlock mode CheckViewModel checks it, and only a result with no
 * error and true calls onCodeInputSuccessful; anything else calls onPinLoginFailed. In create mode
 * with validation, the first full code is kept in firstCode and the title switches. A differing
 * second code resets both and calls onNewCodeValidationFailed. A matching one, or any code when
 * there is no validation, is encoded and passed to onCodeCreated only when encoding gave no error.
 */
public class PFLockScreenFragment extends Fragment {
    private OnPFLockScreenCodeCreateListener codeCreateListener;
    private OnPFLockScreenLoginListener loginListener;
    /** Encoded code that unlock mode checks against. */
    private String encodedPinCode;
    private PFFLockScreenConfiguration configuration;
    /** The left button shows only with a text, and none is set. */
    private View.OnClickListener onLeftButtonClickListener;

    private String code = "";
    private String firstCode;
    private TextView titleView;
    private TextView codeView;

    public interface OnPFLockScreenCodeCreateListener {
        void onCodeCreated(String encodedCode);

        void onNewCodeValidationFailed();
    }

    public interface OnPFLockScreenLoginListener {
        void onCodeInputSuccessful();

        void onFingerprintSuccessful();

        void onPinLoginFailed();

        void onFingerprintLoginFailed();
    }

    public void setCodeCreateListener(OnPFLockScreenCodeCreateListener codeCreateListener) {
        this.codeCreateListener = codeCreateListener;
    }

    public void setLoginListener(OnPFLockScreenLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setEncodedPinCode(String encodedPinCode) {
        this.encodedPinCode = encodedPinCode;
    }

    public void setConfiguration(PFFLockScreenConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setOnLeftButtonClickListener(View.OnClickListener onLeftButtonClickListener) {
        this.onLeftButtonClickListener = onLeftButtonClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (configuration == null) {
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
        titleView.setText(configuration.title);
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
        for (int i = 0; i < configuration.codeLength; i++) {
            dots.append(i < code.length() ? '\u25CF' : '\u25CB');
        }
        codeView.setText(dots);
    }

    private void onDigit(String digit) {
        if (code.length() >= configuration.codeLength) {
            return;
        }
        code += digit;
        showCode();
        if (code.length() < configuration.codeLength) {
            return;
        }
        String typed = code;
        code = "";
        if (configuration.mode == PFFLockScreenConfiguration.MODE_AUTH) {
            new CheckViewModel().checkPin(getContext(), encodedPinCode, typed).observe(this, result -> {
                showCode();
                if (loginListener == null) {
                    return;
                }
                if (result.getError() == null && Boolean.TRUE.equals(result.getResult())) {
                    loginListener.onCodeInputSuccessful();
                } else {
                    loginListener.onPinLoginFailed();
                }
            });
        } else if (configuration.newCodeValidation && firstCode == null) {
            firstCode = typed;
            titleView.setText(configuration.newCodeValidationTitle);
            showCode();
        } else if (firstCode != null && !firstCode.equals(typed)) {
            firstCode = null;
            titleView.setText(configuration.title);
            showCode();
            if (codeCreateListener != null) {
                codeCreateListener.onNewCodeValidationFailed();
            }
        } else {
            new CheckViewModel().encodePin(getContext(), typed).observe(this, result -> {
                showCode();
                if (result.getError() == null && codeCreateListener != null) {
                    codeCreateListener.onCodeCreated(result.getResult());
                }
            });
        }
    }
}
