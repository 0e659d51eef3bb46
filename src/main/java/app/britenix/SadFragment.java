package app.britenix;

/**
 * Shows a fixed list of sad faces, in AsciiFragment's two-column grid.
 */
public final class SadFragment extends AsciiFragment {

    public SadFragment(){
        this.faces = new String[] {
                "(╥﹏╥)",
                "(ಥ﹏ಥ)",
                "(T_T)",
                "(;_;)",
                "(._.)",
                "(ಥ_ಥ)",
                "(╯︵╰,)",
                "(｡•́︿•̀｡)",
                "( ˘︹˘ )",
                ":'(",
                ":-(",
                "(-_-)",
                "( ; ω ; )",
                "(´；ω；`)"

        };
    }
}
