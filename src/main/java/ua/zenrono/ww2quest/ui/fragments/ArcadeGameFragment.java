/*
 * Runs arcade mode on top of GameFragment. It creates and starts an ArcadeGame and passes its
 * first question to the shared question UI. After each answer it broadcasts the current life count
 * under ACTION_UPDATE_LIFE. At the end it packs the session into a GameResults, casting gamePlay
 * to ArcadeGame for the total time and lives.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.game.ArcadeGame;
import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.engine.models.GameResults;
import ua.zenrono.ww2quest.ui.activities.GameActivity;

public class ArcadeGameFragment extends GameFragment {
    public static final String NAME = "ArcadeGameFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        track(NAME);
    }

    @Override
    protected void startGame() {
        // gamePlay is assigned an ArcadeGame here, which is what makes the later casts to
        // ArcadeGame in this class hold.
        gamePlay = new ArcadeGame(getContext());
        gamePlay.start();
        setQuestion(gamePlay.getNextQuestion());
    }

    @Override
    protected GameResults generateResults() {
        // Correct answers are derived from the question index and the remaining lives. Example:
        // index 9 means 10 questions seen; with two lives lost this gives 10 - MAX_LIFE +
        // (MAX_LIFE - 2) = 8.
        return new GameResults(
                GamePlay.GameType.ARCADE,
                gamePlay.isDead(),
                languageController.getLocalizedString(R.array.arcade),
                "",
                gamePlay.getScore(),
                gamePlay.getHighScore(),
                ((ArcadeGame) gamePlay).getTotalTime(),
                gamePlay.getReward(),
                // answered questions minus lives lost out of the initial 3
                gamePlay.getCurrentQuestionNumber() + 1 - ArcadeGame.MAX_LIFE + ((ArcadeGame) gamePlay).getLife(),
                gamePlay.getCurrentQuestionNumber() + 1
        );
    }

    @Override
    protected void onAnswerSelected(int index) {
        super.onAnswerSelected(index);
        // This runs after the base class has handled the answer, so the broadcast reflects any
        // life change that handling made.
        updateLife();
    }

    private void updateLife() {
        // ARG_LIFE carries the life count read from the ArcadeGame as an extra.
        Intent intent = new Intent(GameActivity.ACTION_UPDATE_LIFE);
        intent.putExtra(GameActivity.ARG_LIFE, ((ArcadeGame)gamePlay).getLife());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

}
