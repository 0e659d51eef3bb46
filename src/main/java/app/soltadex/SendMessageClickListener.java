/*
 * Opens a WhatsApp chat with a typed number and message. If the app is installed, it checks the
 * message and the number. It then builds an api.whatsapp.com send link from the selected country
 * code, the digits and the URI-encoded text, and starts a VIEW intent limited to the com.whatsapp
 * package. Otherwise a short toast explains what is missing.
 */
package app.soltadex;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.torvavel.whatsappstatussaver.Chat_Module.Tools_DirectChat.Tools_SoltaDexMainActivity;
import com.photovidoestatus.downloaderapp.R;

public class SendMessageClickListener implements View.OnClickListener {

    public final Tools_SoltaDexMainActivity activity;

    public SendMessageClickListener(Tools_SoltaDexMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        Toast toast;
        Context context = null;

        int i = 0;
        if (this.activity.isPackageInstalled("com.whatsapp")) {
            str = this.activity.messageEdit.getText().toString();
            String obj = this.activity.numberInput.getText().toString();
            // The parts are joined with no separator; for example, code "91" and digits
            // "9876543210" give "919876543210".
            String full_number = this.activity.countryCodePicker.getSelectedCountryCode() + obj;
            // The message is checked before the number, so when both are empty only the message
            // prompt appears.
            if (str.length() == 0) {
                toast = Toast.makeText(this.activity, "Please enter message", Toast.LENGTH_SHORT);
            } else {
                if (obj.length() == 0) {
                    context = this.activity;
                    i = R.string.message_number_empty;
                } else if (obj.length() >= 7 && str.length() > 0) {
                    // Uri.encode escapes spaces and symbols in the text; for example, "hi there"
                    // becomes "hi%20there".
                    String url = "https://api.whatsapp.com/send?phone=" + full_number + "&text=" + Uri.encode(str);
                    try {
                        PackageManager packageManager = this.activity.getPackageManager();
                        Intent intent = new Intent("android.intent.action.VIEW");

                        try {
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            // resolveActivity returns null when no activity in that package
                            // handles the link. The method then returns without starting anything
                            // or showing a toast.
                            if (intent.resolveActivity(packageManager) != null) {
                                this.activity.startActivity(intent);

                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } catch (Exception e) {
                        Toast.makeText(this.activity, "Error/n" + e.toString(), Toast.LENGTH_SHORT);
                        i = 0;
                    }
                } else {
                    context = this.activity;
                    i = R.string.message_number_error;
                }
                // Reached when the number is empty or too short; those branches set the context
                // and a string resource id for this toast.
                toast = Toast.makeText(context, i, Toast.LENGTH_SHORT);
            }
        } else {
            toast = Toast.makeText(this.activity.getApplicationContext(), R.string.wupnotinstalled, Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
