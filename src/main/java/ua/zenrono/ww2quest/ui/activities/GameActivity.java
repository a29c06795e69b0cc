/*
 * Hosts one quiz game. onCreate inflates the layout, binds views, registers a local broadcast
 * receiver and shows the stored money. It then reads the game type from the launching intent and
 * pushes the matching fragment into main_container. Game state arrives only through local
 * broadcasts, which the receiver turns into updates to lives, points, timer and money, or into an
 * interstitial ad or finishing the activity. The receiver lives from onCreate to onDestroy. Back
 * presses go to Chartboost first and otherwise open a quit confirmation dialog.
 */
package ua.zenrono.ww2quest.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.chartboost.sdk.Chartboost;
import com.vungle.publisher.VunglePub;

import java.util.List;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.engine.game.HardcoreGame;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.ui.dialogs.QuitGameDialog;
import ua.zenrono.ww2quest.ui.fragments.ArcadeGameFragment;
import ua.zenrono.ww2quest.ui.fragments.BaseFragment;
import ua.zenrono.ww2quest.ui.fragments.CampaignGameFragment;
import ua.zenrono.ww2quest.ui.fragments.HardcoreGameFragment;
import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;

public class GameActivity extends BaseActivity{

    /**
     * Intent extra keys. ARG_LEVEL and ARG_CATEGORY are also reused as keys in the campaign
     * fragment's argument bundle.
     */
    public static final String ARG_LEVEL = "com.example.basicquizui.activities.ARG_LEVEL";
    public static final String ARG_CATEGORY = "com.example.basicquizui.activities.ARG_CATEGORY";
    public static final String ARG_GAME_TYPE = "com.example.basicquizui.activities.ARG_GAME_TYPE";

    /**
     * Actions the receiver handles. Senders must broadcast through LocalBroadcastManager, because
     * the receiver is registered only there.
     */
    public static final String ACTION_QUIT = "com.example.basicquizui.activities.ACTION_QUIT";
    public static final String ACTION_UPDATE_LIFE = "com.example.basicquizui.activities.ACTION_UPDATE_LIFE";
    public static final String ACTION_UPDATE_POINTS = "com.example.basicquizui.activities.ACTION_UPDATE_POINTS";
    public static final String ACTION_UPDATE_TIMER = "com.example.basicquizui.activities.ACTION_UPDATE_TIMER";
    public static final String ACTION_WATCH_AD = "ua.zenrono.ww2questui.fragments.ACTION_WATCH_ADD";
    public static final String ACTION_DONT_WATCH = "ua.zenrono.ww2questui.fragments.ACTION_DONT_WATCH";
    public static final String ACTION_SHOW_INTERSTITIAL = "com.example.basicquizui.activities.ACTION_SHOW_INTERSTITIAL";
    public static final String ACTION_UPDATE_MONEY = "com.example.basicquizui.activities.ACTION_UPDATE_MONEY";

    /**
     * Int extras read by the receiver; a missing extra is read as 0.
     */
    public static final String ARG_LIFE = "com.example.basicquizui.activities.ARG_LIFE";
    public static final String ARG_TIMER_SECONDS = "com.example.basicquizui.activities.ARG_TIMER_SECONDS";
    public static final String ARG_POINTS = "com.example.basicquizui.activities.ARG_POINTS";

    public static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * The ad SDK instance, whose pause and resume follow the activity's own.
     */
    final VunglePub vunglePub = VunglePub.getInstance();

    /**
     * These fields are package-private so the view binder can assign them, and ButterKnife.bind in
     * onCreate fills them.
     */
    @BindView(R.id.screen_game_money)
    TextView money;
    @BindView(R.id.screen_game_points)
    TextView points;
    @BindView(R.id.screen_game_life_container)
    View lifeContainer;
    @BindView(R.id.screen_game_timer_container)
    View timerContainer;
    @BindView(R.id.screen_game_timer)
    TextView timer;
    @BindView(R.id.screen_game_timer_progress)
    ProgressBar timerProgress;
    /**
     * Exactly three views, matching the fixed bound of 3 in the life update loop.
     */
    @BindViews({R.id.screen_game_life_1, R.id.screen_game_life_2, R.id.screen_game_life_3})
    List<View> lives;

    private BaseFragment fragment;
    /**
     * Kept so that onDestroy can unregister the same instance.
     */
    private BroadcastReceiver receiver;
    private LanguageController languageController;
    private LocalStorage localStorage;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arcade_game);

        // Must run before updateMoney and the start methods, which all use bound views.
        ButterKnife.bind(this);

        // The receiver stays registered until onDestroy, so updates still reach it while the
        // activity is paused or stopped.
        registerReceiver();
        localStorage = new PaperStorage();
        languageController = new LanguageController(this);

        updateMoney(money, localStorage);

        // valueOf needs the exact name of a constant: "CAMPAIGN" picks the campaign branch, while
        // a missing extra or an unknown name throws.
        GamePlay.GameType gameType = GamePlay.GameType.valueOf(getIntent().getStringExtra(ARG_GAME_TYPE));
        switch (gameType) {
            case CAMPAIGN:
                // Only campaign takes the category string and level parcelable from the intent.
                startCampaign(getIntent().getStringExtra(ARG_CATEGORY), getIntent().getParcelableExtra(ARG_LEVEL));
                break;
            case ARCADE:
                startArcade();
                break;
            case HARDCORE:
                startHardcore();
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        vunglePub.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        vunglePub.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops broadcasts from updating views of a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public void onBackPressed() {
        // If Chartboost reports that it handled the press, nothing else happens. Otherwise the
        // player must confirm in the dialog instead of leaving directly.
        if (!Chartboost.onBackPressed()) {
            DialogFragment dialog = QuitGameDialog.newInstance();
            dialog.show(getSupportFragmentManager(), QuitGameDialog.TAG);
        }
    }

    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only actions added to the filter below are delivered here.
                switch (intent.getAction()) {
                    case ACTION_UPDATE_LIFE:
                        int life = intent.getIntExtra(ARG_LIFE, 0);
                        // Shows the first life views and hides the rest. For example, life 2 keeps
                        // indexes 0 and 1 visible and makes index 2 invisible. 0 or less hides all
                        // three, and 3 or more shows all. INVISIBLE keeps the layout space, so the
                        // views do not shift.
                        for (int i = 0; i < 3; i++) {
                            lives.get(i).setVisibility(i < life ? View.VISIBLE : View.INVISIBLE);
                        }
                        break;
                    case ACTION_UPDATE_POINTS:
                        int pointsNumber = intent.getIntExtra(ARG_POINTS, 0);
                        // The localized points string is a format pattern that takes the number.
                        points.setText(String.format(languageController.getLocalizedString(R.array.points), pointsNumber));
                        break;
                    case ACTION_UPDATE_TIMER:
                        int seconds = intent.getIntExtra(ARG_TIMER_SECONDS, 0);
                        // Concatenating with an empty string turns the int into text.
                        timer.setText("" + seconds);
                        // With the max set in startHardcore, seconds map straight onto the
                        // bar, and ProgressBar clamps values outside 0..max.
                        timerProgress.setProgress(seconds);
                        break;
                    case ACTION_UPDATE_MONEY:
                        // Money is read again from storage; the broadcast carries no amount.
                        updateMoney(money, localStorage);
                        break;
                    case ACTION_SHOW_INTERSTITIAL:
                        showInterstitialAd();
                        break;
                    case ACTION_QUIT:
                        // Finishing leads to onDestroy, which unregisters this receiver.
                        finish();
                        break;
                    // Both ad choice actions are registered but do nothing here.
                    case ACTION_DONT_WATCH:
                        break;
                    case ACTION_WATCH_AD:
                        break;
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_UPDATE_LIFE);
        filter.addAction(ACTION_UPDATE_POINTS);
        filter.addAction(ACTION_UPDATE_TIMER);
        filter.addAction(ACTION_DONT_WATCH);
        filter.addAction(ACTION_WATCH_AD);
        filter.addAction(ACTION_SHOW_INTERSTITIAL);
        filter.addAction(ACTION_QUIT);
        filter.addAction(ACTION_UPDATE_MONEY);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }


    private void startArcade() {
        // Arcade shows lives but no timer.
        timerContainer.setVisibility(View.GONE);
        lifeContainer.setVisibility(View.VISIBLE);
        fragment = new ArcadeGameFragment();
        pushFragments(R.id.main_container, fragment);
    }

    private void startHardcore() {
        // Hardcore shows both the timer and the lives.
        timerContainer.setVisibility(View.VISIBLE);
        lifeContainer.setVisibility(View.VISIBLE);
        // The bar is full at the seconds given for a question.
        timerProgress.setMax(HardcoreGame.SECONDS_GIVEN_FOR_QUESTION);
        fragment = new HardcoreGameFragment();
        pushFragments(R.id.main_container, fragment);
    }

    private void startCampaign(String category, Parcelable level) {
        // Campaign hides both containers and is the only mode that passes arguments to its
        // fragment.
        timerContainer.setVisibility(View.GONE);
        lifeContainer.setVisibility(View.GONE);
        Bundle args = new Bundle();
        args.putParcelable(ARG_LEVEL, level);
        args.putString(ARG_CATEGORY, category);
        fragment = new CampaignGameFragment();
        pushFragments(R.id.main_container, fragment, args);
    }
}
