/*
 * Implements LocalStorage on the Paper key-value store, keeping each value under its own string
 * key in the default book. Getters check exist before read and fall back to a default when the key
 * is missing: 0 or false for numbers and flags, ENGLISH for language, ARCADE for the daily type,
 * the current time for the first-enter date and a new AdsObject for ads. Enums are written by
 * name() and parsed back with valueOf. Per-level and per-ad entries append their arguments to a
 * fixed prefix.
 */
package ua.zenrono.ww2quest.utils;

import io.paperdb.Paper;

import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.server.models.AdsObject;

public final class PaperStorage implements LocalStorage {
    /**
     * These strings are the keys on disk; changing one leaves earlier saved values unreachable,
     * and the getter then returns its default.
     */
    private static final String MONEY = "ua.zenrono.ww2quest.MONEY";
    private static final String LEVEL_PASSED = "ua.zenrono.ww2quest.LEVEL_PASSED";
    private static final String LANGUAGE = "ua.zenrono.ww2quest.LANGUAGE";
    private static final String LAST_SCORE_ARCADE = "ua.zenrono.ww2quest.LAST_SCORE_ARCADE";
    private static final String HIGHSCORE_ARCADE = "ua.zenrono.ww2quest.HIGHSCORE_ARCADE";
    private static final String HIGHSCORE_CAMPAIGN = "ua.zenrono.ww2quest.HIGHSCORE_CAMPAIGN";
    private static final String HIGHSCORE_HARDCORE = "ua.zenrono.ww2quest.HIGHSCORE_HARDCORE";
    private static final String LAST_SCORE_HARDCORE = "ua.zenrono.ww2quest.LAST_SCORE_HARDCORE";
    private static final String DAILY_DATE = "ua.zenrono.ww2quest.DAILY_DATE";
    private static final String DAILY_DONE = "ua.zenrono.ww2quest.DAILY_DONE";
    private static final String DAILY_TYPE = "ua.zenrono.ww2quest.DAILY_TYPE";
    private static final String DAILY_AMOUNT = "ua.zenrono.ww2quest.DAILY_AMOUNT";
    private static final String IS_FIRST_ENTER = "ua.zenrono.ww2quest.IS_FIRST_ENTER";
    private static final String FIRST_ENTER_DATE = "ua.zenrono.ww2quest.FIRST_ENTER_DATE";
    private static final String ADS_OBJECT = "ua.zenrono.ww2quest.ADS_OBJECT";
    private static final String HAS_RATED = "ua.zenrono.ww2quest.HAS_RATED";
    private static final String CROSS_AD = "ua.zenrono.ww2quest.CROSS_AD";

    @Override
    public int getMoney() {
        // The exist check means a fresh install reads 0 money.
        return Paper.book().exist(MONEY) ? Paper.book().read(MONEY) : 0;
    }

    @Override
    public void setMoney(int money) {
        // Overwrites the previous total with no bounds check, so any int, negative included, is
        // stored as given.
        Paper.book().write(MONEY, money);
    }

    @Override
    public boolean isLevelPassed(String category, int level) {
        // The key is prefix, category and level joined with no separator, e.g. category "A" and
        // level 3 give "ua.zenrono.ww2quest.LEVEL_PASSEDA3".
        return Paper.book().exist(LEVEL_PASSED + category + level) ? Paper.book().read(LEVEL_PASSED + category + level) : false;
    }

    @Override
    public void setLevelPassed(String category, int level, boolean passed) {
        // Builds the key exactly as isLevelPassed does; the two must stay in step or saved flags
        // are not found.
        Paper.book().write(LEVEL_PASSED + category + level, passed);
    }

    @Override
    public LanguageController.Language getLanguage() {
        // Turns the name saved by setLanguage back into the enum; a stored name that is not a
        // current constant makes valueOf throw IllegalArgumentException.
        return Paper.book().exist(LANGUAGE) ? LanguageController.Language.valueOf(Paper.book().read(LANGUAGE)) : LanguageController.Language.ENGLISH;
    }

    @Override
    public void setLanguage(LanguageController.Language language) {
        Paper.book().write(LANGUAGE, language.name());
    }

    @Override
    public int getLastScoreArcade() {
        return Paper.book().exist(LAST_SCORE_ARCADE) ? Paper.book().read(LAST_SCORE_ARCADE) : 0;
    }

    @Override
    public void setLastScoreArcade(int lastScoreArcade) {
        Paper.book().write(LAST_SCORE_ARCADE, lastScoreArcade);
    }

    @Override
    public int getHighscoreArcade() {
        return Paper.book().exist(HIGHSCORE_ARCADE) ? Paper.book().read(HIGHSCORE_ARCADE) : 0;
    }

    @Override
    public void setHighscoreArcade(int highscoreArcade) {
        Paper.book().write(HIGHSCORE_ARCADE, highscoreArcade);
    }

    @Override
    public int getHighscoreCampaignLevel(String categoryName, int level) {
        // Uses the same prefix, category and level concatenation as the level-passed key, e.g.
        // category "A" and level 3 give the HIGHSCORE_CAMPAIGN prefix followed by "A3".
        return Paper.book().exist(HIGHSCORE_CAMPAIGN + categoryName + level) ? Paper.book().read(HIGHSCORE_CAMPAIGN + categoryName + level) : 0;
    }

    @Override
    public void setHighscoreCampaignLevel(String categoryName, int level, int highscore) {
        Paper.book().write(HIGHSCORE_CAMPAIGN + categoryName + level, highscore);
    }

    @Override
    public int getHighscoreHardcore() {
        return Paper.book().exist(HIGHSCORE_HARDCORE) ? Paper.book().read(HIGHSCORE_HARDCORE) : 0;
    }

    @Override
    public void setHighscoreHardcore(int highscoreHardcore) {
        Paper.book().write(HIGHSCORE_HARDCORE, highscoreHardcore);
    }

    @Override
    public int getLastScoreHardcore() {
        return Paper.book().exist(LAST_SCORE_HARDCORE) ? Paper.book().read(LAST_SCORE_HARDCORE) : 0;
    }

    @Override
    public void setLastScoreHardcore(int lastScoreHardcore) {
        Paper.book().write(LAST_SCORE_HARDCORE, lastScoreHardcore);
    }

    @Override
    public long getDailyChallengeDate() {
        // With no stored date this reads as 0.
        return Paper.book().exist(DAILY_DATE) ? Paper.book().read(DAILY_DATE) : 0;
    }

    @Override
    public void setDailyChallengeDate(long dailyChallengeDate) {
        Paper.book().write(DAILY_DATE, dailyChallengeDate);
    }

    @Override
    public boolean isDailyChallengeDone() {
        return Paper.book().exist(DAILY_DONE) ? Paper.book().read(DAILY_DONE) : false;
    }

    @Override
    public void setDailyChallengeDone(boolean dailyChallengeDone) {
        Paper.book().write(DAILY_DONE, dailyChallengeDone);
    }

    @Override
    public GamePlay.GameType getDailyChallengeType() {
        // Falls back to ARCADE when no type is stored; stored names go through valueOf as the
        // language does.
        return Paper.book().exist(DAILY_TYPE) ? GamePlay.GameType.valueOf(Paper.book().read(DAILY_TYPE)) : GamePlay.GameType.ARCADE;
    }

    @Override
    public void setDailyChallengeType(GamePlay.GameType type) {
        Paper.book().write(DAILY_TYPE, type.name());
    }

    @Override
    public int getDailyChallengeAmount() {
        return Paper.book().exist(DAILY_AMOUNT) ? Paper.book().read(DAILY_AMOUNT) : 0;
    }

    @Override
    public void setDailyChallengeAmount(int dailyChallengeAmount) {
        Paper.book().write(DAILY_AMOUNT, dailyChallengeAmount);
    }

    @Override
    public boolean isFirstEnter() {
        // Only the key's presence counts: after setFirstEnter has run once, this returns false.
        return !Paper.book().exist(IS_FIRST_ENTER);
    }

    @Override
    public void setFirstEnter(boolean isFirstEnter) {
        // The argument is ignored and false is always written, so any call marks first enter as
        // done; nothing in this class removes the key to undo it.
        Paper.book().write(IS_FIRST_ENTER, false);
    }

    @Override
    public long getFirstEnterDate() {
        // With no stored date the current time is returned but not saved, so repeated calls give
        // different values until setFirstEnterDate is called.
        return Paper.book().exist(FIRST_ENTER_DATE) ? Paper.book().read(FIRST_ENTER_DATE) : TimeUtils.getInstance().getNow();
    }

    @Override
    public void setFirstEnterDate(long firstEnterDate) {
        Paper.book().write(FIRST_ENTER_DATE, firstEnterDate);
    }

    @Override
    public AdsObject getAdsObject() {
        // The fallback object is built again on each call and not written, so changes made to it
        // are lost unless it is passed to setAdsObject.
        return Paper.book().exist(ADS_OBJECT) ?
            Paper.book().read(ADS_OBJECT) :
            new AdsObject(false, false, true, false, true, 3);
    }

    @Override
    public void setAdsObject(AdsObject adsObject) {
        // Paper serializes the whole object under one key and replaces any earlier one.
        Paper.book().write(ADS_OBJECT, adsObject);
    }

    @Override
    public boolean hasRated() {
        return Paper.book().exist(HAS_RATED) ? Paper.book().read(HAS_RATED) : false;
    }

    @Override
    public void setHasRated(boolean hasRated) {
        Paper.book().write(HAS_RATED, hasRated);
    }

    @Override
    public boolean hasClickedOnCrossAd(String clickId) {
        // Each click id has its own flag, which reads false until it is set.
        return Paper.book().exist(CROSS_AD + clickId) ? Paper.book().read(CROSS_AD + clickId) : false;
    }

    @Override
    public void setClickedOnCrossAd(String clickId, boolean clicked) {
        Paper.book().write(CROSS_AD + clickId, clicked);
    }

}
