package app.status.ui;

import android.view.View;
import android.widget.Toast;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_ImageViewer;

public class ImageDownloadClickListener implements View.OnClickListener {
    public final Wup_ImageViewer viewer;

    public ImageDownloadClickListener(Wup_ImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onClick(View v) {
        // The success toast and the ad step come only if saving did not throw; otherwise a failure
        // toast shows.
        try{

            this.viewer.saveImage(this.viewer.imagePath, this.viewer.imageName);
            Toast.makeText(this.viewer.getApplicationContext(), "Image downloaded Successfully!", Toast.LENGTH_SHORT).show();
            this.viewer.showInterstitialAd(this.viewer.getApplicationContext());

        }catch(Exception e){
            Toast.makeText(this.viewer.getApplicationContext(), "Image download failed!", Toast.LENGTH_SHORT).show();
        }
    }

}
