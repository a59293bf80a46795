package com.ke.training.utils;

/** Conversions that never throw: a value that can't be converted gives the fallback. */
public final class Safe {
    private Safe() {
    }

    public static final class Cast {
        private Cast() {
        }

        public static int toInt(String value, int fallback) {
            if (value == null) {
                return fallback;
            }
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }
}
