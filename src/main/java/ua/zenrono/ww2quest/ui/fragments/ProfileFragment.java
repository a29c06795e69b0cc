/*
 * Builds the profile screen: the layout is inflated and bound, then a LanguageController made from
 * the fragment's context is passed with the root container to localizeAllChildren. track runs once
 * in onCreate, and localization happens only when the view is created, so a language change
 * appears after the view is rebuilt.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.language.LanguageController;

public class ProfileFragment extends BaseFragment {

    public static final String NAME = "ProfileFragment";

    @BindView(R.id.screen_profile_root)
    ViewGroup root;

    LanguageController languageController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        track(NAME);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.screen_profile, container, false);
        ButterKnife.bind(this, v);

        languageController = new LanguageController(getContext());

        localizeAllChildren(languageController, root);

        return v;
    }
}
