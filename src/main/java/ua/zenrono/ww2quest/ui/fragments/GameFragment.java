/*
 * Runs one quiz screen: it shows a question's title, image and answer list, reacts to an answer or
 * a paid hint, then moves on to the next question or to the results screen. onCreateView binds the
 * views and builds storage, localization, image helpers and the answer adapter, then calls the
 * subclass's startGame, which assigns gamePlay and shows the first question. The RecyclerView's
 * clickable flag acts as a lock: an answer clears it, colours the result, and after RESULT_DELAY
 * ms restores it and advances. Money and points changes are sent as local broadcasts; subclasses
 * supply the game mode and the results.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.parceler.Parcels;

import timber.log.Timber;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.analytics.AdsController;
import ua.zenrono.ww2quest.analytics.AnalyticsHelper;
import ua.zenrono.ww2quest.engine.game.Costs;
import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.engine.models.GameResults;
import ua.zenrono.ww2quest.engine.models.Question;
import ua.zenrono.ww2quest.ui.activities.FinishActivity;
import ua.zenrono.ww2quest.ui.activities.GameActivity;
import ua.zenrono.ww2quest.ui.adapters.AnswersAdapter;
import ua.zenrono.ww2quest.utils.ImageUtils;
import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;
import ua.zenrono.ww2quest.utils.TimeUtils;

public abstract class GameFragment extends BaseFragment {
    /**
     * Selects the colour scheme in setColorScheme. NEUTRAL resets the answer cards with index -1
     * rather than marking a single answer.
     */
    public enum Correctness {
        CORRECT, WRONG, NEUTRAL
    }

    /**
     * Milliseconds the right or wrong colours stay on screen before the game moves on. It is
     * passed to runDelayed.
     */
    static final int RESULT_DELAY = 1000;

    protected GamePlay gamePlay;

    @BindView(R.id.screen_game_root)
    ViewGroup root;

    @BindView(R.id.screen_game_title)
    TextView title;

    @BindView(R.id.screen_game_image)
    ImageView image;

    @BindView(R.id.screen_game_zoomed_image_container)
    View zoomedImageContainer;

    @BindView(R.id.screen_game_zoomed_image)
    ImageView zoomedImage;

    @BindView(R.id.screen_game_list)
    RecyclerView recyclerView;

    @BindView(R.id.screen_game_skip_cost)
    TextView skipCost;

    @BindView(R.id.screen_game_fifty_cost)
    TextView fiftyCost;

    @BindView(R.id.screen_game_ad)
    AdView adView;

    protected AnswersAdapter adapter;

    protected ImageUtils imageUtils;

    protected LanguageController languageController;

    /**
     * The value -1 means no question has been timed yet, so the first setQuestion logs no time.
     * questionTimeFinish only holds the most recent end time.
     */
    private long questionTimeStart = -1;
    private long questionTimeFinish;

    protected LocalStorage localStorage;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_game, container, false);
        // Binding must come before every step below, because root, recyclerView, skipCost and the
        // other views are null until then.
        ButterKnife.bind(this, view);

        localStorage = new PaperStorage();
        languageController = new LanguageController(getContext());

        localizeAllChildren(languageController, root);

        imageUtils = new ImageUtils(getActivity());

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);

        // The adapter starts with an empty list; setQuestion fills it with each question's
        // answers.
        adapter = new AnswersAdapter(getActivity(), new ArrayList<>());

        // Each answer tap reaches onAnswerSelected with that answer's index, so a subclass
        // override also receives taps.
        adapter.setOnItemEventListener(this::onAnswerSelected);

        recyclerView.setAdapter(adapter);
        // Clickable true means answers are accepted; onAnswerSelected clears it while a result is
        // shown.
        recyclerView.setClickable(true);

        setCosts();

        // startGame must come after the adapter, imageUtils and localStorage exist, because it
        // shows the first question through setQuestion.
        startGame();

        loadBanner();

        return view;
    }

    @OnClick(R.id.screen_game_zoom_button)
    void onZoomClick() {
        AnalyticsHelper.trackAction(getActivity(), "ZOOM");

        // The image is loaded from assets again using the current question's image name, instead
        // of being taken from the small image view.
        zoomedImage.setImageDrawable(imageUtils.getDrawableFromAssets(gamePlay.getCurrentQuestion().getImage()));
        zoomedImageContainer.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.screen_game_zoomed_image_container)
    void onUnzoomClick() {
        // GONE hides the overlay and frees its space; tapping anywhere on the container closes the
        // zoom.
        zoomedImageContainer.setVisibility(View.GONE);
    }

    @OnClick(R.id.screen_game_skip)
    void onSkipHintClick() {
        // The hint needs at least COST_SKIP coins, the price setCosts shows, and takes exactly that.
        // With fewer coins, or while the list is locked for an answer's result delay (whose task
        // moves on by itself), nothing happens, and no action is tracked.
        if(localStorage.getMoney() >= Costs.COST_SKIP && recyclerView.isClickable()) {
            AnalyticsHelper.trackAction(getActivity(), "HINT_SKIP");
            localStorage.setMoney(localStorage.getMoney() - Costs.COST_SKIP);
            updateMoney();

            // A skip advances like an answered question but marks nothing right or wrong.
            // setQuestion still logs the skipped question's time, and the game ends when no
            // question is left or the player is out.
            if (gamePlay.hasNext() && !gamePlay.isDead()) {
                setQuestion(gamePlay.getNextQuestion());
            } else {
                finishGame();
            }
        }
    }

    @OnClick(R.id.screen_game_fifty)
    void onFiftyHintClick() {
        // Once answers of this question are hidden, 50/50 is neither paid for nor run again.
        if(localStorage.getMoney() >= Costs.COST_FIFTY && !adapter.hasHiddenAnswers()) {
            // Integer division sets how many to hide: 4 answers hide 2, 5 answers hide 2, and 3
            // answers hide 1.
            int answersToHide = gamePlay.getCurrentQuestion().getAnswers().size() / 2;
            int answersHidden = 0;
            Set<Integer> hiddenIndexes = new HashSet<>();

            // Hide random distinct wrong answers until half of them are gone
            Random random = new Random();
            while (answersHidden < answersToHide) {
                int index = random.nextInt(gamePlay.getCurrentQuestion().getAnswers().size());
                // The correct-index test comes first, so the correct answer never enters the set.
                // A repeated index makes add return false, so it is not counted and another index
                // is drawn.
                if (index != gamePlay.getCurrentQuestion().getCorrectAnswerIndex() && hiddenIndexes.add(index)) {
                    answersHidden++;
                    hideAnswer(index);
                }

            }
            // The action is tracked and the coins taken only after the answers are hidden.
            AnalyticsHelper.trackAction(getActivity(), "HINT_50_50");

            localStorage.setMoney(localStorage.getMoney() - Costs.COST_FIFTY);
            updateMoney();
        }
    }

    private void hideAnswer(int answer) {
        Timber.i("hide answer" + answer);
        adapter.hideAnswer(answer);
    }

    private void setCosts() {
        // The displayed prices come from the same Costs constants the hint handlers check and
        // deduct.
        skipCost.setText(Integer.toString(Costs.COST_SKIP));
        fiftyCost.setText(Integer.toString(Costs.COST_FIFTY));
    }

    protected void setQuestion(Question question) {
        // The outgoing question's time is logged before questionTimeStart is overwritten. Swapping
        // these steps would log almost nothing. The game has already moved on to the incoming
        // question, so the outgoing one is the number before it.
        if (questionTimeStart >= 0) {
            questionTimeFinish = TimeUtils.getInstance().getNow();
            // Example: if the game now reports question 5, the elapsed time is logged under the
            // label "4".
            AnalyticsHelper.trackTime(getActivity(), AnalyticsHelper.TIME_PER_QUESTION, "" + (gamePlay.getCurrentQuestionNumber() - 1), questionTimeFinish - questionTimeStart);
        }
        questionTimeStart = TimeUtils.getInstance().getNow();

        // The points broadcast goes out on each new question, so the shown score includes the
        // answer just given.
        updatePoints();
        title.setText(question.getTitle());
        Drawable drawable = imageUtils.getDrawableFromAssets(question.getImage());
        // When no drawable is found, the image view keeps the previous question's picture.
        if(drawable != null) {
            image.setImageDrawable(drawable);
        }
        adapter.setData(question.getAnswers());
    }

    /**
     * Recolours the given view's background and passes a card drawable with the answer index to
     * the adapter. The timeout in the hardcore mode passes WRONG with -1, so no single card is
     * chosen.
     */
    protected void setColorScheme(View root, Correctness correctness, int answerIndex) {
        switch (correctness) {
            case CORRECT:
                root.setBackgroundResource(R.color.military_green);
                adapter.setAnswerCorrectness(R.drawable.card_green, answerIndex);
                break;
            case WRONG:
                root.setBackgroundResource(R.color.cocoa);
                adapter.setAnswerCorrectness(R.drawable.card_red, answerIndex);
                break;
            case NEUTRAL:
                root.setBackgroundResource(R.color.greyish_brown_two);
                adapter.setAnswerCorrectness(R.drawable.card_answer_selector, -1);
                break;
        }
    }

    protected void onAnswerSelected(int index) {
        // Taps that arrive while the list is locked, during the RESULT_DELAY wait, are ignored
        // completely.
        if (recyclerView.isClickable()) {
            recyclerView.setClickable(false);
            if (gamePlay.getCurrentQuestion().isAnswerCorrect(index)) {
                setColorScheme(root, Correctness.CORRECT, index);
            } else {
                Timber.i("selected %d, correct %d", index, gamePlay.getCurrentQuestion().getCorrectAnswerIndex());
                setColorScheme(root, Correctness.WRONG, index);
                // Only a wrong answer is reported to gamePlay here; the score that results reaches
                // the screen through updatePoints in the next setQuestion.
                gamePlay.onIncorrectSelected();
            }

            // After RESULT_DELAY (1000 ms) on the UI thread, the task unlocks the list, restores
            // the neutral colours, then shows the next question or ends the game.
            runDelayed(() -> {
                recyclerView.setClickable(true);
                setColorScheme(root, Correctness.NEUTRAL, -1);
                if (gamePlay.hasNext() && !gamePlay.isDead()) {
                    setQuestion(gamePlay.getNextQuestion());
                } else {
                    finishGame();
                }
            }, RESULT_DELAY);
        }
    }

    private void updateMoney() {
        // The broadcast carries only the action and no amount.
        Intent intent = new Intent(GameActivity.ACTION_UPDATE_MONEY);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private void updatePoints() {
        Intent intent = new Intent(GameActivity.ACTION_UPDATE_POINTS);
        // Carries the current score from gamePlay under ARG_POINTS.
        intent.putExtra(GameActivity.ARG_POINTS, gamePlay.getScore());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }


    protected void finishGame() {
        // finish runs before the results are built, so generateResults reads the finished game.
        gamePlay.finish();
        startFinishActivity();
    }

    protected void startFinishActivity() {
        GameResults gameResults = generateResults();

        Intent finishIntent = new Intent(getActivity(), FinishActivity.class);
        finishIntent.putExtra(FinishFragment.ARG_RESULT_DATA, Parcels.wrap(gameResults));
        startActivity(finishIntent);
        // Finishing the game activity removes it from the back stack, so Back on the results
        // screen does not return to the finished game.
        getActivity().finish();
    }

    protected void runDelayed(Runnable runnable, int time) {
        // Each call starts its own Timer thread, and the runnable is handed back to the UI thread;
        // the timer is then cancelled, so its thread ends. If the fragment is no longer attached,
        // getActivity() returns null; the exception is caught and logged, and the runnable is
        // dropped.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                try {
                    getActivity().runOnUiThread(runnable);
                } catch (Exception e) {
                    Timber.i(e.toString());
                }
                timer.cancel();
            }
        }, time);
    }

    private void loadBanner(){
        // Check if ad is enable
        if (AdsController.getInstance().showAdBannerInGame()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }


    /**
     * Called once when the game ends, after gamePlay.finish; the result is wrapped with Parcels
     * for FinishActivity.
     */
    protected abstract GameResults generateResults();

    /**
     * Must assign gamePlay, start it and show the first question; every handler above reads
     * gamePlay.
     */
    protected abstract void startGame();
}
