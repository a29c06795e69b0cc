/*
 * Checks arcade and hardcore scoring and which stored keys each mode writes. take starts a game,
 * draws questions and then makes mistakes. play also calls finish, and the scores are read after
 * finish.
 */
package ua.zenrono.ww2quest.engine;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ua.zenrono.ww2quest.AppTest;
import ua.zenrono.ww2quest.engine.game.ArcadeGame;
import ua.zenrono.ww2quest.engine.game.HardcoreGame;
import ua.zenrono.ww2quest.utils.PaperStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ScoringRulesTest extends AppTest {

    private final PaperStorage storage = new PaperStorage();

    private static <T extends ArcadeGame> T play(T game, int questions, int mistakes) {
        take(game, questions, mistakes).finish();
        return game;
    }

    private static <T extends ArcadeGame> T take(T game, int questions, int mistakes) {
        game.start();
        for (int i = 0; i < questions; i++) {
            game.getNextQuestion();
        }
        for (int i = 0; i < mistakes; i++) {
            game.onIncorrectSelected();
        }
        return game;
    }

    @Test
    public void arcadeScoresTwoAPassedQuestionAndKeepsTheBest() {
        // Six questions and one mistake give 8 before finish and 10 after, 2 for each passed
        // question. Two questions and three mistakes end at 0. The last arcade score is then 0
        // while the best stays 10, and no coins are paid.
        ArcadeGame game = take(new ArcadeGame(RuntimeEnvironment.getApplication()), 6, 1);
        assertEquals(8, game.getScore());
        game.finish();
        assertEquals(10, game.getScore());
        assertEquals(0, play(new ArcadeGame(RuntimeEnvironment.getApplication()), 2, 3).getScore());

        assertEquals(0, storage.getLastScoreArcade());
        assertEquals(10, storage.getHighscoreArcade());
        assertEquals(0, storage.getHighscoreHardcore());
        assertEquals(0, storage.getMoney());
    }

    @Test
    public void hardcoreScoresThreeAPassedQuestionUnderItsOwnKeys() {
        // Hardcore gives 3 for each question: six give 18, stored only under the hardcore keys.
        HardcoreGame game = play(new HardcoreGame(RuntimeEnvironment.getApplication()), 6, 0);

        assertEquals(18, game.getScore());
        assertEquals(18, storage.getLastScoreHardcore());
        assertEquals(18, storage.getHighscoreHardcore());
        assertEquals(0, storage.getHighscoreArcade());

        // Three mistakes kill the game, which keeps 9, half of 18. The last score becomes 9 but
        // the highscore stays 18.
        HardcoreGame lost = play(new HardcoreGame(RuntimeEnvironment.getApplication()), 6, 3);
        assertTrue(lost.isDead());
        assertEquals(9, lost.getScore());
        assertEquals(9, storage.getLastScoreHardcore());
        assertEquals(18, storage.getHighscoreHardcore());
    }
}
