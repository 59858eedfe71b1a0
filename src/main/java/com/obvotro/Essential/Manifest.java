package com.obvotro.Essential;

/**
 * The permission value starts with a dot, so it is a suffix, not a full name.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Used for permission C2D MESSAGE
         */
        public static final String C2D_MESSAGE = ".permission.C2D_MESSAGE";
    }
}
