/*
 * Plays whole arcade and hardcore games through the screens and checks scores, lives, the
 * countdown, the finish screen and the stored scores. Lives are counted from the three heart views
 * that are shown. The last test makes sure that leaving a hardcore game cancels its countdown
 * timer.
 */
package ua.zenrono.ww2quest;

import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;

import ua.zenrono.ww2quest.ui.activities.BeforeGameActivity;
import ua.zenrono.ww2quest.ui.activities.FinishActivity;
import ua.zenrono.ww2quest.ui.activities.GameActivity;
import ua.zenrono.ww2quest.ui.activities.MainActivity;
import ua.zenrono.ww2quest.ui.dialogs.QuitGameDialog;
import ua.zenrono.ww2quest.ui.fragments.HardcoreGameFragment;
import ua.zenrono.ww2quest.utils.PaperStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ArcadeHardcoreTest extends AppTest {

    private int lives(GameActivity game) {
        int shown = 0;
        // Counts only shown views, so a lost life is one that is hidden or gone.
        for (int id : new int[]{R.id.screen_game_life_1, R.id.screen_game_life_2, R.id.screen_game_life_3}) {
            shown += shown(game, id) ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void arcadeRunsToTheFinishScreenAndKeepsTheHighScore() throws Exception {
        MainActivity main = startApp();
        BeforeGameActivity before = beforeGame(main, R.id.screen_main_card_arcade);
        GameActivity game = begin(before);
        // The before-game screen stays alive under the game, so its texts can still be read.
        assertEquals("Arcade", text(before, R.id.screen_before_game_title));
        assertEquals("High score: 0", text(before, R.id.screen_before_game_high_score));
        assertEquals(12, game(game).getQuestionsNumber());
        assertEquals("Points: 0", text(game, R.id.screen_game_points));
        assertEquals(3, lives(game));
        assertFalse(shown(game, R.id.screen_game_timer_container));

        // Four right answers then three wrong ones: lives go 3, 2, 1, 0, and the third wrong
        // answer ends the game.
        for (int i = 0; i < 4; i++) {
            answer(game, true);
        }
        answer(game, false);
        assertEquals(2, lives(game));
        answer(game, false);
        // 8 points after four right answers and two wrong ones, which fits 2 points per right
        // answer and none for a wrong one.
        assertEquals("Points: 8", text(game, R.id.screen_game_points));
        answer(game, false);
        assertTrue(game.isFinishing());

        FinishActivity finish = next(game, FinishActivity.class);
        assertEquals("Your score: 8", text(finish, R.id.screen_finish_score));
        assertEquals("High score: 8", text(finish, R.id.screen_finish_highscore));
        // 4 right out of 7 answered is 57.1% and 3 out of 7 is 42.9%. Both are expected cut down
        // rather than rounded, so together they show 99%.
        assertEquals("57%", text(finish, R.id.screen_finish_true_percents));
        assertEquals("42%", text(finish, R.id.screen_finish_false_percents));
        assertTrue(shown(finish, R.id.screen_finish_coins_earned_container));
        click(finish, R.id.screen_finish_restart_button);
        assertTrue(finish.isFinishing());
        // Restart closes the finish screen and opens a new game of the same length.
        assertEquals(12, game(next(finish, GameActivity.class)).getQuestionsNumber());

        // The before-game screen must show the new scores when it returns, so it rereads them on
        // coming back to the front.
        comeBackTo(before);
        assertEquals("Latest score: 8", text(before, R.id.screen_before_game_latest_score));
        assertEquals("High score: 8", text(before, R.id.screen_before_game_high_score));
        assertEquals(8, new PaperStorage().getHighscoreArcade());
    }

    @Test
    public void hardcoreCountdownCostsALifeAtZero() throws Exception {
        MainActivity main = startApp();
        BeforeGameActivity before = beforeGame(main, R.id.screen_main_card_hardcore);
        assertEquals("Hardcore", text(before, R.id.screen_before_game_title));
        GameActivity game = begin(before);
        // Hardcore starts a 5 second countdown, which arcade hides.
        assertEquals("5", text(game, R.id.screen_game_timer));
        assertEquals(3, lives(game));
        answer(game, true);
        answer(game, true);

        // No answer is given here: the countdown alone must take a life at 0 and then restart from
        // 5 while the game goes on.
        waitFor(() -> lives(game) == 2);
        assertEquals("0", text(game, R.id.screen_game_timer));
        waitFor(() -> text(game, R.id.screen_game_timer).equals("5"));
        assertEquals(3, game(game).getCurrentQuestionNumber());

        answer(game, false);
        // Two right answers gave 6, which fits 3 points per right answer here; the timeout and the
        // wrong answer added nothing.
        assertEquals("Points: 6", text(game, R.id.screen_game_points));
        answer(game, false);
        FinishActivity finish = next(game, FinishActivity.class);
        assertEquals("Your score: 6", text(finish, R.id.screen_finish_score));
        // Unlike the arcade run, this finish screen is expected to show no coins earned.
        assertFalse(shown(finish, R.id.screen_finish_coins_earned_container));
        comeBackTo(main);
        assertEquals("Latest score: 6", text(main, R.id.screen_main_hardcore_last_score));
    }

    @Test
    public void backAsksBeforeQuittingAndTheCountdownStopsWithTheScreen() throws Exception {
        GameActivity game = begin(beforeGame(startApp(), R.id.screen_main_card_hardcore));

        // Back must open QuitGameDialog instead of leaving. The negative button keeps the game,
        // and the positive one finishes it.
        game.onBackPressed();
        idle();
        AlertDialog dialog = quitDialog(game);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        game.onBackPressed();
        idle();
        quitDialog(game).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());

        Field countdown = HardcoreGameFragment.class.getDeclaredField("timer");
        countdown.setAccessible(true);
        // The timer is taken before destroy, while the fragment can still be found in
        // main_container.
        Timer timer = (Timer) countdown.get(game.getSupportFragmentManager().findFragmentById(R.id.main_container));
        destroy(game);
        try {
            // Scheduling a no-op task is only a probe: if it succeeds, destroy left the countdown
            // running.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 0);
            fail("the countdown still runs after the game screen is gone");
        } catch (IllegalStateException cancelled) {
            // Timer.schedule refuses a cancelled timer.
        }
    }

    private AlertDialog quitDialog(GameActivity game) {
        // Finds the dialog by its tag and requires it to be on screen.
        DialogFragment quit = (DialogFragment) game.getSupportFragmentManager().findFragmentByTag(QuitGameDialog.TAG);
        AlertDialog dialog = (AlertDialog) quit.getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
