package ua.zenrono.ww2quest.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

import ua.zenrono.ww2quest.analytics.AnalyticsHelper;
import ua.zenrono.ww2quest.app.BuildConfig;
import ua.zenrono.ww2quest.engine.game.Costs;

public final class RateHelper {

    /**
     * Only the first call that opens the store page tracks the action and adds RATE_REWARD money.
     * hasRated is saved then, so later calls do nothing. With no app store installed nothing is
     * paid or saved.
     */
    public static void onRate(Activity activity, LocalStorage storage) {
        if (!storage.hasRated()) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.STORE_ID));
            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Timber.i(e.toString());
                return;
            }

            AnalyticsHelper.trackAction(activity, "RATE");
            storage.setMoney(storage.getMoney() + Costs.RATE_REWARD);
            storage.setHasRated(true);
        }
    }
}
