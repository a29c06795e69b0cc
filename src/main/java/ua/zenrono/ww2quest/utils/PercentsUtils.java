/*
 * Turns current out of full into a whole percent, truncated toward zero, e.g. 1 of 3 gives 33.
 */
package ua.zenrono.ww2quest.utils;

public final class PercentsUtils {

    public static int makePercents(int current, int full) {
        return (int) (100 * ((float) current / full));
    }
}
