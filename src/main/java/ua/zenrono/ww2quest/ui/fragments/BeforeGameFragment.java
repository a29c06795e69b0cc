/*
 * Shows the pre-game screen for one game type. It displays the title, description, latest score
 * and high score from local storage, plus a daily-challenge line when the challenge is open for
 * that type. The type arrives as an enum name string in the arguments. onCreateView binds and
 * localizes the views, and onResume refills the text each time the screen comes back to the
 * foreground. Pressing begin starts GameActivity with the same type name.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.daily.DailyChallenge;
import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.ui.activities.GameActivity;
import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;

public class BeforeGameFragment extends BaseFragment {
    public static final String NAME = "BeforeGameFragment";

    @BindView(R.id.screen_before_game_root)
    ViewGroup root;
    @BindView(R.id.screen_before_game_title)
    TextView title;
    @BindView(R.id.screen_before_game_description)
    TextView description;
    @BindView(R.id.screen_before_game_image)
    ImageView image;
    @BindView(R.id.screen_before_game_latest_score)
    TextView latestScore;
    @BindView(R.id.screen_before_game_high_score)
    TextView highScore;
    @BindView(R.id.screen_before_game_skill)
    TextView skill;
    @BindView(R.id.screen_before_game_daily_challenge)
    TextView dailyChallenge;

    private GamePlay.GameType gameType;
    private LocalStorage localStorage;
    private LanguageController languageController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        track(NAME);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.screen_before_game, container, false);
        // Binding must run first, because root stays null until then and localizeAllChildren walks
        // it.
        ButterKnife.bind(this, view);

        // Enum.valueOf throws if the string is missing or is not an exact GameType constant name,
        // so callers must store the name under this key.
        gameType = GamePlay.GameType
                .valueOf(getArguments().getString("ua.zenrono.ww2questui.fragments.ARG_GAME_TYPE"));
        // Both helpers are created here, and onCreateView always runs before onResume, which reads
        // them.
        localStorage = new PaperStorage();

        languageController = new LanguageController(getContext());
        localizeAllChildren(languageController, root);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing in onResume rather than onCreateView keeps the scores and challenge state
        // current after another screen, such as the game itself, has been on top.
        setInfo();
        setDailyChallenge();
    }

    void setDailyChallenge() {
        // The line shows only when the shared DailyChallenge is not done and targets this screen's
        // game type.
        if (!DailyChallenge.getInstance().isDone() && gameType == DailyChallenge.getInstance().getGameType()) {
            dailyChallenge.setVisibility(View.VISIBLE);
            // The localized template gets the challenge amount as its one format argument.
            dailyChallenge.setText(String.format(languageController.getLocalizedString(R.array.daily_challenge_long), DailyChallenge.getInstance().getAmount()));
        } else {
            // GONE, rather than INVISIBLE, means the line takes no space in the layout.
            dailyChallenge.setVisibility(View.GONE);
        }
    }

    void setInfo() {
        // Only ARCADE and HARDCORE fill the views; any other type leaves the layout's own text.
        // ARCADE keeps the layout's image, while HARDCORE swaps in its own drawable.
        switch (gameType) {
            case ARCADE:
                latestScore.setText(String.format(
                        languageController.getLocalizedString(R.array.latest_score),
                        localStorage.getLastScoreArcade()));
                highScore.setText(String.format(
                        languageController.getLocalizedString(R.array.high_score),
                        localStorage.getHighscoreArcade()));
                title.setText(languageController.getLocalizedString(R.array.arcade));
                description.setText(languageController.getLocalizedString(R.array.arcade_description));
                break;
            case HARDCORE:
                latestScore.setText(String.format(
                        languageController.getLocalizedString(R.array.latest_score),
                        localStorage.getLastScoreHardcore()));
                highScore.setText(String.format(
                        languageController.getLocalizedString(R.array.high_score),
                        localStorage.getHighscoreHardcore()));
                title.setText(languageController.getLocalizedString(R.array.hardcore));
                image.setImageResource(R.drawable.hardcore);
                description.setText(languageController.getLocalizedString(R.array.hardcore_description));
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.screen_before_game_begin)
    void onBeginClick() {
        Intent intent = new Intent(getActivity(), GameActivity.class);
        // The type is passed by name, the same form in which this fragment received it.
        intent.putExtra(GameActivity.ARG_GAME_TYPE, gameType.name());
        startActivity(intent);
    }
}
