/*
 * Holds the custom C2D_MESSAGE permission name as a string constant.
 */
package app.selvovo.com;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "app.selvovo.com.permission.C2D_MESSAGE";
    }
}
