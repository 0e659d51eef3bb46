/*
 * Turns typed text into large letter art drawn with an emoji. Each input character selects a text
 * asset, every '*' in that asset is replaced by the emoji input, and the pieces are appended one
 * under another in the output field. onCreate assigns the views that every listener reads, so it
 * must run before any click. ConvertClickListener builds the output. Tapping the output or
 * choosing the copy menu item puts it on the clipboard, and the clear and share items empty or
 * send it.
 */
package com.torvavel.whatsappstatussaver.Chat_Module.TextTo_Emoji;

import androidx.appcompat.app.AppCompatActivity;
import ads.manager.AdManager;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.photovidoestatus.downloaderapp.R;

import app.ui.tools.chat.emoji.BackNavigationListener;

import java.io.InputStream;

public class Tools_Texttoemoji extends AppCompatActivity {
    public Button convertButton;
    public EditText convertedText;
    /**
     * Text that replaces each '*' in an asset. It may be several characters or empty.
     */
    public TextInputEditText emojiInput;
    /**
     * Characters to convert. Its text is also used as the clipboard label when copying.
     */
    public TextInputEditText inputText;

    @Override
    public void onBackPressed() {
        // AdManager is notified first, then finish closes this screen directly.
        AdManager.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.texttoemoji);
        Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Text To Emoji");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_back);
        drawable.setTint(getResources().getColor(R.color.white));
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        toolbar.setNavigationOnClickListener(new BackNavigationListener(this));
        this.inputText = (TextInputEditText) findViewById(R.id.inputText);
        this.emojiInput = (TextInputEditText) findViewById(R.id.emojeeTxt);
        this.convertedText = (EditText) findViewById(R.id.convertedEmojeeTxt);
        this.convertButton = (Button) findViewById(R.id.convertEmojeeBtn);
        // The button builds the output; a tap on the output field copies it.
        this.convertButton.setOnClickListener(new ConvertClickListener());
        this.convertedText.setOnClickListener(new CopyConvertedClickListener());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text_menu, menu);
        return true;
    }

    class CopyConvertedClickListener implements View.OnClickListener {
        public CopyConvertedClickListener() {
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public final void onClick(View view) {
            try {
                // Empty output means nothing was converted or it was cleared, so the tap does
                // nothing. Any failure during the copy is swallowed with no message.
                if (!Tools_Texttoemoji.this.convertedText.getText().toString().isEmpty()) {
                    ((ClipboardManager) Tools_Texttoemoji.this.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(Tools_Texttoemoji.this.inputText.getText().toString(), Tools_Texttoemoji.this.convertedText.getText().toString()));
                    Toast.makeText(Tools_Texttoemoji.this.getApplicationContext(), "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Handles the copy, clear and share items from text_menu; any other id goes to the
        // superclass.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_copy) {
            Context applicationContext;
            String str;
            // Copying empty output is refused with a hint rather than putting an empty clip on the
            // clipboard.
            if (this.convertedText.getText().toString().isEmpty()) {
                applicationContext = getApplicationContext();
                str = "Convert text before copy";
            } else {
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(this.inputText.getText().toString(), this.convertedText.getText().toString()));
                applicationContext = getApplicationContext();
                str = "Copied to Clipboard";
            }
            Toast.makeText(applicationContext, str, Toast.LENGTH_SHORT).show();
            return true;
        } else if (itemId == R.id.action_clear) {
            // Only the output is cleared; both inputs keep their text.
            this.convertedText.setText("");
            return true;
        } else if (itemId != R.id.action_share) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            // Sharing is refused on empty output, with a long toast instead of the short one used
            // for copy.
            if (this.convertedText.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Convert text to share", Toast.LENGTH_LONG).show();
                return true;
            }
            // Sends the output as plain text through the system chooser, so the user picks the
            // target app.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", this.convertedText.getText().toString());
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Select an app to share"));
            return true;
        }
    }

    class ConvertClickListener implements View.OnClickListener {

        public ConvertClickListener() {


        }

        @Override
        public final void onClick(View v) {
            // Empty input stops here and leaves the previous output untouched.
            if (Tools_Texttoemoji.this.inputText.getText().toString().isEmpty()) {
                Toast.makeText(Tools_Texttoemoji.this.getApplicationContext(), "Enter text", Toast.LENGTH_SHORT).show();
                return;
            }
            char[] charArray = Tools_Texttoemoji.this.inputText.getText().toString().toCharArray();
            int length = charArray.length;
            // setText replaces any earlier result, so the output always starts with a dot line
            // before the first letter's art.
            Tools_Texttoemoji.this.convertedText.setText(".\n");
            int i = 0;
            // Worked example: input "Hi" with emoji ":)" reads H.txt, then lowi.txt. Each asset
            // gets its stars replaced by ":)" and is followed by a blank line.
            while (i < length) {
                char c = charArray[i];
                InputStream stream;
                byte[] buffer;
                // '?' has its own asset. If any step here fails, the character adds nothing at
                // all, not even the blank lines.
                if (c == '?') {
                    try {
                        stream = Tools_Texttoemoji.this.getBaseContext().getAssets().open("ques.txt");
                        // The buffer is sized from available() and filled by a single read, so the
                        // whole asset is taken as available at once.
                        byte[] buffer2 = new byte[stream.available()];
                        stream.read(buffer2);
                        stream.close();
                        // Bytes are decoded with the platform default charset before the stars are
                        // replaced.
                        Tools_Texttoemoji.this.convertedText.append(new String(buffer2).replace("*", Tools_Texttoemoji.this.emojiInput.getText().toString()) + "\n\n");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    StringBuilder sb;
                    // characters with bit 0x20 set (e.g. lowercase letters), digits excepted, use the "low" assets
                    if (c != (c & 95) && !Character.isDigit(c)) {
                        // Besides lowercase letters, a space and any character above 0x7F also
                        // land here, because the mask 95 clears those higher bits too. For
                        // example, a space opens "low .txt".
                        sb = new StringBuilder("low");
                        sb.append(c);
                        sb.append(".txt");
                        // stream starts null, so a missing asset leaves it null. Each later step
                        // then throws and is caught, the buffer stays empty, and only the two line
                        // breaks are appended.
                        stream = null;
                        try {
                            stream = Tools_Texttoemoji.this.getBaseContext().getAssets().open(sb.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The empty default keeps the decode below valid when sizing the buffer
                        // fails.
                        buffer = new byte[0];
                        try {
                            buffer = new byte[stream.available()];
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            stream.read(buffer);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            stream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        EditText edittext = Tools_Texttoemoji.this.convertedText;
                        StringBuilder sb2 = new StringBuilder();
                        // Each '*' in the asset art becomes the emoji text, taken literally, so
                        // '$' and '\' stay as typed. An empty emoji input removes the stars
                        // entirely.
                        sb2.append(new String(buffer).replace("*", Tools_Texttoemoji.this.emojiInput.getText().toString()));
                        // Two line breaks separate each character's art from the next.
                        sb2.append("\n\n");
                        edittext.append(sb2.toString());
                    } else {
                        // Characters that keep their value under the mask, such as uppercase
                        // letters, and all digits open an asset named after the character alone.
                        // For example, 'A' gives A.txt and '7' gives 7.txt. Failures behave as in
                        // the branch above.
                        sb = new StringBuilder();
                        sb.append(c);
                        sb.append(".txt");
                        stream = null;
                        try {
                            stream = Tools_Texttoemoji.this.getBaseContext().getAssets().open(sb.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        buffer = new byte[0];
                        try {
                            buffer = new byte[stream.available()];
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            stream.read(buffer);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            stream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        EditText edittext2 = Tools_Texttoemoji.this.convertedText;
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(new String(buffer).replace("*", Tools_Texttoemoji.this.emojiInput.getText().toString()));
                        sb3.append("\n\n");
                        edittext2.append(sb3.toString());
                    }
                }
                // Characters are handled strictly left to right, so the art appears in input
                // order.
                i++;
            }
        }
    }
}
