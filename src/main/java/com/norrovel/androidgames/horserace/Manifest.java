/*
 * Holds the app's C2D_MESSAGE permission name as a string constant under Manifest.permission.
 */
package com.norrovel.androidgames.horserace;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.norrovel.androidgames.horserace.permission.C2D_MESSAGE";
    }
}
