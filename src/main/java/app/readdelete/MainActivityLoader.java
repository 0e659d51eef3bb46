/*
 * Subclasses Gson's TypeToken so that getType() yields ArrayList<Message>. The activity passed to
 * the constructor is not kept.
 */
package app.readdelete;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class MainActivityLoader extends TypeToken<ArrayList<Message>>
{
    public MainActivityLoader(ReadDelete_MainActivity activity) {
    }
}
