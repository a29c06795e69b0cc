/*
 * Shows the finish fragment, then lets AdsController decide whether this finish screen is due an
 * interstitial. AdsTest expects every third such call to say yes with an interval of 3.
 */
package ua.zenrono.ww2quest.ui.activities;

import android.os.Bundle;

import ua.zenrono.ww2quest.analytics.AdsController;
import ua.zenrono.ww2quest.ui.fragments.FinishFragment;

public class FinishActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInContainer(new FinishFragment());
        if (AdsController.getInstance().canShowAdOnFinishScreen()) {
            showInterstitialAd();
        }
    }
}
