/*
 * Answers which ad placements the app may show, using an ads configuration read from storage once,
 * when the single shared instance is first built. The banner, rewarded and after-level flags pass
 * straight through. The finish-screen check adds a counter, so an after-level ad is allowed only
 * on every Nth finished level.
 */
package ua.zenrono.ww2quest.analytics;

import timber.log.Timber;

import ua.zenrono.ww2quest.server.models.AdsObject;
import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;

public final class AdsController {

    private static AdsController instance;

    private boolean hasAdShownInGame = false;
    private int inGameAdCounter;
    private int finishAdCounter;

    private AdsObject adsObject;

    private AdsController() {
        LocalStorage localStorage = new PaperStorage();
        adsObject = localStorage.getAdsObject();
        Timber.i("Banner " + adsObject.isBannerInGame() + " Finish " + adsObject.isInterAfterLevel() + " Rewarded " + adsObject.isRewardedToResume());
        finishAdCounter = 0;
    }

    public static AdsController getInstance() {
        if (instance == null) {
            instance = new AdsController();
        }
        return instance;
    }

    public boolean showRewardedVideo() {
        return adsObject.isRewardedToResume();
    }

    public boolean showAdAfterLevel() {
        return adsObject.isInterAfterLevel();
    }

    public boolean showAdBannerInGame() {
        return adsObject.isBannerInGame();
    }

    public boolean canShowAdOnLongDelay() {
        return false;
    }

    public boolean canShowAdOnZoom() {
        return false;
    }

    /**
     * Each call counts one finished level. With getInterIterations() at 3, successive calls return
     * false, false, true, and then the count restarts at 0. A value of 1 or less makes every call
     * return true.
     */
    public boolean canShowAdOnFinishScreen() {
        if (!showAdAfterLevel()) {
            return false;
        }

        finishAdCounter++;
        if (finishAdCounter < adsObject.getInterIterations()) {
            return false;
        } else {
            finishAdCounter = 0;
            return true;
        }
    }
}
