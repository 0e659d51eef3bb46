/*
 * Keeps the style list in step with the input field. Each text change stores the new text in the
 * activity's fontLabel, or defaultFont when the field is empty. It then hands that text to the
 * activity's stylesAdapter and has the adapter rebind every row. The before and after callbacks do
 * nothing.
 */
package app.bralerex;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvavel.whatsappstatussaver.Chat_Module.Crazy_Style.BraleRexActivity;

public class BraleRexWatcher implements TextWatcher {
    public final BraleRexActivity activity;

    public BraleRexWatcher(BraleRexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.fontLabel = s.toString();
        // An empty input falls back to the default preview text
        if (s.length() == 0) {
            activity.fontLabel = activity.defaultFont;
        }
        activity.stylesAdapter.text = activity.fontLabel;
        System.out.println("new text=" + activity.fontLabel);
        activity.stylesAdapter.notifyDataSetChanged();
    }
}
