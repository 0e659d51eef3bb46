package app.readdelete;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.NotificationService;

import java.util.ArrayList;

/**
 * The service passed in is not stored and is never used.
 */
public class NotificationLoader extends b.g.c.c.a_2<ArrayList<Message>>
{
    public NotificationLoader(NotificationService context) {
    }
}
