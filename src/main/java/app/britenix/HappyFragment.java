package app.britenix;

/**
 * Shows a fixed list of happy faces, in AsciiFragment's two-column grid.
 */
public final class HappyFragment extends AsciiFragment {

    public HappyFragment(){
        this.faces = new String[] {
                "(◕‿◕)",
                "(＾▽＾)",
                "ヽ(´▽`)/",
                "(ﾉ◕ヮ◕)ﾉ*:･ﾟ✧",
                "(^_^)",
                "(≧◡≦)",
                "\\(^o^)/",
                "(✿◠‿◠)",
                "٩(◕‿◕｡)۶",
                "(•‿•)",
                ":-)",
                ":D",
                "(*^▽^*)",
                "ʘ‿ʘ"

        };
    }
}
