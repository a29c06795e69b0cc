/*
 * Runs before any activity, so storage is ready for every PaperStorage read the screens make; only
 * debug builds plant a Timber tree for logging.
 */
package ua.zenrono.ww2quest.app;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import io.paperdb.Paper;
import timber.log.Timber;

/**
 * Opens Paper's storage once per process and hands out the one analytics tracker.
 */
public class QuizApplication extends Application {

    public static final String TRACKING_ID = "UA-XXXXXXXX-X";

    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    /**
     * Lazy and synchronized: the first caller creates the tracker under the lock, and every later
     * caller, on any thread, gets that same one.
     */
    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID);
        }
        return tracker;
    }
}
