/*
 * Runs a quiz over every question of every level, in random order, with three lives. The
 * constructor loads the full question pool and shuffles it. start() and finish() stamp the times,
 * and finish() also pays the reward and records the last and best score. GamePlay advances the
 * question index, and the score is built from that index plus the remaining lives.
 */
package ua.zenrono.ww2quest.engine.game;

import android.content.Context;

import java.util.Collections;

import ua.zenrono.ww2quest.engine.DataFactory;
import ua.zenrono.ww2quest.engine.models.Category;
import ua.zenrono.ww2quest.engine.models.Data;
import ua.zenrono.ww2quest.engine.models.Level;
import ua.zenrono.ww2quest.engine.models.Question;
import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;
import ua.zenrono.ww2quest.utils.TimeUtils;

public class ArcadeGame extends GamePlay {

    protected final LocalStorage localStorage;
    /**
     * These are static fields, so a subclass that redeclares them does not change the values this
     * class's methods use.
     */
    protected static final int SCORE_KOEF = 2;
    protected static final int REWARD_KOEF = 0;
    private final Context context;
    public static final int MAX_LIFE = 3;
    protected int life = MAX_LIFE;
    private long timeStart;
    private long timeFinish;

    public ArcadeGame(Context context) {
        this.context = context;
        this.localStorage = new PaperStorage();
        initQuestions();
    }

    @Override
    public void initQuestions() {
        // Reloads and parses the whole data file for every new game. Each question's own shuffle()
        // runs before the question list itself is shuffled.
        Data data = DataFactory.getData(context);
        for (Category category : data.getCategories()) {
            for (Level level : category.getLevels()) {
                for (Question question : level.getQuestions()) {
                    question.shuffle();
                    questions.add(question);
                }
            }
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
        // REWARD_KOEF is 0, so getReward() is 0 here and the balance is written back unchanged.
        localStorage.setMoney(localStorage.getMoney() + getReward());
        // saveScore() is virtual, so a HardcoreGame saves to its own hardcore slots. It runs after
        // finished is set, so the stored score includes the last question.
        saveScore();
    }

    @Override
    public void saveScore() {
        localStorage.setLastScoreArcade(getScore());
        if (getScore() > getHighScore()) {
            localStorage.setHighscoreArcade(getScore());
        }
    }

    @Override
    public int getReward() {
        return getCurrentQuestionNumber() * REWARD_KOEF;
    }

    @Override
    public int getScore() {
        // currentQuestion is a zero-based index that starts at -1; once the game has finished, the
        // last question counts as well. Each lost life subtracts one. Index 5 with 2 lives gives
        // (5 + 2 - 3) * 2 = 8 during play, and (5 + 1 + 2 - 3) * 2 = 10 once finished. Negative
        // results clamp to 0.
        int score = (getCurrentQuestionNumber() + (finished ? 1 : 0) + life - MAX_LIFE) * SCORE_KOEF;
        return score > 0 ? score : 0;
    }

    @Override
    public int getHighScore() {
        return localStorage.getHighscoreArcade();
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

    public int getLife() {
        return life;
    }

    /**
     * Meaningful only after both start() and finish(); until then an unset timestamp is 0.
     */
    public long getTotalTime() {
        return timeFinish - timeStart;
    }
}
