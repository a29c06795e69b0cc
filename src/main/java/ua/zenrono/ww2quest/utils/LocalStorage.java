/*
 * Declares the player state the game keeps between launches as getter and setter pairs: money,
 * passed levels and campaign high scores keyed by category and level, the chosen language, arcade
 * and hardcore scores, daily challenge state, first-launch data, ad settings, the rating flag and
 * cross-ad clicks. Code depends on this interface rather than on a concrete store, so the backing
 * storage can be swapped.
 */
package ua.zenrono.ww2quest.utils;

import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.server.models.AdsObject;

public interface LocalStorage {
    //money
    int getMoney();
    void setMoney(int money);

    //levels passed
    boolean isLevelPassed(String category, int level);
    void setLevelPassed(String category, int level, boolean passed);

    //language
    LanguageController.Language getLanguage();
    void setLanguage(LanguageController.Language language);

    // high scores
    int getLastScoreArcade();
    void setLastScoreArcade(int lastScoreArcade);

    int getHighscoreArcade();
    void setHighscoreArcade(int highscoreArcade);

    /**
     * Campaign high scores are kept separately for each category and level pair, unlike the single
     * arcade and hardcore values.
     */
    int getHighscoreCampaignLevel(String categoryName, int level);
    void setHighscoreCampaignLevel(String categoryName, int level, int highscore);

    int getHighscoreHardcore();
    void setHighscoreHardcore(int highscoreHardcore);
    int getLastScoreHardcore();
    void setLastScoreHardcore(int lastScoreHardcore);

    // daily challenge
    long getDailyChallengeDate();
    void setDailyChallengeDate(long dailyChallengeDate);

    boolean isDailyChallengeDone();
    void setDailyChallengeDone(boolean dailyChallengeDone);

    GamePlay.GameType getDailyChallengeType();
    void setDailyChallengeType(GamePlay.GameType type);

    int getDailyChallengeAmount();
    void setDailyChallengeAmount(int dailyChallengeAmount);

    boolean isFirstEnter();
    void setFirstEnter(boolean isFirstEnter);

    long getFirstEnterDate();
    void setFirstEnterDate(long firstEnterDate);

    // ads
    AdsObject getAdsObject();
    void setAdsObject(AdsObject adsObject);

    boolean hasRated();
    void setHasRated(boolean hasRated);

    /**
     * Clicks are recorded per click id, so each cross ad is tracked on its own.
     */
    boolean hasClickedOnCrossAd(String clickId);
    void setClickedOnCrossAd(String clickId, boolean clicked);
}
