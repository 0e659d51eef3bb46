// Stand-in for the PIN lock-screen library's configuration (PFLockScreen's PFFLockScreenConfiguration) and its
// Builder: title, mode (MODE_CREATE or MODE_AUTH), code length, and the confirmation of a new code.
package com.beautycoder.pflockscreen;

import android.content.Context;

public class PFFLockScreenConfiguration {
    public static final int MODE_CREATE = 0;
    public static final int MODE_AUTH = 1;

    public final String title;
    public final int mode;
    public final int codeLength;
    public final boolean newCodeValidation;
    public final String newCodeValidationTitle;

    private PFFLockScreenConfiguration(Builder builder) {
        this.title = builder.title;
        this.mode = builder.mode;
        this.codeLength = builder.codeLength;
        this.newCodeValidation = builder.newCodeValidation;
        this.newCodeValidationTitle = builder.newCodeValidationTitle;
    }

    public static class Builder {
        private String title = "";
        /** MODE_CREATE: create a code; MODE_AUTH: unlock with the code. */
        private int mode = MODE_CREATE;
        private int codeLength = 4;
        /** Ask for a new code a second time. */
        private boolean newCodeValidation = false;
        /** Title of the second asking. */
        private String newCodeValidationTitle = "";

        public Builder(Context context) {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setCodeLength(int codeLength) {
            this.codeLength = codeLength;
            return this;
        }

        public Builder setNewCodeValidation(boolean newCodeValidation) {
            this.newCodeValidation = newCodeValidation;
            return this;
        }

        public Builder setNewCodeValidationTitle(String newCodeValidationTitle) {
            this.newCodeValidationTitle = newCodeValidationTitle;
            return this;
        }

        public PFFLockScreenConfiguration build() {
            return new PFFLockScreenConfiguration(this);
        }
    }
}
