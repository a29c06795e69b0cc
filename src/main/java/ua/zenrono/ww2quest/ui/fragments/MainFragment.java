/*
 * Drives the main menu. onCreateView binds the views, creates the language controller and a
 * PaperStorage, and starts LoadDataTask, whose onPreExecute loads the level data and records
 * first-entry or visit-day analytics. Each onResume refreshes the labels from data and storage,
 * updates the daily-challenge badges, runs localizeAllChildren on the root, and calls track with
 * the fragment's name. Card taps open the game, campaign or language screens, run the rating and
 * cross-promotion helpers, or start an email to the contact address. The data field is shared by
 * the loader, setInfo and the campaign launch.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.parceler.Parcels;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.analytics.AnalyticsHelper;
import ua.zenrono.ww2quest.analytics.CrossAdsHelper;
import ua.zenrono.ww2quest.engine.DataFactory;
import ua.zenrono.ww2quest.engine.daily.DailyChallenge;
import ua.zenrono.ww2quest.engine.game.Costs;
import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.engine.models.Data;
import ua.zenrono.ww2quest.ui.activities.BeforeGameActivity;
import ua.zenrono.ww2quest.ui.activities.CategoriesListActivity;
import ua.zenrono.ww2quest.ui.activities.LanguageActivity;
import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;
import ua.zenrono.ww2quest.utils.PercentsUtils;
import ua.zenrono.ww2quest.utils.RateHelper;
import ua.zenrono.ww2quest.utils.TimeUtils;

public class MainFragment extends BaseFragment {

    public static final String NAME = "MainFragment";

    @BindView(R.id.screen_main_root)
    ViewGroup root;

    @BindView(R.id.screen_main_campaign_progress)
    ProgressBar campaignProgress;

    @BindView(R.id.screen_main_campaign_progress_percents)
    TextView campaignProgressPercents;

    @BindView(R.id.screen_main_hardcore_last_score)
    TextView hardcoreLastScore;

    @BindView(R.id.screen_main_language_icon)
    ImageView languageIcon;

    @BindView(R.id.screen_main_card_rate_us_container)
    View rateContainer;

    @BindView(R.id.screen_main_card_rate_us_reward)
    TextView rateReward;

    @BindView(R.id.screen_main_card_try_game_reward)
    TextView tryGameReward;

    @BindView(R.id.screen_main_daily_arcade)
    View dailyArcade;
    @BindView(R.id.screen_main_daily_hardcore)
    View dailyHardcore;

    @BindView(R.id.screen_main_card_cross_ad)
    View crossAd;

    @BindView(R.id.screen_main_card_cross_ad_image)
    ImageView crossAdImage;

    LocalStorage localStorage;
    LanguageController languageController;

    Data data;

    public MainFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.screen_main, container, false);
        ButterKnife.bind(this, v);

        languageController = new LanguageController(getContext());
        localStorage = new PaperStorage();

        // AsyncTask.execute runs onPreExecute synchronously on this thread, so data is loaded
        // before the first onResume calls setInfo.
        new LoadDataTask().execute();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreateView picks up changes made on other screens, such
        // as a language chosen in LanguageActivity, when the user returns.
        setInfo();
        setDailyChallenge();

        localizeAllChildren(languageController, root);

        track(NAME);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @OnClick(R.id.screen_main_card_arcade)
    void onArcadeClick() {

        Intent intent = new Intent(getActivity(), BeforeGameActivity.class);
        // The game type travels as the enum constant's name under this extra key, so renaming a
        // GameType constant changes the value the next screen receives.
        intent.putExtra("ua.zenrono.ww2questui.fragments.ARG_GAME_TYPE", GamePlay.GameType.ARCADE.name());
        startActivity(intent);
    }

    @OnClick(R.id.screen_main_card_campaign)
    void onCampaignClick() {
        Intent intent = new Intent(getActivity(), CategoriesListActivity.class);
        // The level data is wrapped with Parceler so the Data model can be put into the intent
        // extras.
        intent.putExtra("ua.zenrono.ww2questui.fragments.ARG_DATA", Parcels.wrap(data));
        startActivity(intent);
    }

    @OnClick(R.id.screen_main_card_hardcore)
    void onHardcoreClick() {
        Intent intent = new Intent(getActivity(), BeforeGameActivity.class);
        intent.putExtra("ua.zenrono.ww2questui.fragments.ARG_GAME_TYPE", GamePlay.GameType.HARDCORE.name());
        startActivity(intent);
    }

    @OnClick(R.id.screen_main_card_language)
    void onLanguageClick() {
        Intent intent = new Intent(getActivity(), LanguageActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.screen_main_card_shop)
    void onShopClick() {

    }

    @OnClick(R.id.screen_main_card_rate_us)
    void onRateClick() {

        RateHelper.onRate(getActivity(), localStorage);

    }

    @OnClick(R.id.screen_main_card_cross_ad)
    void onCrossAdClick() {

        CrossAdsHelper.getInstance(localStorage).onCrossAdClick(getActivity());
    }

    @OnClick(R.id.screen_main_card_multiplayer)
    void onContactClick() {
        Intent i = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type asks the chooser for apps that handle email.
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"contact@quiz-app.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, "WW2 Quiz");
        try {
            startActivity(Intent.createChooser(i, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the last hardcore score by default. While the challenge is unfinished, it reveals the
     * badge for the challenge's game type, and a hardcore challenge also hides the score. A
     * finished challenge hides both badges.
     */
    private void setDailyChallenge() {
        hardcoreLastScore.setVisibility(View.VISIBLE);
        if (!DailyChallenge.getInstance().isDone()) {
            switch (DailyChallenge.getInstance().getGameType()) {
                case ARCADE:
                    dailyArcade.setVisibility(View.VISIBLE);
                    break;
                case HARDCORE:
                    dailyHardcore.setVisibility(View.VISIBLE);
                    hardcoreLastScore.setVisibility(View.GONE);
                    break;
            }
        } else {
            dailyArcade.setVisibility(View.GONE);
            dailyHardcore.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until data is loaded. Example: with 40 levels of which 12 are passed, the bar
     * gets max 40 and progress 12, and the label shows the makePercents result for 12 and 40
     * followed by a percent sign.
     */
    private void setInfo() {
        if (data != null) {

            hardcoreLastScore.setText(
                    String.format(languageController.getLocalizedString(R.array.latest_score),
                            localStorage.getLastScoreHardcore()));

            campaignProgress.setMax(data.getTotalLevelsNumber());
            campaignProgress.setProgress(data.getTotalPassedLevelsNumber());

            campaignProgressPercents.setText(PercentsUtils.makePercents(
                    data.getTotalPassedLevelsNumber(), data.getTotalLevelsNumber()) + "%");

            languageIcon.setImageResource(languageController.getLocalizedIcon());

            // The rate card is hidden once storage reports that the user has rated.
            rateContainer.setVisibility(localStorage.hasRated() ? View.GONE : View.VISIBLE);

            // The two rewards fill the placeholder in the same localized template, one for the rate
            // card and one for the try-game card.
            rateReward.setText(String.format(
                    languageController.getLocalizedString(R.array.rate_us_reward), Costs.RATE_REWARD));

            // The cross-promotion card is shown only when the helper has an ad to show, while its
            // image is set either way.
            crossAd.setVisibility(
                    CrossAdsHelper.getInstance(localStorage).hasAdToShow() ? View.VISIBLE : View.GONE
            );
            crossAdImage.setImageResource(CrossAdsHelper.getInstance(localStorage).getImage());

            tryGameReward.setText(String.format(
                    languageController.getLocalizedString(R.array.rate_us_reward), Costs.INSTALL_OUR_GAME_REWARD));
        }
    }

    /**
     * The loading and first-entry bookkeeping happen in onPreExecute on the main thread, between
     * showing and hiding the progress indicator.
     */
    class LoadDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress(true);

            data = DataFactory.getData(getContext());

            // On the first launch the flag is cleared and the date stored; on later launches the
            // number of days since that stored date is sent as the visit-day analytics label.
            if (localStorage.isFirstEnter()) {
                localStorage.setFirstEnter(false);
                localStorage.setFirstEnterDate(TimeUtils.getInstance().getNow());
            } else {
                AnalyticsHelper.trackAction(getActivity(), AnalyticsHelper.CATEGORY_VISIT_DAY, "" +
                        TimeUtils.getInstance().daysFromToday(localStorage.getFirstEnterDate()));
            }

        }

        @Override
        protected Void doInBackground(Void... voids) {

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            showProgress(false);
        }

    }

}
