package app.readdelete;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;

import java.util.ArrayList;

public class MainActivityLoader extends b.g.c.c.a_2<ArrayList<Message>>
{
    public MainActivityLoader(ReadDelete_MainActivity activity) {
    }
}
