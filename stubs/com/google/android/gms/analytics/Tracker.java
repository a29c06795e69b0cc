// Stand-in for Google Analytics' tracker: hits are logged, never sent.
package com.google.android.gms.analytics;

import java.util.Map;

import timber.log.Timber;

public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * The screen name is only logged here, never merged into the hit.
     */
    public void send(Map<String, String> hit) {
        Timber.d("analytics %s %s %s", trackingId, screenName, hit);
    }
}
