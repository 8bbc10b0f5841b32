/*
 * Holds this package's C2D_MESSAGE permission name as a constant.
 */
package com.cytetra.videocalls;

public final class Manifest {

    public static final class  permission {
        public static final java.lang.String C2D_MESSAGE="com.cytetra.videocalls.permission.C2D_MESSAGE";
    }
}
