/*
 * Lists the categories by placing CategoriesListFragment in the shared container layout, with the
 * launching intent's extras.
 */
package ua.zenrono.ww2quest.ui.activities;

import android.os.Bundle;

import ua.zenrono.ww2quest.ui.fragments.CategoriesListFragment;

public class CategoriesListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInContainer(new CategoriesListFragment());
    }
}
