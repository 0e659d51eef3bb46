package app.readdelete;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.MessageActivity;

import java.util.ArrayList;

/**
 * The activity passed in is not stored and is never used.
 */
public class MessageActivityLoader extends b.g.c.c.a_2<ArrayList<Message>>
{
    public MessageActivityLoader(MessageActivity context) {
    }
}
