/*
 * Shows the end-of-game screen for a GameResults passed in the fragment arguments. onCreateView
 * inflates and binds the layout, localizes its text, and settles the daily challenge, which may
 * credit a coin reward to local storage. It then fills the views, sets their visibility by game
 * type, and broadcasts ACTION_UPDATE_MONEY so the host can refresh its balance. The game type read
 * there is kept for onRestart, which starts a new GameActivity and closes the current one.
 * Analytics record the screen, the time played and, for campaign games, whether the level was
 * failed or completed.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.parceler.Parcels;

import timber.log.Timber;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.analytics.AnalyticsHelper;
import ua.zenrono.ww2quest.engine.daily.DailyChallenge;
import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.engine.models.GameResults;
import ua.zenrono.ww2quest.ui.activities.GameActivity;
import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;
import ua.zenrono.ww2quest.utils.PercentsUtils;
import ua.zenrono.ww2quest.utils.TimeUtils;

public class FinishFragment extends BaseFragment {

    /**
     * onCreateView reads this key without any checks, so the fragment must be created with
     * arguments holding a Parceler-wrapped GameResults under it.
     */
    public static final String ARG_RESULT_DATA = "com.example.basicquiz.ui.fragments.ARG_RESULT_DATA";
    /**
     * Passed as the screen name to the tracking call in onCreate.
     */
    public static final String NAME = "FinishFragment";

    @BindView(R.id.screen_finish_root)
    ViewGroup root;
    @BindView(R.id.screen_finish_true_percents)
    TextView truePercents;
    @BindView(R.id.screen_finish_false_percents)
    TextView falsePercents;
    @BindView(R.id.screen_finish_progress)
    ProgressBar progressBar;
    @BindView(R.id.screen_finish_name)
    TextView levelName;
    @BindView(R.id.screen_finish_description)
    TextView levelDescription;
    @BindView(R.id.screen_finish_score)
    TextView score;
    @BindView(R.id.screen_finish_ranking_container)
    View highscoreContainer;
    @BindView(R.id.screen_finish_highscore)
    TextView highscore;
    @BindView(R.id.screen_finish_complete_time)
    TextView completeTime;
    @BindView(R.id.screen_finish_coins_earned)
    TextView coinsEarned;
    @BindView(R.id.screen_finish_coins_earned_container)
    View coinsEarnedContainer;
    @BindView(R.id.screen_finish_progress_container)
    View progressContainer;
    @BindView(R.id.screen_finish_daily_challenge)
    View dailyContainer;
    @BindView(R.id.screen_finish_daily_challenge_text)
    TextView daily;
    @BindView(R.id.screen_finish_show_answers)
    View showAnswers;
    @BindView(R.id.screen_finish_restart)
    View restart;
    @BindView(R.id.screen_finish_next_level)
    View toNextLevel;
    /**
     * Both helpers are created in onCreateView before setDailyChallenge, which uses them to
     * localize text and credit coins.
     */
    LocalStorage localStorage;
    LanguageController languageController;
    /**
     * Set from the results in onCreateView and read by onRestart to decide what to launch.
     */
    GamePlay.GameType gameType;
    String category;
    int level;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.screen_finish, container, false);
        // Must come before localizeAllChildren and showInfo, which use the bound fields.
        ButterKnife.bind(this, view);
        localStorage = new PaperStorage();
        languageController = new LanguageController(getContext());
        localizeAllChildren(languageController, root);

        Parcelable results = getArguments().getParcelable(ARG_RESULT_DATA);
        GameResults gameResults = Parcels.unwrap(results);
        // The daily challenge runs before showInfo because its reward is added to the coins shown.
        // It also runs before the broadcast because it may change the stored balance.
        int reward = setDailyChallenge(gameResults);
        gameType = gameResults.getType();
        showInfo(gameResults, reward);

        // Sent after any reward was written, so a receiver reads the updated balance.
        Intent intent = new Intent(GameActivity.ACTION_UPDATE_MONEY);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // track(String) is inherited, unlike the GameResults overload below.
        track(NAME);
    }

    void showInfo(GameResults gameResults, int reward) {
        Timber.i(gameResults.toString());
        // The bar's max is the question count and its progress the correct count; with 7 correct
        // of 10, the bar is filled seven tenths.
        progressBar.setMax(gameResults.getTotalQuestions());
        progressBar.setProgress(gameResults.getTrueQuestions());
        // With 10 questions and 7 correct, the texts come from makePercents(7, 10) and
        // makePercents(3, 10), each followed by a percent sign.
        truePercents.setText(PercentsUtils.makePercents(gameResults.getTrueQuestions(), gameResults.getTotalQuestions()) + "%");
        falsePercents.setText(PercentsUtils.makePercents(gameResults.getTotalQuestions() - gameResults.getTrueQuestions(), gameResults.getTotalQuestions()) + "%");
        levelName.setText(gameResults.getGameName());
        levelDescription.setText(gameResults.getGameDescription());
        // Each localized string array entry is used as a format pattern with one argument.
        score.setText(String.format(languageController.getLocalizedString(R.array.your_score), gameResults.getGameScore()));
        highscore.setText(String.format(languageController.getLocalizedString(R.array.highscore), gameResults.getHighscore()));
        String time = TimeUtils.getInstance().getMinutesAndSeconds(gameResults.getCompleteTime());
        completeTime.setText(String.format(languageController.getLocalizedString(R.array.complete_time), time));
        // Only a display sum: with 30 coins earned and a 50 coin daily reward this shows 80. The
        // reward itself was already saved to storage in setDailyChallenge.
        coinsEarned.setText(String.format(languageController.getLocalizedString(R.array.coins_earned), (gameResults.getCoinsEarned() + reward)));

        // Show-answers and next-level are hidden for every game type.
        showAnswers.setVisibility(View.GONE);
        // Campaign hides the highscore, progress and ranking blocks, and hardcore hides the coins
        // block.
        highscore.setVisibility(gameResults.getType() == GamePlay.GameType.CAMPAIGN ? View.GONE : View.VISIBLE);
        toNextLevel.setVisibility(View.GONE);
        coinsEarnedContainer.setVisibility(gameResults.getType() == GamePlay.GameType.HARDCORE ? View.GONE : View.VISIBLE);
        progressContainer.setVisibility(gameResults.getType() == GamePlay.GameType.CAMPAIGN ? View.GONE : View.VISIBLE);
        highscoreContainer.setVisibility(gameResults.getType() == GamePlay.GameType.CAMPAIGN ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(gameResults.getType() == GamePlay.GameType.CAMPAIGN ? View.GONE : View.VISIBLE);
        // Restart is offered only after losing outside the campaign
        restart.setVisibility((!gameResults.isDead()
                || gameResults.getType() == GamePlay.GameType.CAMPAIGN) ? View.GONE : View.VISIBLE);
        // Logs time played on each call, plus the outcome for campaign games.
        track(gameResults);
    }

    @OnClick(R.id.screen_finish_show_answers_button)
    void onShowAnswers() {
    }

    @OnClick(R.id.screen_finish_to_main_button)
    void onToMainMenu() {
        // Closes the hosting activity, leaving whatever screen lies below it.
        getActivity().finish();
    }

    @OnClick(R.id.screen_finish_next_level_button)
    void onToNextLevel() {
    }

    @OnClick(R.id.screen_finish_restart_button)
    void onRestart() {
        // Hardcore and arcade restart with only their type name; campaign also passes the category
        // field.
        switch (gameType) {
            case HARDCORE:
            case ARCADE:
                Intent intent1 = new Intent(getActivity(), GameActivity.class);
                intent1.putExtra(GameActivity.ARG_GAME_TYPE, gameType.name());
                startActivity(intent1);
                break;
            case CAMPAIGN:
                Intent intent = new Intent(getActivity(), GameActivity.class);
                intent.putExtra(GameActivity.ARG_CATEGORY, category);
                intent.putExtra(GameActivity.ARG_GAME_TYPE, GamePlay.GameType.CAMPAIGN.name());
                startActivity(intent);
                break;
            // Any other type launches nothing and only finishes below.
            default:
                break;
        }
        // Runs after every branch, so the finished game's activity closes whether or not a new one
        // started.
        getActivity().finish();
    }

    private int setDailyChallenge(GameResults gameResults) {
        int reward = 0;
        // Applies only while today's challenge is not done and it targets the game type just
        // played; otherwise dailyContainer keeps its layout visibility and the reward stays 0.
        if (!DailyChallenge.getInstance().isDone()
                && DailyChallenge.getInstance().getGameType() == gameResults.getType()) {
            dailyContainer.setVisibility(View.VISIBLE);
            // Passing needs a score at least the challenge amount: with an amount of 500, a score
            // of 500 or 520 passes and 480 fails.
            if (gameResults.getGameScore() >= DailyChallenge.getInstance().getAmount()) {
                daily.setText(String.format(languageController.getLocalizedString(R.array.daily_passed), DailyChallenge.getInstance().getReward()));
                // Marked done so a later finish does not pay the reward again.
                DailyChallenge.getInstance().setAsDone();
                reward = DailyChallenge.getInstance().getReward();
                // Adds the reward to the stored balance by reading it and writing the sum back.
                localStorage.setMoney(localStorage.getMoney() + reward);
                AnalyticsHelper.trackAction(getActivity(), AnalyticsHelper.CATEGORY_ACTION, "DAILY COMPLETED");
            } else {
                daily.setText(languageController.getLocalizedString(R.array.daily_failed));
            }
        }
        return reward;
    }

    /**
     * Time is tracked for every game type; the failed or completed event is sent for campaign
     * games only.
     */
    private void track(GameResults gameResults) {
        AnalyticsHelper.trackTime(getActivity(), AnalyticsHelper.TIME_IN_GAME, gameResults.getType().name(), gameResults.getCompleteTime());
        if (gameResults.getType() == GamePlay.GameType.CAMPAIGN) {
            if (gameResults.isDead()) {
                AnalyticsHelper.trackAction(getActivity(), AnalyticsHelper.CATEGORY_ACTION, "LEVEL FAILED");
            } else {
                AnalyticsHelper.trackAction(getActivity(), AnalyticsHelper.CATEGORY_ACTION, "LEVEL COMPLETED");
            }
        }
    }
}
