package app.britenix;

import android.view.View;

import com.torvavel.whatsappstatussaver.Chat_Module.Tools_AsciiFaces.Wup_AsciiFacesMainActivity;

/**
 * Closes the ASCII faces screen when the toolbar's back control is clicked.
 */
public class FacesBackClickListener implements View.OnClickListener {
    public final Wup_AsciiFacesMainActivity activity;

    public FacesBackClickListener(Wup_AsciiFacesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
