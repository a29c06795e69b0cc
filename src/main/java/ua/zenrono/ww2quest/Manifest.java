/*
 * Holds the app's custom C2D message permission name as one string constant.
 */
package ua.zenrono.ww2quest;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "ua.zenrono.ww2quest.permission.C2D_MESSAGE";
    }
}
