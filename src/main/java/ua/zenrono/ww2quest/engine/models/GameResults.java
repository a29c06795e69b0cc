/*
 * Holds the outcome of one finished game: its type, name, description, score, high score,
 * completion time, coins earned, correct and total question counts, and whether the player died.
 * Fields are package-private so the parcel wrapper in this package reads and writes them directly.
 */
package ua.zenrono.ww2quest.engine.models;

import org.parceler.Parcel;

import ua.zenrono.ww2quest.engine.game.GamePlay;

@Parcel
public class GameResults {

    GamePlay.GameType type;

    String gameName;
    String gameDescription;
    int gameScore;
    int highscore;
    long completeTime;

    int coinsEarned;
    int trueQuestions;
    int totalQuestions;

    boolean isDead;

    /**
     * The argument order differs from the field declaration order; isDead comes second.
     */
    public GameResults(GamePlay.GameType type, boolean isDead, String gameName, String gameDescription, int gameScore, int highscore, long completeTime, int coinsEarned, int trueQuestions, int totalQuestions) {
        this.type = type;

        this.isDead = isDead;

        this.gameName = gameName;
        this.gameDescription = gameDescription;
        this.gameScore = gameScore;
        this.highscore = highscore;
        this.completeTime = completeTime;

        this.coinsEarned = coinsEarned;
        this.trueQuestions = trueQuestions;
        this.totalQuestions = totalQuestions;
    }

    /**
     * The parcel wrapper needs this empty constructor to create an instance before filling its
     * fields.
     */
    public GameResults() {
    }

    /**
     * Example: name Blitz with 7 of 10 correct gives "Blitz, true = 7, total = 10".
     */
    @Override
    public String toString() {
        return String.format("%s, true = %d, total = %d", gameName, trueQuestions, totalQuestions);
    }

    public GamePlay.GameType getType() {
        return type;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameDescription() {
        return gameDescription;
    }

    public int getGameScore() {
        return gameScore;
    }

    public int getHighscore() {
        return highscore;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public int getCoinsEarned() {
        return coinsEarned;
    }

    public int getTrueQuestions() {
        return trueQuestions;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }


    public boolean isDead() {
        return isDead;
    }
}
