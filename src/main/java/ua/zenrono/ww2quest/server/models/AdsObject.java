/*
 * Plain holder of ad switches; its values are fixed at construction and it has no setters.
 */
package ua.zenrono.ww2quest.server.models;

/**
 * Ad settings: which ad places are on, and how many finish screens pass between two
 * interstitials. Paper stores it whole.
 */
public class AdsObject {

    private boolean bannerInGame;
    private boolean interAfterLevel;
    private boolean rewardedToResume;
    private boolean interOnLongDelay;
    private boolean interOnZoom;
    private int interIterations;

    /**
     * Arguments go in field order, so new AdsObject(true, false, false, false, false, 3) turns on
     * only the in-game banner, with an interval of 3.
     */
    public AdsObject(boolean bannerInGame, boolean interAfterLevel, boolean rewardedToResume,
                     boolean interOnLongDelay, boolean interOnZoom, int interIterations) {
        this.bannerInGame = bannerInGame;
        this.interAfterLevel = interAfterLevel;
        this.rewardedToResume = rewardedToResume;
        this.interOnLongDelay = interOnLongDelay;
        this.interOnZoom = interOnZoom;
        this.interIterations = interIterations;
    }

    public boolean isBannerInGame() {
        return bannerInGame;
    }

    public boolean isInterAfterLevel() {
        return interAfterLevel;
    }

    public boolean isRewardedToResume() {
        return rewardedToResume;
    }

    /**
     * With 3, AdsTest expects an interstitial on the third and sixth finish screens.
     */
    public int getInterIterations() {
        return interIterations;
    }
}
