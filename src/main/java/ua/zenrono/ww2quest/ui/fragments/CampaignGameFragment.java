/*
 * Runs one campaign level on top of GameFragment. startGame reads a Parceler-wrapped Level and a
 * category from the arguments, builds a CampaignGame for them and shows its first question.
 * finishGame ends the game and calls startFinishActivity. generateResults packs the level number
 * and description, total time, generated reward and answer counts into a GameResults.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;

import org.parceler.Parcels;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.game.CampaignGame;
import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.engine.models.GameResults;
import ua.zenrono.ww2quest.engine.models.Level;
import ua.zenrono.ww2quest.engine.models.Question;
import ua.zenrono.ww2quest.ui.activities.GameActivity;

public class CampaignGameFragment extends GameFragment {
    public static final String NAME = "CampaignGameFragment";

    private Level level;
    private String category;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        track(NAME);
    }

    @Override
    protected void startGame() {
        // Parcels.unwrap restores the wrapped Level. The level field stays set afterwards for
        // generateResults, which reads its number and description.
        level = Parcels.unwrap(getArguments().getParcelable(GameActivity.ARG_LEVEL));
        category = getArguments().getString(GameActivity.ARG_CATEGORY);
        gamePlay = new CampaignGame(getContext(), category, level);
        gamePlay.start();
        setQuestion(gamePlay.getNextQuestion());
    }

    @Override
    protected void finishGame() {
        gamePlay.finish();
        startFinishActivity();
    }

    /**
     * This only delegates to GameFragment and adds no campaign-specific behaviour.
     */
    @Override
    protected void setQuestion(Question question) {
        super.setQuestion(question);
    }

    @Override
    protected GameResults generateResults() {
        // Correct answers follow the arcade rule but with a literal 3. Example: index 9 (10
        // questions) with 1 life left gives 10 - 3 + 1 = 8. The reward comes from
        // getGeneratedReward rather than getReward.
        return new GameResults(
                GamePlay.GameType.CAMPAIGN,
                gamePlay.isDead(),
                String.format(languageController.getLocalizedString(R.array.level), level.getNumber()),
                level.getDescription(),
                gamePlay.getScore(),
                gamePlay.getHighScore(),
                ((CampaignGame) gamePlay).getTotalTime(),
                ((CampaignGame) gamePlay).getGeneratedReward(),
                // answered questions minus lives lost out of the initial 3
                (gamePlay.getCurrentQuestionNumber() + 1) - 3 + ((CampaignGame) gamePlay).getLife(),
                gamePlay.getCurrentQuestionNumber() + 1
        );
    }

    /**
     * This only delegates; campaign mode broadcasts no life update here.
     */
    @Override
    protected void onAnswerSelected(int index) {
        super.onAnswerSelected(index);
    }

}
