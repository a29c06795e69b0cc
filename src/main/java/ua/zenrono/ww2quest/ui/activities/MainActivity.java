/*
 * Hosts MainFragment and rereads the balance each time the screen returns to the front, on top of
 * the broadcast refresh that showInContainer sets up.
 */
package ua.zenrono.ww2quest.ui.activities;

import android.os.Bundle;

import ua.zenrono.ww2quest.ui.fragments.MainFragment;
import ua.zenrono.ww2quest.utils.PaperStorage;

/**
 * The launcher: the main screen under the app bar.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInContainer(new MainFragment());
    }

    /**
     * Coins change on other screens, so the balance is read again on every return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // On first launch onResume follows onCreate, so the balance is read twice then.
        updateMoney(containerMoney, new PaperStorage());
    }
}
