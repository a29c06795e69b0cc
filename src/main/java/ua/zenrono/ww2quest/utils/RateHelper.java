package ua.zenrono.ww2quest.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import ua.zenrono.ww2quest.analytics.AnalyticsHelper;

public final class RateHelper {

    /**
     * Only the first call tracks the action, adds 15 money and opens the store page. hasRated is
     * saved before launching, so later calls do nothing.
     */
    public static void onRate(Activity context, LocalStorage storage) {
        if (!storage.hasRated()) {
            AnalyticsHelper.trackAction(context, "RATE");
            storage.setMoney(storage.getMoney() + 15);
            storage.setHasRated(true);

            Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ua.zenrono.ww2quest"));
            context.startActivity(goToMarket);
        }
    }
}
