/*
 * Captures the generic type ArrayList<Message> for Gson through TypeToken subclassing. The
 * activity argument is not used.
 */
package app.readdelete;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.MessageActivity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class MessageActivityLoader extends TypeToken<ArrayList<Message>>
{
    public MessageActivityLoader(MessageActivity context) {
    }
}
