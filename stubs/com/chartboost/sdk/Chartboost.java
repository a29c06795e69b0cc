// Stand-in for the Chartboost ad SDK: no ad is ever showing, so none takes a back press.
package com.chartboost.sdk;

import timber.log.Timber;

public final class Chartboost {

    private Chartboost() {
    }

    public static boolean onBackPressed() {
        return false;
    }

    /**
     * This only logs the location; the real SDK shows an interstitial ad there.
     */
    public static void showInterstitial(String location) {
        Timber.d("interstitial asked for at %s", location);
    }
}
