/*
 * Base class for the quiz modes. It holds the question list, which each subclass fills in
 * initQuestions(), and a cursor into that list. The cursor starts at -1 and getNextQuestion()
 * moves it forward. Subclasses build score and reward from the cursor, so it also counts the
 * questions passed before the current one.
 */
package ua.zenrono.ww2quest.engine.game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import ua.zenrono.ww2quest.engine.models.Question;

public abstract class GamePlay {

    public enum GameType { CAMPAIGN, ARCADE, HARDCORE }

    private static final List<GameType> VALUES = Collections.unmodifiableList(Arrays.asList(GameType.values()));
    private static final int SIZE = VALUES.size();
    private static final Random RANDOM  = new Random();

    /**
     * Each of the three modes is equally likely.
     */
    public static GameType randomGameType()  {
        return VALUES.get(RANDOM.nextInt(SIZE));
    }

    /**
     * Initialised before any subclass constructor body runs, so an initQuestions() call made there
     * can add to it.
     */
    protected List<Question> questions = new ArrayList<>();
    private int currentQuestion = -1;
    /**
     * Set by finish(). A game finishes only after its current question has been answered, timed
     * out or skipped, so from then on the score counts that question too.
     */
    protected boolean finished;

    public GamePlay() {

    }

    public boolean hasNext() {
        return currentQuestion < questions.size() - 1;
    }

    public abstract void initQuestions();

    public abstract void start();

    public abstract void finish();

    public abstract void saveScore();

    public int getQuestionsNumber() {
        return questions != null ? questions.size() : 0;
    }

    public int getCurrentQuestionNumber() {
        return currentQuestion;
    }

    /**
     * Returns null once the last question has been handed out, leaving the cursor on that
     * question.
     */
    public Question getNextQuestion() {
        if (!hasNext()) {
            return null;
        }
        currentQuestion++;
        return questions.get(currentQuestion);
    }

    /**
     * Valid only after the first getNextQuestion(); at -1 the list lookup throws
     * IndexOutOfBoundsException.
     */
    public Question getCurrentQuestion() {
        return questions.get(currentQuestion);
    }

    public abstract int getReward();

    public abstract int getScore();

    public abstract int getHighScore();

    public abstract boolean onIncorrectSelected();

    public abstract boolean isDead();
}
