/*
 * Holds permission names as string constants so code can refer to them without repeating the
 * literals.
 */
package com.mivino.legendstd.aligames;

public final class Manifest {

    public static final class permission {
        public static final java.lang.String CHANGE_NETWORK_STATE = "android.permission.CHANGE_NETWORK_STATE";
        public static final java.lang.String WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";

    }
}
