/*
 * Sets the inherited faces field to fourteen fixed kiss text faces in the constructor.
 */
package app.britenix;

/**
 * Shows a fixed list of kiss faces, in AsciiFragment's two-column grid.
 */
public final class KissFragment extends AsciiFragment {

    public KissFragment(){
        // Because the array is assigned in the constructor, it exists before any lifecycle
        // callback of the fragment can read it.
        this.faces = new String[] {
                "(づ￣ ³￣)づ",
                "( ˘ ³˘)♥",
                "(っ˘з(˘⌣˘ )",
                "(*˘︶˘*).｡.:*♡",
                "(˘з˘)",
                "( ˘⌣˘)♡(˘⌣˘ )",
                "(´ε｀ )♡",
                "(｡･ω･｡)ﾉ♡",
                "(灬º‿º灬)♡",
                "(^з^)-☆",
                ":-*",
                "( ´ ▽ ` ).｡ｏ♡",
                "♡(ŐωŐ人)",
                "(ɔˆ ³(ˆ⌣ˆc)"

        };
    }
}
