/*
 * Arcade variant that scores three points per step and keeps its last and best scores in separate
 * hardcore storage slots, with ArcadeGame's three lives.
 */
package ua.zenrono.ww2quest.engine.game;

import android.content.Context;

public class HardcoreGame extends ArcadeGame {

    /**
     * These static fields hide ArcadeGame's instead of overriding them. That is why getScore() and
     * getReward() are restated here to pick up the factor 3.
     */
    protected static final int SCORE_KOEF = 3;
    protected static final int REWARD_KOEF = 0;
    public static final int SECONDS_GIVEN_FOR_QUESTION = 5;

    public HardcoreGame(Context context) {
        super(context);
    }

    @Override
    public int getHighScore() {
        return localStorage.getHighscoreHardcore();
    }

    @Override
    public void saveScore() {
        localStorage.setLastScoreHardcore(getScore());
        if (getScore() > getHighScore()) {
            localStorage.setHighscoreHardcore(getScore());
        }
    }

    /**
     * Same formula as ArcadeGame with factor 3: index 5 with 3 lives gives (5 + 3 - 3) * 3 = 15
     * during play, and (5 + 1 + 3 - 3) * 3 = 18 once finished.
     */
    @Override
    public int getScore() {
        int score = (getCurrentQuestionNumber() + (finished ? 1 : 0) + life - MAX_LIFE) * SCORE_KOEF;
        return score > 0 ? score : 0;
    }

    @Override
    public int getReward() {
        return getCurrentQuestionNumber() * REWARD_KOEF;
    }
}
