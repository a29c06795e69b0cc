/*
 * Checks CampaignGame's pay and pass rules, and that Data survives being written to and read back
 * from a Parcel. play runs a level without any screen: start, draw every question, make one
 * mistake if asked, then finish. After that the tests read storage. Each check builds Data anew
 * through DataFactory, so it sees what the earlier plays saved.
 */
package ua.zenrono.ww2quest.engine;

import android.content.Context;
import android.os.Parcel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ua.zenrono.ww2quest.AppTest;
import ua.zenrono.ww2quest.engine.game.CampaignGame;
import ua.zenrono.ww2quest.engine.models.Category;
import ua.zenrono.ww2quest.engine.models.Data;
import ua.zenrono.ww2quest.engine.models.Data$$Parcelable;
import ua.zenrono.ww2quest.engine.models.Level;
import ua.zenrono.ww2quest.engine.models.Question;
import ua.zenrono.ww2quest.utils.PaperStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CampaignRulesTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final PaperStorage storage = new PaperStorage();

    /**
     * Drawing every question with no mistake is a pass; with dies, one onIncorrectSelected after
     * the last question is enough to make the game dead.
     */
    private CampaignGame play(Level level, boolean dies) {
        CampaignGame game = new CampaignGame(context, "europe", level);
        game.start();
        while (game.hasNext()) {
            game.getNextQuestion();
        }
        if (dies) {
            game.onIncorrectSelected();
        }
        game.finish();
        return game;
    }

    @Test
    public void aLevelPaysOnItsFirstPassOnly() {
        Data data = DataFactory.getData(context);

        // The first pass of europe level 1 scores 3 and pays 5; replaying it pays 0, so the
        // balance stays 5 and one level is counted as passed. Storage keys the level by its
        // number, 1 for index 0.
        CampaignGame passed = play(data.getCategory(0).getLevel(0), false);
        assertEquals(5, passed.getGeneratedReward());
        assertEquals(3, passed.getScore());
        assertEquals(0, play(DataFactory.getData(context).getCategory(0).getLevel(0), false).getGeneratedReward());

        assertEquals(5, storage.getMoney());
        assertTrue(storage.isLevelPassed("europe", 1));
        assertEquals(1, DataFactory.getData(context).getTotalPassedLevelsNumber());
    }

    @Test
    public void aLostLevelPaysNothingAndStaysOpen() {
        // Level index 1, number 2, is lost after all its questions: the score of 2 is kept, but
        // nothing is paid and the level is not marked passed.
        CampaignGame game = play(DataFactory.getData(context).getCategory(0).getLevel(1), true);

        assertTrue(game.isDead());
        assertEquals(2, game.getScore());
        assertEquals(0, game.getGeneratedReward());
        assertEquals(0, storage.getMoney());
        assertFalse(storage.isLevelPassed("europe", 2));
    }

    @Test
    public void dataSurvivesARealParcel() {
        Data data = DataFactory.getData(context);
        Parcel parcel = Parcel.obtain();
        // setDataPosition(0) rewinds the parcel before reading; without it the read would start
        // after the bytes just written.
        new Data$$Parcelable(data).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Data copy = Data$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
        parcel.recycle();

        // Every category, level and question is compared field by field, and the level counts must
        // match as well.
        assertEquals(data.getCategories().size(), copy.getCategories().size());
        assertEquals(data.getTotalLevelsNumber(), copy.getTotalLevelsNumber());
        for (int c = 0; c < data.getCategories().size(); c++) {
            Category category = data.getCategory(c);
            Category categoryCopy = copy.getCategory(c);
            assertEquals(category.getId(), categoryCopy.getId());
            assertEquals(category.getName(), categoryCopy.getName());
            assertEquals(category.getDescription(), categoryCopy.getDescription());
            assertEquals(category.getImage(), categoryCopy.getImage());
            for (int l = 0; l < category.getLevelsNumber(); l++) {
                Level level = category.getLevel(l);
                Level levelCopy = categoryCopy.getLevel(l);
                assertEquals(level.getNumber(), levelCopy.getNumber());
                assertEquals(level.getDescription(), levelCopy.getDescription());
                for (int q = 0; q < level.getQuestions().size(); q++) {
                    Question question = level.getQuestions().get(q);
                    Question questionCopy = levelCopy.getQuestions().get(q);
                    assertEquals(question.getTitle(), questionCopy.getTitle());
                    assertEquals(question.getImage(), questionCopy.getImage());
                    assertEquals(question.getAnswers(), questionCopy.getAnswers());
                    assertEquals(question.getCorrectAnswerIndex(), questionCopy.getCorrectAnswerIndex());
                }
            }
        }
    }
}
