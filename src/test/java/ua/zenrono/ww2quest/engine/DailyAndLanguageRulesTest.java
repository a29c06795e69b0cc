/*
 * Checks three rules: the daily challenge is renewed on a new day and saved, day counts work over
 * more than a year, and the language controller falls back to the first entry of a string array
 * when the chosen language has none.
 */
package ua.zenrono.ww2quest.engine;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ua.zenrono.ww2quest.AppTest;
import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.daily.DailyChallenge;
import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.utils.PaperStorage;
import ua.zenrono.ww2quest.utils.TimeUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class DailyAndLanguageRulesTest extends AppTest {

    private final PaperStorage storage = new PaperStorage();

    @Test
    public void aNewDayMakesAStoredChallengeInItsRange() throws Exception {
        // A challenge dated yesterday and marked done is out of date. getInstance must draw a new
        // one that is not done, is arcade or hardcore, has a target from 10 up to (but not
        // including) that mode's maximum, and stores its date, type and amount.
        storage.setDailyChallengeDate(TimeUtils.getInstance().getNow() - TimeUtils.MILLIS_IN_DAY);
        storage.setDailyChallengeDone(true);

        DailyChallenge daily = DailyChallenge.getInstance();
        assertFalse(daily.isDone());
        assertNotEquals(GamePlay.GameType.CAMPAIGN, daily.getGameType());
        int max = daily.getGameType() == GamePlay.GameType.ARCADE
                ? DailyChallenge.ARCADE_MAX_SCORES_TO_REACH : DailyChallenge.HARDCORE_MAX_SCORES_TO_REACH;
        assertTrue(daily.getAmount() >= 10 && daily.getAmount() < max);
        assertTrue(TimeUtils.getInstance().isToday(storage.getDailyChallengeDate()));
        assertEquals(daily.getGameType(), storage.getDailyChallengeType());
        assertEquals(daily.getAmount(), storage.getDailyChallengeAmount());

        // After setAsDone, forgetting the singleton and asking again must rebuild the same
        // challenge from storage, still marked done.
        daily.setAsDone();
        forget(DailyChallenge.class);
        DailyChallenge restored = DailyChallenge.getInstance();
        assertTrue(restored.isDone());
        assertEquals(daily.getGameType(), restored.getGameType());
        assertEquals(daily.getAmount(), restored.getAmount());
    }

    @Test
    public void theVisitDayCountsDaysAcrossYears() {
        // 400 days back spans more than a year, so the count cannot come from the day of the year
        // alone.
        Calendar firstEnter = Calendar.getInstance();
        firstEnter.add(Calendar.DAY_OF_YEAR, -400);
        assertEquals(400, TimeUtils.getInstance().daysFromToday(firstEnter.getTimeInMillis()));
    }

    @Test
    public void aMissingTranslationFallsBackToTheFirstEntry() {
        Context app = RuntimeEnvironment.getApplication();
        // Wraps the app so every string array holds only its first element, as if the translation
        // were absent; only getStringArray is overridden.
        Context oneEntry = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                Resources real = app.getResources();
                return new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
                    @Override
                    public String[] getStringArray(int id) {
                        return new String[]{real.getStringArray(id)[0]};
                    }
                };
            }
        };
        LanguageController controller = new LanguageController(oneEntry);
        controller.setLanguage(LanguageController.Language.RUSSIAN);

        // With Russian chosen but only the first entry present, the English string comes back. A
        // new controller on the unwrapped app gives Аркада, so the choice made through setLanguage
        // outlives that controller.
        assertEquals("Arcade", controller.getLocalizedString(R.array.arcade));
        assertEquals("Аркада", new LanguageController(app).getLocalizedString(R.array.arcade));
    }
}
