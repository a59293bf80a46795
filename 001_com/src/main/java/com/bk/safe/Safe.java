package com.bk.safe;

/**
 * Null-safe checks.
 */
public final class Safe {

    private Safe() {
    }

    /** Checks of strings that may be null. */
    public static final class String {

        private String() {
        }

        public static boolean isEmpty(java.lang.String s) {
            return s == null || s.length() == 0;
        }

        public static boolean notEmpty(java.lang.String s) {
            return !isEmpty(s);
        }
    }
}
