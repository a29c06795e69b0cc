/*
 * Provides today's daily challenge: a game mode, a score to reach and a fixed reward. The single
 * instance is built on first use. If the stored challenge date is today, it restores the mode,
 * target and done flag from storage. Otherwise it rolls a new challenge and saves all four values
 * at once. The date is checked only at construction, so an instance kept past midnight keeps the
 * old challenge.
 */
package ua.zenrono.ww2quest.engine.daily;

import java.util.Random;

import timber.log.Timber;

import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;
import ua.zenrono.ww2quest.utils.TimeUtils;

public class DailyChallenge {

    private static DailyChallenge instance;

    private boolean isDone;
    private GamePlay.GameType gameType;
    private int amount;

    private LocalStorage localStorage;

    public static final int DAILY_REWARD = 20;

    public static final int ARCADE_MIN_SCORES_TO_REACH = 10;
    public static final int ARCADE_MAX_SCORES_TO_REACH = 20;

    public static final int HARDCORE_MIN_SCORES_TO_REACH = 10;
    public static final int HARDCORE_MAX_SCORES_TO_REACH = 15;

    private DailyChallenge() {
        Random random = new Random();
        localStorage = new PaperStorage();
        long dateOfLastDaily = localStorage.getDailyChallengeDate();
        if (TimeUtils.getInstance().isToday(dateOfLastDaily)) {
            Timber.i("restoring daily");
            isDone = localStorage.isDailyChallengeDone();
            gameType = localStorage.getDailyChallengeType();
            amount = localStorage.getDailyChallengeAmount();
        } else {
            Timber.i("generating daily");
            isDone = false;
            gameType = GamePlay.randomGameType();
            // Campaign is never offered as a challenge and is folded into Arcade. Arcade therefore
            // comes up with probability 2/3 and Hardcore with 1/3.
            if (gameType == GamePlay.GameType.CAMPAIGN) {
                gameType = GamePlay.GameType.ARCADE;
            }
            switch (gameType) {
                case CAMPAIGN:
                case ARCADE:
                    // nextInt(10) yields 0 to 9, so the Arcade target is 10 to 19 and the maximum
                    // itself is never reached. Hardcore below gets nextInt(5), giving 10 to 14.
                    amount = ARCADE_MIN_SCORES_TO_REACH + random.nextInt(ARCADE_MAX_SCORES_TO_REACH - ARCADE_MIN_SCORES_TO_REACH);
                    break;
                case HARDCORE:
                    amount = HARDCORE_MIN_SCORES_TO_REACH + random.nextInt(HARDCORE_MAX_SCORES_TO_REACH - HARDCORE_MIN_SCORES_TO_REACH);
                    break;
            }
            localStorage.setDailyChallengeDone(isDone);
            localStorage.setDailyChallengeDate(TimeUtils.getInstance().getNow());
            localStorage.setDailyChallengeAmount(amount);
            localStorage.setDailyChallengeType(gameType);
        }
    }

    public static DailyChallenge getInstance() {
        if (instance == null) {
            instance = new DailyChallenge();
        }
        return instance;
    }

    public GamePlay.GameType getGameType() {
        return gameType;
    }

    public int getAmount() {
        return amount;
    }

    public int getReward() {
        return DAILY_REWARD;
    }

    public boolean isDone() {
        return isDone;
    }

    /**
     * Persists at once, so a restart on the same day restores the challenge as done.
     */
    public void setAsDone() {
        isDone = true;
        localStorage.setDailyChallengeDone(isDone);
    }
}
