/*
 * Repeats a piece of text a chosen number of times and shows the result in an output field that
 * can be copied, cleared or shared. A button click snapshots both inputs, parses and checks the
 * count, then starts a RepeatTask. Its background step builds the string into the shared
 * repeatedText field, and its final step shows it. The newLines flag picks line breaks over tabs
 * as the separator. onCreate must run first, because it creates the progress dialog and assigns
 * the views that the listeners and the task use.
 */
package com.torvavel.whatsappstatussaver.Chat_Module.Text_Repeater;

import androidx.appcompat.app.AppCompatActivity;
import ads.manager.AdManager;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.photovidoestatus.downloaderapp.R;

import app.ui.tools.chat.repeater.CheckLineChangeListener;
import app.ui.tools.chat.repeater.RepeatBackNavigationListener;

public class Tools_MainTextRepeater extends AppCompatActivity {
    /**
     * Set on each click before the task starts, and read by doInBackground as the loop bound.
     */
    public int  repeatCount;
    public Button convertButton;
    public CheckBox checkLine;
    public TextInputEditText limitInput;
    /**
     * Snapshot of the count input taken at click time.
     */
    public String limitText;
    /**
     * Starts false; doInBackground reads it to choose between tab and line-break separators.
     */
    public boolean newLines = false;
    /**
     * One dialog per activity, shown by each RepeatTask before building and dismissed after.
     */
    public ProgressDialog progressDialog;
    public TextInputEditText repeatInput;
    /**
     * Snapshot of the text input taken at click time, so the background step does not read the
     * views.
     */
    public String repeatText;
    public EditText repeatedOutput;
    /**
     * Carries the result from the worker thread to onPostExecute, since doInBackground returns
     * null rather than the text.
     */
    public String repeatedText;
    public TextView txtNote;

    @Override
    public void onBackPressed() {
        // AdManager is notified first, then finish closes this screen directly.
        AdManager.onBackPressed();
        finish();
    }


    class CopyRepeatedClickListener implements View.OnClickListener {
        public CopyRepeatedClickListener() {
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public final void onClick(View v) {

            // A tap on non-empty output copies it, using the repeat input as the clip label. Empty
            // output does nothing.
            if (!Tools_MainTextRepeater.this.repeatedOutput.getText().toString().isEmpty()) {
                ((ClipboardManager) Tools_MainTextRepeater.this.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(Tools_MainTextRepeater.this.repeatInput.getText().toString(), Tools_MainTextRepeater.this.repeatedOutput.getText().toString()));
                Toast.makeText(Tools_MainTextRepeater.this.getApplicationContext(), "Copied to Clipboard", Toast.LENGTH_SHORT).show();
            }
        }
    }

    class RepeatClickListener implements View.OnClickListener {
        public RepeatClickListener() {
        }

        @Override
        public final void onClick(View v) {
            // Clearing first means a rejected input leaves an empty output rather than the
            // previous result.
            Tools_MainTextRepeater.this.repeatedOutput.setText("");
            Tools_MainTextRepeater.this.repeatText = Tools_MainTextRepeater.this.repeatInput.getText().toString();
            Tools_MainTextRepeater.this.limitText = Tools_MainTextRepeater.this.limitInput.getText().toString();
            try {
                // A limit text that is not an int (too many digits) counts as over the limit.
                Tools_MainTextRepeater.this.repeatCount = Integer.parseInt(Tools_MainTextRepeater.this.limitText);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                Tools_MainTextRepeater.this.repeatCount = Integer.MAX_VALUE;
            }
            Context applicationContext;
            String str;
            // Checks run in order: empty text, then empty count, then the cap. An empty count has
            // already been parsed to Integer.MAX_VALUE above, but this message takes priority.
            if (Tools_MainTextRepeater.this.repeatInput.getText().toString().isEmpty()) {
                applicationContext = Tools_MainTextRepeater.this.getApplicationContext();
                str = "Enter Repeat Text";
            } else if (Tools_MainTextRepeater.this.limitInput.getText().toString().isEmpty()) {
                applicationContext = Tools_MainTextRepeater.this.getApplicationContext();
                str = "Enter Number of Repeat Text";
            } else if (Tools_MainTextRepeater.this.repeatCount <= 10000) {
                // The constructor ignores both arguments, and no params are passed because the
                // task reads the activity's fields instead.
                Tools_MainTextRepeater.this.new RepeatTask(Tools_MainTextRepeater.this, (byte) 0).execute(new String[0]);
                return;
            } else {
                applicationContext = Tools_MainTextRepeater.this.getApplicationContext();
                str = "Number of Repeter Text Limited Please Enter Limited Number";
            }
            Toast.makeText(applicationContext, str, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread, around doInBackground on a worker
     * thread. Data passes through the activity's fields, not the task's parameters or result.
     */
    class RepeatTask extends  AsyncTask<String, String, String> {
        public RepeatTask(Tools_MainTextRepeater convertText, byte b) {
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Spinner style (0) that cannot be cancelled, so the screen stays blocked until
            // onPostExecute dismisses it.
            Tools_MainTextRepeater.this.progressDialog.setMessage("Please Wait...");
            Tools_MainTextRepeater.this.progressDialog.setProgressStyle(0);
            Tools_MainTextRepeater.this.progressDialog.setCancelable(false);
            Tools_MainTextRepeater.this.progressDialog.show();
        }

        // joins the repeats with tabs, or with line breaks when newLines is set
        @Override
        public String doInBackground(String... data) {
            StringBuilder sb;
            // Worked example: text "ab" with a count of 3 gives "ab\tab\tab". With newLines set it
            // gives "ab\nab\nab". There is no trailing separator. A count below 1 gives "".
            Tools_MainTextRepeater.this.repeatedText = "";
            // Both loops are identical except for the separator character.
            if (!Tools_MainTextRepeater.this.newLines) {
                for (int i = 1; i <= Tools_MainTextRepeater.this.repeatCount; i++) {
                    // The first pass sets the text without a separator, which is why the result
                    // never starts with one.
                    if (i == 1) {
                        Tools_MainTextRepeater.this.repeatedText = Tools_MainTextRepeater.this.repeatText;
                    } else {
                        sb = new StringBuilder();
                        sb.append(Tools_MainTextRepeater.this.repeatedText);
                        sb.append("\t");
                        sb.append(Tools_MainTextRepeater.this.repeatText);
                        Tools_MainTextRepeater.this.repeatedText = sb.toString();
                    }
                }
            } else {
                for (int i = 1; i <= Tools_MainTextRepeater.this.repeatCount; i++) {
                    if (i == 1) {
                        Tools_MainTextRepeater.this.repeatedText = Tools_MainTextRepeater.this.repeatText;
                    } else {
                        sb = new StringBuilder();
                        sb.append(Tools_MainTextRepeater.this.repeatedText);
                        sb.append("\n");
                        sb.append(Tools_MainTextRepeater.this.repeatText);
                        Tools_MainTextRepeater.this.repeatedText = sb.toString();
                    }
                }
            }
            // The null result is unused, because onPostExecute reads repeatedText directly.
            return null;
        }

        @Override
        public void onPostExecute(String str) {
            // Dismiss comes before setText, so the dialog is closed even while a long result is
            // laid out.
            Tools_MainTextRepeater.this.progressDialog.dismiss();
            Tools_MainTextRepeater.this.repeatedOutput.setText(Tools_MainTextRepeater.this.repeatedText);
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_text_repeater);
        // The font loaded from assets is applied to the checkbox, note, inputs and button below.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Text Repeater");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_back);
        drawable.setTint(getResources().getColor(R.color.white));
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        toolbar.setNavigationOnClickListener(new RepeatBackNavigationListener(this));
        // Created here because every RepeatTask shows and dismisses this same dialog.
        this.progressDialog = new ProgressDialog(this);
        this.checkLine = (CheckBox) findViewById(R.id.checkLine);
        this.checkLine.setTypeface(typeface);
        this.repeatInput = (TextInputEditText) findViewById(R.id.inputText);
        this.limitInput = (TextInputEditText) findViewById(R.id.noOfLimit);
        this.txtNote = (TextView) findViewById(R.id.txtNote);
        this.txtNote.setTypeface(typeface);
        this.repeatInput.setTypeface(typeface);
        this.limitInput.setTypeface(typeface);
        // Shares its view id with the emoji screen's output field, within this screen's own
        // layout.
        this.repeatedOutput = (EditText) findViewById(R.id.convertedEmojeeTxt);
        this.convertButton = (Button) findViewById(R.id.convertBtn);
        this.convertButton.setTypeface(typeface);
        this.convertButton.setOnClickListener(new RepeatClickListener());
        this.repeatedOutput.setOnClickListener(new CopyRepeatedClickListener());

        // The checkbox change is handed to a listener that receives this activity.
        checkLine.setOnCheckedChangeListener(new CheckLineChangeListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text_menu, menu);
        return true;
    }

    /**
     * Handles the copy, clear and share items from text_menu; any other id goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_copy) {
            Context applicationContext;
            String str;
            // Copying empty output is refused with a hint instead of placing an empty clip.
            if (this.repeatedOutput.getText().toString().isEmpty()) {
                applicationContext = getApplicationContext();
                str = "Convert text before copy";
            } else {
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(this.repeatInput.getText().toString(), this.repeatedOutput.getText().toString()));
                applicationContext = getApplicationContext();
                str = "Copied to Clipboard";
            }
            Toast.makeText(applicationContext, str, Toast.LENGTH_SHORT).show();
            return true;
        } else if (itemId == R.id.action_clear) {
            // Only the output is cleared; the text and count inputs keep their values.
            this.repeatedOutput.setText("");
            return true;
        } else if (itemId != R.id.action_share) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            // Sharing is refused on empty output, with a long toast.
            if (this.repeatedOutput.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Convert text to share", Toast.LENGTH_LONG).show();
                return true;
            }
            // Sends the repeated text as plain text through the system chooser.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", this.repeatedOutput.getText().toString());
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Select an app to share"));
            return true;
        }
    }
}
