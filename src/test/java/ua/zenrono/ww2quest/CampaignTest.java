/*
 * Drives the campaign through its screens: from the main screen into the first category, one lost
 * try at level 1, then clean passes of both levels, checking score, coins, Completed marks,
 * progress percents and the congratulations dialog on the way back out. The same activity objects
 * are kept throughout, so each check after comeBackTo reads an earlier screen again after later
 * screens changed stored state. playLevel and completedMarkShown both work on the category
 * screen's level list, which must be laid out before they are called.
 */
package ua.zenrono.ww2quest;

import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;

import ua.zenrono.ww2quest.ui.activities.CategoriesListActivity;
import ua.zenrono.ww2quest.ui.activities.CategoryActivity;
import ua.zenrono.ww2quest.ui.activities.FinishActivity;
import ua.zenrono.ww2quest.ui.activities.GameActivity;
import ua.zenrono.ww2quest.ui.activities.MainActivity;
import ua.zenrono.ww2quest.ui.dialogs.CongratsDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CampaignTest extends AppTest {

    @Test
    public void passingLevelsPaysMarksThemCompletedAndFinishesTheCategory() throws Exception {
        MainActivity main = startApp();
        click(main, R.id.screen_main_card_campaign);
        CategoriesListActivity list = next(main, CategoriesListActivity.class);
        // A fresh install starts with no campaign progress and a balance of 0, which the coin
        // checks below build on.
        assertEquals("0%", text(list, R.id.screen_categories_list_progress_percents));
        clickItem(list, R.id.screen_categories_list_list, 0);
        CategoryActivity category = next(list, CategoryActivity.class);
        assertEquals("War in Europe", text(category, R.id.screen_campaign_title));

        clickItem(category, R.id.screen_campaign_list, 0);
        GameActivity lost = next(category, GameActivity.class);
        answer(lost, true);
        assertEquals("Points: 1", text(lost, R.id.screen_game_points));
        // One wrong answer ends the level: the finish screen shows the single point earned so far,
        // and the level gets no Completed mark.
        answer(lost, false);
        assertEquals("Your score: 1", text(next(lost, FinishActivity.class), R.id.screen_finish_score));
        comeBackTo(category);
        assertFalse(completedMarkShown(category, 0));

        // Three right answers pass level 1 for a score of 3 and 5 coins; the header balance also
        // reads 5 because it started at 0.
        GameActivity game = playLevel(category, 0);
        FinishActivity finish = next(game, FinishActivity.class);
        assertEquals("Your score: 3", text(finish, R.id.screen_finish_score));
        assertEquals("Level 1", text(finish, R.id.screen_finish_name));
        assertEquals("The war begins", text(finish, R.id.screen_finish_description));
        assertEquals("Coins earned: 5", text(finish, R.id.screen_finish_coins_earned));
        assertEquals("5", text(finish, R.id.main_money));

        comeBackTo(category);
        assertTrue(completedMarkShown(category, 0));
        assertFalse(completedMarkShown(category, 1));
        // One of the category's two levels is passed, so its progress reads 50%.
        assertEquals("50%", text(category, R.id.screen_campaign_progress_percents));

        next(playLevel(category, 1), FinishActivity.class);
        comeBackTo(category);
        // Passing the last level raises the balance from 5 to 20, which is 15 more for level 2 and
        // the category together; after the dialog is dismissed it is still 20, so the dialog pays
        // nothing itself.
        assertEquals("20", text(category, R.id.main_money));
        // The dialog is looked up by CongratsDialog.TAG in the category screen's fragment manager;
        // if it was never added there this gives null and the next line throws.
        DialogFragment congrats = (DialogFragment) category.getSupportFragmentManager().findFragmentByTag(CongratsDialog.TAG);
        AlertDialog dialog = (AlertDialog) congrats.getDialog();
        assertEquals("You passed the category War in Europe!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        comeBackTo(category);
        assertEquals("20", text(category, R.id.main_money));

        comeBackTo(list);
        // Overall progress counts levels across all categories: two passed levels read 50% here
        // and on the main card, so the campaign holds four levels in all.
        assertEquals("50%", text(list, R.id.screen_categories_list_progress_percents));
        comeBackTo(main);
        assertEquals("20", text(main, R.id.main_money));
        assertEquals("50%", text(main, R.id.screen_main_campaign_progress_percents));
    }

    /**
     * Plays the level at index with three right answers and returns its game screen, which is
     * finishing by then; campaign levels show neither lives nor timer. The caller must still
     * collect the FinishActivity with next.
     */
    private GameActivity playLevel(CategoryActivity category, int index) throws Exception {
        clickItem(category, R.id.screen_campaign_list, index);
        GameActivity game = next(category, GameActivity.class);
        assertFalse(shown(game, R.id.screen_game_life_container));
        assertFalse(shown(game, R.id.screen_game_timer_container));
        answer(game, true);
        answer(game, true);
        assertEquals("Points: 2", text(game, R.id.screen_game_points));
        answer(game, true);
        assertTrue(game.isFinishing());
        return game;
    }

    /**
     * Reads the Completed badge of the level row at index; the row needs a view holder, otherwise
     * findViewHolderForAdapterPosition gives null and this throws. isShown also needs every
     * ancestor visible, so a hidden row counts as not completed.
     */
    private boolean completedMarkShown(CategoryActivity category, int index) {
        RecyclerView levels = category.findViewById(R.id.screen_campaign_list);
        TextView completed = levels.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.item_level_completed);
        return completed.isShown() && completed.getText().toString().equals("Completed");
    }
}
