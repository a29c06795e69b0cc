/*
 * Exercises the main screen's cards: switching to Russian and seeing it on later screens and after
 * a new launch, the daily challenge paying once, the rate-us and promoted-game cards paying once
 * they open a store page, and the contact card's mail chooser. Robolectric's started-activity
 * queue shows which intent a click fired. With checkActivities(true), starting an intent that no
 * installed activity resolves throws, which models a device with no store or mail app. storage
 * reads and sets stored values outside the screens.
 */
package ua.zenrono.ww2quest;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.ui.activities.BeforeGameActivity;
import ua.zenrono.ww2quest.ui.activities.FinishActivity;
import ua.zenrono.ww2quest.ui.activities.GameActivity;
import ua.zenrono.ww2quest.ui.activities.LanguageActivity;
import ua.zenrono.ww2quest.ui.activities.MainActivity;
import ua.zenrono.ww2quest.utils.PaperStorage;
import ua.zenrono.ww2quest.utils.TimeUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainCardsTest extends AppTest {

    private final PaperStorage storage = new PaperStorage();

    @Test
    public void russianRelabelsEveryScreenAndTheQuestionsAndSurvivesARestart() throws Exception {
        MainActivity main = startApp();
        click(main, R.id.screen_main_card_language);
        LanguageActivity language = next(main, LanguageActivity.class);
        assertTrue(screenText(language.getWindow().getDecorView()).contains("Language\n"));

        // Choosing Russian relabels the language screen immediately, before Save is pressed.
        click(language, R.id.screen_language_russian);
        assertTrue(screenText(language.getWindow().getDecorView()).contains("Язык\n"));
        assertEquals("Сохранить", text(language, R.id.screen_language_save));
        click(language, R.id.screen_language_save);
        assertTrue(language.isFinishing());

        // On return the main screen is relabelled and shows the Russian icon; the icon is
        // identified by the resource id its drawable was created from.
        comeBackTo(main);
        assertTrue(screenText(main.getWindow().getDecorView()).contains("Кампания\n"));
        assertEquals(R.drawable.ic_russian, shadowOf(((ImageView) main.findViewById(R.id.screen_main_language_icon))
                .getDrawable()).getCreatedFromResId());

        // forget drops the DailyChallenge singleton before the new launch. The arcade title, the
        // points label and the question title must then all be Russian, and the title must contain
        // no Latin letter at all.
        forget(ua.zenrono.ww2quest.engine.daily.DailyChallenge.class);
        BeforeGameActivity before = beforeGame(startApp(), R.id.screen_main_card_arcade);
        assertEquals("Аркада", text(before, R.id.screen_before_game_title));
        GameActivity game = begin(before);
        assertTrue(text(game, R.id.screen_game_points).startsWith("Очки: "));
        assertTrue(text(game, R.id.screen_game_title).matches("[^A-Za-z]+"));
    }

    @Test
    public void theDailyChallengePaysOnceWhenItsTargetIsReached() throws Exception {
        // Stores today's challenge as arcade with a target of 8 points before launch, so only the
        // arcade badge shows and the before-game screen states the target.
        storage.setDailyChallengeDate(TimeUtils.getInstance().getNow());
        storage.setDailyChallengeType(GamePlay.GameType.ARCADE);
        storage.setDailyChallengeAmount(8);
        storage.setDailyChallengeDone(false);
        MainActivity main = startApp();
        assertTrue(shown(main, R.id.screen_main_daily_arcade));
        assertFalse(shown(main, R.id.screen_main_daily_hardcore));
        BeforeGameActivity before = beforeGame(main, R.id.screen_main_card_arcade);
        assertEquals("Daily challenge: score 8 points", text(before, R.id.screen_before_game_daily_challenge));

        GameActivity game = begin(before);
        // Three wrong answers end the game at 0 points, below 8, so the challenge is reported as
        // failed; restart opens a new game screen directly.
        for (int i = 0; i < 3; i++) {
            answer(game, false);
        }
        FinishActivity failed = next(game, FinishActivity.class);
        assertEquals("Daily challenge failed", text(failed, R.id.screen_finish_daily_challenge_text));
        click(failed, R.id.screen_finish_restart_button);

        game = next(failed, GameActivity.class);
        // Four right answers give exactly 8 points, so reaching the target counts as passing; the
        // three mistakes afterwards only end the game.
        for (int i = 0; i < 4; i++) {
            answer(game, true);
        }
        for (int i = 0; i < 3; i++) {
            answer(game, false);
        }
        // The finish intent is taken from the queue and started twice by hand. The second finish
        // screen for the same result hides the challenge panel and leaves the balance at 20, so
        // the reward is paid only once.
        Intent finished = shadowOf(game).getNextStartedActivity();
        FinishActivity passed = start(FinishActivity.class, finished);
        assertEquals("Daily challenge passed! +20 coins", text(passed, R.id.screen_finish_daily_challenge_text));
        assertEquals("Coins earned: 20", text(passed, R.id.screen_finish_coins_earned));
        assertEquals("20", text(passed, R.id.main_money));

        FinishActivity again = start(FinishActivity.class, finished);
        assertFalse(shown(again, R.id.screen_finish_daily_challenge));
        assertEquals(20, storage.getMoney());
        comeBackTo(main);
        // The daily badge hides once the challenge is done.
        assertFalse(shown(main, R.id.screen_main_daily_arcade));
    }

    /**
     * On a device with no app store, the card's store page cannot open: nothing is paid and the
     * card stays.
     */
    private static void withNoAppStoreNothingIsPaid(MainActivity main, int card, int shownCard) {
        // Strict checks are switched off again at the end, so the caller's next click can record
        // its store intent instead of throwing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(main, card);
        comeBackTo(main);
        assertEquals("0", text(main, R.id.main_money));
        assertTrue(shown(main, shownCard));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
    }

    @Test
    public void rateUsPaysOnceOpensTheStoreAndHides() {
        MainActivity main = startApp();
        withNoAppStoreNothingIsPaid(main, R.id.screen_main_card_rate_us, R.id.screen_main_card_rate_us_container);
        click(main, R.id.screen_main_card_rate_us);
        Intent store = shadowOf(main).getNextStartedActivity();
        // The store page is a market: URI for the app's own package; once it has opened, the card
        // pays 15 and hides, and a further click pays nothing.
        assertEquals("market://details?id=ua.zenrono.ww2quest", store.getDataString());

        comeBackTo(main);
        assertEquals("15", text(main, R.id.main_money));
        assertFalse(shown(main, R.id.screen_main_card_rate_us_container));
        click(main, R.id.screen_main_card_rate_us);
        assertEquals(15, storage.getMoney());
    }

    @Test
    public void aPromotedGamePaysOnceOpensItsStorePageAndHides() {
        MainActivity main = startApp();
        assertTrue(shown(main, R.id.screen_main_card_cross_ad));
        assertEquals("+25 coins", text(main, R.id.screen_main_card_try_game_reward));
        withNoAppStoreNothingIsPaid(main, R.id.screen_main_card_cross_ad, R.id.screen_main_card_cross_ad);
        click(main, R.id.screen_main_card_cross_ad);
        String page = shadowOf(main).getNextStartedActivity().getDataString();
        // Any of three promoted packages is accepted, because which one the card offers is not
        // fixed; the page URI is passed as the failure message.
        assertTrue(page, page.matches("market://details\\?id=ua\\.zenrono\\.(ww1quiz|civilwar|coldwar)"));

        comeBackTo(main);
        assertEquals("25", text(main, R.id.main_money));
        assertFalse(shown(main, R.id.screen_main_card_cross_ad));
    }

    @Test
    public void contactOpensAMailChooserOrSaysThereIsNoMailApp() {
        MainActivity main = startApp();
        click(main, R.id.screen_main_card_multiplayer);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"contact@quiz-app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(main, R.id.screen_main_card_multiplayer);
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }
}
