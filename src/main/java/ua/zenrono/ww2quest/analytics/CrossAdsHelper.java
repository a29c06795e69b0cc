/*
 * Picks one of several store listings to promote and handles a click on it. At construction the
 * single shared instance chooses at random a listing the player has not clicked yet, going by the
 * click flags in local storage. The image and the store id come from the same index of two
 * parallel arrays. A click opens the store page, and only if that succeeds does it save the click
 * and pay the install reward.
 */
package ua.zenrono.ww2quest.analytics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.DrawableRes;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import timber.log.Timber;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.game.Costs;
import ua.zenrono.ww2quest.utils.LocalStorage;

public class CrossAdsHelper {

    private static CrossAdsHelper instance;

    /**
     * Must keep the same order and length as adsImages, since index i names the store id shown
     * with image i.
     */
    private static String[] adsIds = {
            "ua.zenrono.ww1quiz",
            "ua.zenrono.civilwar",
            "ua.zenrono.coldwar"
    };

    private static int[] adsImages = {
            R.drawable.gp_header,
            R.drawable.banner_civilwar,
            R.drawable.banner_coldwar
    };

    private int currentAdIndex = 0;
    private LocalStorage localStorage;

    private CrossAdsHelper(LocalStorage localStorage) {
        this.localStorage = localStorage;

        Random random = new Random();
        boolean isSet = false;

        Set<String> checked = new HashSet<>();

        // Random picks can repeat, so the set counts the distinct ids tried. The loop stops at the
        // first unclicked id, or once all three ids have been seen. If all were clicked, the index
        // stays 0 and hasAdToShow() returns false.
        while (!isSet && checked.size() < adsIds.length) {
            int index = random.nextInt(adsIds.length);
            if (!localStorage.hasClickedOnCrossAd(adsIds[index])) {
                currentAdIndex = index;
                isSet = true;
            }
            checked.add(adsIds[index]);
            Timber.i("checked size = %s", checked.size());
        }
    }

    /**
     * The argument is used only on the first call. Later calls return the existing instance with
     * its stored choice.
     */
    public static CrossAdsHelper getInstance(LocalStorage localStorage) {
        if (instance == null) {
            instance = new CrossAdsHelper(localStorage);
        }
        return instance;
    }

    @DrawableRes
    public int getImage() {
        return adsImages[currentAdIndex];
    }

    public boolean hasAdToShow() {
        return !localStorage.hasClickedOnCrossAd(adsIds[currentAdIndex]);
    }

    /**
     * Marks the game as clicked and grants the reward once its store page opens; with no app store
     * installed nothing is saved. The index never changes, so hasAdToShow() stays false for the
     * rest of this instance.
     */
    public void onCrossAdClick(Activity activity) {
        String adId = adsIds[currentAdIndex];
        try {
            openStore(activity, adId);
        } catch (ActivityNotFoundException e) {
            Timber.i(e.toString());
            return;
        }
        localStorage.setClickedOnCrossAd(adId, true);
        localStorage.setMoney(localStorage.getMoney() + Costs.INSTALL_OUR_GAME_REWARD);
        AnalyticsHelper.trackAction(activity, "CROSS_ADD", adId);
    }

    private void openStore(Activity activity, String id) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + id)));
    }
}
