/*
 * Callback for a tap on a list row; it receives the clicked view and its position.
 */
package app.evlavan;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int i);
}
