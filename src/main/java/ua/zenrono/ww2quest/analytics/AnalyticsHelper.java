/*
 * Sends screen views, timings and events to the app-wide Google Analytics tracker. Every method
 * reaches the tracker through the activity's application. The activity must therefore belong to a
 * QuizApplication, or the cast throws ClassCastException. Each call builds one hit and hands it to
 * the tracker.
 */
package ua.zenrono.ww2quest.analytics;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ua.zenrono.ww2quest.app.QuizApplication;

public final class AnalyticsHelper {

    public static final String CATEGORY_ACTION = "ACTION";
    public static final String CATEGORY_VISIT_DAY = "VISIT_DAY";

    public static final String TIME_IN_GAME = "TIME_IN_GAME";
    public static final String TIME_PER_QUESTION = "TIME_PER_QUESTION";

    public static void trackScreen(Activity activity, String screenName) {
        QuizApplication application = (QuizApplication) activity.getApplication();
        Tracker tracker = application.getDefaultTracker();
        // Screen names get a prefix, so "Menu" is reported as "Screen~Menu". The name stays set on
        // the shared tracker for later hits.
        tracker.setScreenName("Screen~" + screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void trackTime(Activity activity, String category, String action, long value) {
        QuizApplication application = (QuizApplication) activity.getApplication();
        Tracker tracker = application.getDefaultTracker();
        // The action string goes out as the timing variable and value as the timing value. No
        // label is set.
        tracker.send(new HitBuilders.TimingBuilder()
                .setCategory(category)
                .setValue(value)
                .setVariable(action)
                .build()
        );
    }

    public static void trackAction(Activity activity, String category, String action) {
        QuizApplication application = (QuizApplication) activity.getApplication();
        Tracker tracker = application.getDefaultTracker();
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }

    public static void trackAction(Activity activity, String action) {
        AnalyticsHelper.trackAction(activity, CATEGORY_ACTION, action);
    }
}
