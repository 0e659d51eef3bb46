// Stand-in for the PIN lock-screen library's configuration (obfuscated b.b.a.b_2) and its
// builder b_2.a_2: title, mode (0 create, 1 unlock), code length, and the confirmation of a new code.
package com.beautycoder.pflockscreen;

import android.content.Context;

public class PFFLockScreenConfiguration {
    public final String title;
    public final int mode;
    public final int codeLength;
    public final boolean newCodeValidation;
    public final String newCodeValidationTitle;

    public PFFLockScreenConfiguration(a_2 builder, Object unused) {
        this.title = builder.e;
        this.mode = builder.f;
        this.codeLength = builder.g;
        this.newCodeValidation = builder.k;
        this.newCodeValidationTitle = builder.l;
    }

    public static class a_2 {
        /** Title. */
        public String e = "";
        /** Mode: 0 create a code, 1 unlock with the code. */
        public int f = 0;
        /** Code length. */
        public int g = 4;
        /** Ask for a new code a second time. */
        public boolean k = false;
        /** Title of the second asking. */
        public String l = "";

        public a_2(Context context) {
        }
    }
}
