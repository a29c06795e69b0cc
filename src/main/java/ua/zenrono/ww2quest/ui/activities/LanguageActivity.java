/*
 * Shows the language picker. It inflates the shared container layout, binds the app bar and money
 * views, fills money from a new storage instance and pushes a LanguageFragment into
 * main_container. The back button simply finishes the activity.
 */
package ua.zenrono.ww2quest.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.ui.fragments.LanguageFragment;
import ua.zenrono.ww2quest.utils.PaperStorage;

public class LanguageActivity extends BaseActivity {

    @BindView(R.id.main_app_bar_layout)
    View appBar;
    @BindView(R.id.main_money)
    TextView money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);
        ButterKnife.bind(this);
        updateMoney(money, new PaperStorage());

        pushFragments(R.id.main_container, new LanguageFragment());
    }

    @OnClick(R.id.main_navigation_back)
    void onBackClick() {
        finish();
    }
}
