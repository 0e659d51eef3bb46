/*
 * Gson TypeToken subclass whose getType() reports ArrayList<Message>. The service passed to the
 * constructor is not stored.
 */
package app.readdelete;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.NotificationService;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class NotificationLoader extends TypeToken<ArrayList<Message>>
{
    public NotificationLoader(NotificationService context) {
    }
}
