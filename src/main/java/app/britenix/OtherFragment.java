/*
 * Sets the inherited faces field to fourteen fixed miscellaneous text faces in the constructor.
 */
package app.britenix;

/**
 * Shows a fixed list of other faces, in AsciiFragment's two-column grid.
 */
public final class OtherFragment extends AsciiFragment {

    public OtherFragment(){
        // Each doubled backslash is a Java escape, so the face itself holds a single backslash
        // there.
        this.faces = new String[] {
                "¯\\_(ツ)_/¯",
                "( ͡° ͜ʖ ͡°)",
                "ʕ•ᴥ•ʔ",
                "(=^･ω･^=)",
                "ᕦ(ò_óˇ)ᕤ",
                "┬─┬ノ( º _ ºノ)",
                "(⌐■_■)",
                "(•_•)",
                "◉_◉",
                "(o_O)",
                "(づ｡◕‿‿◕｡)づ",
                "¯\\(°_o)/¯",
                "(ง'̀-'́)ง",
                "~(˘▾˘~)"

        };
    }
}
