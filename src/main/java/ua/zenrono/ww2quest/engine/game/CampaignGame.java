/*
 * Plays the shuffled questions of one level with a single life. A finish while still alive pays a
 * reward, only on the first pass, and marks the level as passed. The player may regain one life
 * once through addOneLife(). No score is stored for this mode.
 */
package ua.zenrono.ww2quest.engine.game;

import android.content.Context;

import java.util.Collections;

import ua.zenrono.ww2quest.engine.models.Level;
import ua.zenrono.ww2quest.engine.models.Question;
import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;
import ua.zenrono.ww2quest.utils.TimeUtils;

public class CampaignGame extends GamePlay {

    protected final LocalStorage localStorage;
    protected static final int SCORE_KOEF = 1;
    private final Context context;
    public static final int MAX_LIFE = 1;
    private int life;
    private long timeStart;
    private long timeFinish;

    private Level level;
    private String category;

    /**
     * addOneLife() clears this flag but never reads it, so the once-only limit holds only when
     * callers test canAddLife() first.
     */
    private boolean canAddLife;
    private int generatedReward;

    public CampaignGame(Context context, String category, Level level) {
        this.level = level;
        this.category = category;
        this.life = MAX_LIFE;
        this.context = context;
        this.localStorage = new PaperStorage();
        this.canAddLife = true;
        initQuestions();
    }

    @Override
    public void initQuestions() {
        for (Question question : level.getQuestions()) {
            question.shuffle();
            questions.add(question);
        }
        Collections.shuffle(questions);
    }

    @Override
    public void start() {
        timeStart = TimeUtils.getInstance().getNow();
    }

    @Override
    public void finish() {
        timeFinish = TimeUtils.getInstance().getNow();
        finished = true;
        if (!isDead()) {
            // getReward() must run before setLevelPassed(), because it pays only while the level
            // is still unpassed. On a replay of a passed level it returns 0 and the money stays
            // unchanged.
            localStorage.setMoney(localStorage.getMoney() + getReward());
            localStorage.setLevelPassed(category, level.getNumber(), true);
        }
    }

    @Override
    public void saveScore() {

    }

    @Override
    public int getReward() {
        // Also records the amount in generatedReward as a side effect. That field stays 0 when no
        // reward was due.
        if (!localStorage.isLevelPassed(category, level.getNumber()) && !isDead()) {
            generatedReward = Costs.CAMPAIGN_REWARD;
            return Costs.CAMPAIGN_REWARD;
        }
        return 0;
    }

    /**
     * Unlike ArcadeGame, the result is not clamped: a wrong first answer gives 0 + 0 + 0 - 1 = -1
     * until finish() adds the 1.
     */
    @Override
    public int getScore() {
        // Counted as in ArcadeGame: -1 before the first question is taken. 3 right of 3 gives
        // 2 + 1 + 1 - 1 = 3 once finished; 1 right, then a wrong answer, gives 1 + 1 + 0 - 1 = 1.
        return (getCurrentQuestionNumber() + (finished ? 1 : 0) + life - MAX_LIFE) * SCORE_KOEF;
    }

    @Override
    public int getHighScore() {
        return 0;
    }

    @Override
    public boolean onIncorrectSelected() {
        life--;
        return life <= 0;
    }

    @Override
    public boolean isDead() {
        return life <= 0;
    }

    public int getGeneratedReward() {
        return generatedReward;
    }

    public int getLife() {
        return life;
    }

    public long getTotalTime() {
        return timeFinish - timeStart;
    }

    public boolean canAddLife() {
        return canAddLife;
    }

    /**
     * After a wrong answer takes life to 0, this lifts it back to 1, so isDead() is false again.
     */
    public void addOneLife() {
        life++;
        canAddLife = false;
    }
}
