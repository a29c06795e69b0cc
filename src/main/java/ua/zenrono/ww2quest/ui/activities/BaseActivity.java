/*
 * Each subclass screen calls showInContainer from onCreate, which inflates the shared layout,
 * binds its views, shows the stored balance and attaches the fragment. onDestroy then detaches the
 * balance listener. Fragments receive the launching intent's extras as their arguments, which is
 * how data passes from screen to screen.
 */
package ua.zenrono.ww2quest.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chartboost.sdk.Chartboost;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;

/**
 * Shared by every screen: fragment pushing, the balance text and the interstitial. Screens that
 * show one fragment under the app bar of activity_container call showInContainer.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @BindView(R.id.main_money)
    TextView containerMoney;

    private BroadcastReceiver moneyReceiver;

    /**
     * Shows the fragment in activity_container with this intent's extras as its arguments. The
     * balance follows every ACTION_UPDATE_MONEY broadcast while the screen lives.
     */
    protected void showInContainer(Fragment fragment) {
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_container);
        ButterKnife.bind(this);
        updateMoney(containerMoney, new PaperStorage());
        moneyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateMoney(containerMoney, new PaperStorage());
            }
        };
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(moneyReceiver, new IntentFilter(GameActivity.ACTION_UPDATE_MONEY));
        // getExtras may be null for a screen started without extras; the fragment then gets null
        // arguments.
        pushFragments(R.id.main_container, fragment, getIntent().getExtras());
    }

    @OnClick(R.id.main_navigation_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // moneyReceiver is only set by showInContainer, so a screen that never called it has
        // nothing to unregister.
        if (moneyReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(moneyReceiver);
        }
    }

    public void pushFragments(int containerId, Fragment fragment) {
        // commit is asynchronous: the fragment is attached when the main thread next runs its
        // queue, not when this method returns.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    public void pushFragments(int containerId, Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        pushFragments(containerId, fragment);
    }

    public void updateMoney(TextView money, LocalStorage localStorage) {
        // Shows the bare number from storage; for example, a balance of 150 is shown as "150".
        money.setText(String.valueOf(localStorage.getMoney()));
    }

    public void showInterstitialAd() {
        Chartboost.showInterstitial("Default");
    }
}
