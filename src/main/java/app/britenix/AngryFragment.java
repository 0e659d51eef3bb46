/*
 * Sets the inherited faces field to fourteen fixed angry text faces in the constructor.
 */
package app.britenix;

/**
 * Shows a fixed list of angry faces, in AsciiFragment's two-column grid.
 */
public final class AngryFragment extends AsciiFragment {

    /**
     * Because the array is assigned in the constructor, it exists before any lifecycle callback of
     * the fragment can read it.
     */
    public AngryFragment(){
        this.faces = new String[] {
                "(╬ Ò﹏Ó)",
                "(ノಠ益ಠ)ノ彡┻━┻",
                "(>_<)",
                "ಠ_ಠ",
                "(＃`Д´)",
                "(╯°□°）╯︵ ┻━┻",
                "(¬_¬)",
                "ヽ(｀Д´)ﾉ",
                "(｀ε´)",
                "(눈_눈)",
                ">:(",
                "(◣_◢)",
                "(ò_óˇ)",
                "(╬ಠ益ಠ)"

        };
    }
}
