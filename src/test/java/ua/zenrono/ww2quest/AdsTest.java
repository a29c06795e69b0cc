/*
 * Checks that ad settings stored through PaperStorage reach the screens. The game banner follows
 * bannerInGame, and finish-screen interstitials follow interAfterLevel and interIterations.
 */
package ua.zenrono.ww2quest;

import org.junit.Test;

import ua.zenrono.ww2quest.analytics.AdsController;
import ua.zenrono.ww2quest.server.models.AdsObject;
import ua.zenrono.ww2quest.ui.activities.GameActivity;
import ua.zenrono.ww2quest.utils.PaperStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AdsTest extends AppTest {

    private static GameActivity arcadeGame() {
        return begin(beforeGame(startApp(), R.id.screen_main_card_arcade));
    }

    @Test
    public void theGameShowsItsBannerOnlyWhenEnabled() throws Exception {
        GameActivity plain = arcadeGame();
        assertFalse(shown(plain, R.id.screen_game_ad));

        // The controller is dropped after the new settings are stored, so the next getInstance
        // starts fresh with them already in storage.
        new PaperStorage().setAdsObject(new AdsObject(true, false, false, false, false, 3));
        forget(AdsController.class);
        assertTrue(shown(arcadeGame(), R.id.screen_game_ad));
    }

    @Test
    public void anInterstitialIsDueOnEveryThirdFinishScreen() throws Exception {
        // No forget is needed here: freshInstall already dropped the controller, so the first
        // getInstance comes after this setting is stored.
        new PaperStorage().setAdsObject(new AdsObject(false, true, false, false, false, 3));
        boolean[] due = new boolean[6];
        for (int i = 0; i < due.length; i++) {
            due[i] = AdsController.getInstance().canShowAdOnFinishScreen();
        }
        // With an interval of 3, the calls go no, no, yes and then repeat.
        assertEquals("[false, false, true, false, false, true]", java.util.Arrays.toString(due));

        new PaperStorage().setAdsObject(new AdsObject(false, false, false, false, false, 1));
        forget(AdsController.class);
        assertFalse(AdsController.getInstance().canShowAdOnFinishScreen());
    }
}
