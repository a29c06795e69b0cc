/*
 * Drives real screens under Robolectric. Each test starts MainActivity, clicks through the UI and
 * follows each started intent into the next activity. Every ActivityController is kept so a screen
 * can later be paused, resumed or destroyed. Helpers run the paused main looper after each step
 * and poll for results that arrive from background timer threads. freshInstall clears stored data
 * and the app's singletons so no test sees another's state.
 */
package ua.zenrono.ww2quest;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.paperdb.Paper;

import ua.zenrono.ww2quest.analytics.AdsController;
import ua.zenrono.ww2quest.analytics.CrossAdsHelper;
import ua.zenrono.ww2quest.engine.daily.DailyChallenge;
import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.engine.models.Question;
import ua.zenrono.ww2quest.ui.activities.BeforeGameActivity;
import ua.zenrono.ww2quest.ui.activities.GameActivity;
import ua.zenrono.ww2quest.ui.activities.MainActivity;
import ua.zenrono.ww2quest.ui.fragments.GameFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: each starts from a fresh install, and screens are followed the way the
 * app starts them, from the intent each screen sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static and keyed by activity, so comeBackTo and destroy work only on screens opened through
     * start or next.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void freshInstall() throws Exception {
        Paper.book().destroy();
        controllers.clear();
        // Each listed class must declare a static field named instance, or forget throws
        // NoSuchFieldException.
        for (Class<?> singleton : new Class<?>[]{DailyChallenge.class, AdsController.class, CrossAdsHelper.class}) {
            forget(singleton);
        }
    }

    /**
     * Drops the singleton's instance, as a new process would start without it.
     */
    protected static void forget(Class<?> singleton) throws ReflectiveOperationException {
        java.lang.reflect.Field instance = singleton.getDeclaredField("instance");
        instance.setAccessible(true);
        // A null receiver is how Field.set writes a static field.
        instance.set(null, null);
    }

    protected static MainActivity startApp() {
        return start(MainActivity.class, null);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the screen is fully shown
        // when it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    protected static BeforeGameActivity beforeGame(MainActivity main, int card) {
        click(main, card);
        return next(main, BeforeGameActivity.class);
    }

    protected static GameActivity begin(BeforeGameActivity before) {
        click(before, R.id.screen_before_game_begin);
        return next(before, GameActivity.class);
    }

    /**
     * The screen was covered by another and comes back to the front.
     */
    protected static void comeBackTo(Activity activity) {
        // Lets the screen's onRestart, onStart and onResume run again, which is where MainActivity
        // rereads the balance.
        controllers.get(activity).pause().stop().restart().start().resume();
        idle();
    }

    /**
     * The system destroys a screen that has finished.
     */
    protected static void destroy(Activity activity) {
        controllers.get(activity).pause().stop().destroy();
        idle();
    }

    /**
     * Starts the screen that the given one asked for last, as the system would: the intent crosses
     * a Parcel, so the new screen gets its own copy of each extra.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The position is reset to 0 so the copy is read from the start of what was written.
        parcel.setDataPosition(0);
        // Any extra that does not survive parceling fails here.
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return start(type, delivered);
    }

    /**
     * Runs what the screen has posted, its layout passes included.
     */
    protected static void idle() {
        // 50 ms of simulated time lets posted work and short delays run; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * The game's timers run on their own threads and post back: waits, in real time, until the
     * condition holds.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 15 seconds of wall-clock time, checking every 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // Idling each round runs what the timer threads have posted to the main thread, so the
            // condition can change.
            idle();
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    protected static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    protected static void clickItem(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Scrolling first makes sure the row is laid out; findViewHolderForAdapterPosition returns
        // null for a row that is not.
        list.scrollToPosition(position);
        idle();
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performClick());
        idle();
    }

    protected static GamePlay game(GameActivity activity) throws ReflectiveOperationException {
        java.lang.reflect.Field gamePlay = GameFragment.class.getDeclaredField("gamePlay");
        gamePlay.setAccessible(true);
        // Reads the private gamePlay field of whatever fragment is in main_container, so the
        // screen must hold a GameFragment.
        return (GamePlay) gamePlay.get(activity.getSupportFragmentManager().findFragmentById(R.id.main_container));
    }

    /**
     * Taps the right or a wrong answer and waits for the next question or the end of the game.
     */
    protected static void answer(GameActivity activity, boolean right) throws Exception {
        GamePlay game = game(activity);
        int current = game.getCurrentQuestionNumber();
        Question question = game.getCurrentQuestion();
        int correct = question.getCorrectAnswerIndex();
        // The wrong answer tapped is the one after the correct index, wrapping around; with 4
        // answers and correct index 3, index 0 is tapped.
        clickItem(activity, R.id.screen_game_list, right ? correct : (correct + 1) % question.getAnswers().size());
        // The last answer of a game finishes the screen instead of moving the question number, so
        // either one counts as done.
        waitFor(() -> activity.isFinishing() || game.getCurrentQuestionNumber() != current);
    }

    /**
     * Every text the screen shows, in tree order.
     */
    protected static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        // Hidden and empty TextViews add nothing; each shown text ends with a newline.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(screenText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
