/*
 * Checks a fresh install's main screen: no coins, no campaign progress, a last hardcore score of
 * 0, and exactly one daily badge, matching the game type of the day's challenge.
 */
package ua.zenrono.ww2quest;

import org.junit.Test;

import ua.zenrono.ww2quest.engine.daily.DailyChallenge;
import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.ui.activities.MainActivity;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    @Test
    public void freshInstallShowsTheMainScreen() {
        MainActivity main = startApp();

        assertEquals("0", text(main, R.id.main_money));
        assertEquals("0%", text(main, R.id.screen_main_campaign_progress_percents));
        assertEquals("Latest score: 0", text(main, R.id.screen_main_hardcore_last_score));
        // The expected badge comes from the DailyChallenge singleton rather than a fixed value, so
        // the test holds whether the challenge is arcade or hardcore.
        boolean arcadeDaily = DailyChallenge.getInstance().getGameType() == GamePlay.GameType.ARCADE;
        assertEquals(arcadeDaily, shown(main, R.id.screen_main_daily_arcade));
        assertEquals(!arcadeDaily, shown(main, R.id.screen_main_daily_hardcore));
        assertEquals("Daily challenge", text(main, R.id.screen_main_daily_arcade));
    }
}
