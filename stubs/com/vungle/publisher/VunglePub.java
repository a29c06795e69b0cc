// Stand-in for the Vungle video ad SDK: takes the activity lifecycle and plays nothing.
package com.vungle.publisher;

public class VunglePub {

    private static final VunglePub INSTANCE = new VunglePub();

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
