/*
 * Checks the arcade hints against a starting balance of 8 coins: skip costs 5 and fifty-fifty 3,
 * each charged only when it acts, and the money header follows every charge. answersShown reports
 * which answer cards are visible on the current question. The steps run in a fixed order, because
 * each one starts from the balance and question the previous one left.
 */
package ua.zenrono.ww2quest;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.ui.activities.GameActivity;
import ua.zenrono.ww2quest.utils.PaperStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class HintsTest extends AppTest {

    /**
     * Scrolls to each position before reading it, because RecyclerView only keeps holders for
     * laid-out rows. A card counts as shown only when VISIBLE, so both GONE and INVISIBLE count as
     * hidden.
     */
    private static boolean[] answersShown(GameActivity game) {
        RecyclerView list = game.findViewById(R.id.screen_game_list);
        boolean[] shown = new boolean[list.getAdapter().getItemCount()];
        for (int i = 0; i < shown.length; i++) {
            list.scrollToPosition(i);
            idle();
            View card = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_answer_background);
            shown[i] = card.getVisibility() == View.VISIBLE;
        }
        return shown;
    }

    @Test
    public void hintsChargeWhatTheyShowAndTheHeaderFollows() throws Exception {
        new PaperStorage().setMoney(8);
        GameActivity game = begin(beforeGame(startApp(), R.id.screen_main_card_arcade));
        GamePlay play = game(game);
        assertEquals("8", text(game, R.id.screen_game_money));
        assertEquals("5", text(game, R.id.screen_game_skip_cost));
        assertEquals("3", text(game, R.id.screen_game_fifty_cost));

        // Skip is pressed right after the correct answer; once the list is clickable again the
        // question number is only 1 and the balance is still 8, so that skip neither charged nor
        // advanced.
        clickItem(game, R.id.screen_game_list, play.getCurrentQuestion().getCorrectAnswerIndex());
        click(game, R.id.screen_game_skip);
        waitFor(() -> game.findViewById(R.id.screen_game_list).isClickable());
        assertEquals(1, play.getCurrentQuestionNumber());
        assertEquals("8", text(game, R.id.screen_game_money));

        // Fifty-fifty hides exactly two answers, never the correct one, and costs 3: 8 becomes 5.
        click(game, R.id.screen_game_fifty);
        boolean[] shown = answersShown(game);
        int hidden = 0;
        for (boolean answer : shown) {
            hidden += answer ? 0 : 1;
        }
        assertEquals(2, hidden);
        assertTrue(shown[play.getCurrentQuestion().getCorrectAnswerIndex()]);
        assertEquals("5", text(game, R.id.screen_game_money));

        click(game, R.id.screen_game_zoom_button);
        assertTrue(shown(game, R.id.screen_game_zoomed_image_container));
        assertNotNull(((ImageView) game.findViewById(R.id.screen_game_zoomed_image)).getDrawable());
        click(game, R.id.screen_game_zoomed_image_container);
        assertFalse(shown(game, R.id.screen_game_zoomed_image_container));

        // Skipping with 5 coins spends all 5 and moves to question 2, where all four answers are
        // visible again, so a fifty-fifty does not carry over to the next question.
        click(game, R.id.screen_game_skip);
        assertEquals(2, play.getCurrentQuestionNumber());
        assertEquals("0", text(game, R.id.screen_game_money));
        shown = answersShown(game);
        assertEquals(4, shown.length);
        for (boolean answer : shown) {
            assertTrue(answer);
        }

        // With 0 coins neither hint acts: the question number and answers stay as they were, and
        // the stored balance stays at 0.
        click(game, R.id.screen_game_skip);
        click(game, R.id.screen_game_fifty);
        assertEquals(2, play.getCurrentQuestionNumber());
        for (boolean answer : answersShown(game)) {
            assertTrue(answer);
        }
        assertEquals(0, new PaperStorage().getMoney());
    }
}
