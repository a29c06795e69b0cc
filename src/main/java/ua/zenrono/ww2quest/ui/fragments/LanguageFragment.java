/*
 * Shows a language picker. After the layout is bound, a LanguageController built from the
 * fragment's context is passed with the root container to localizeAllChildren. Each language
 * button sets the new language and then runs that pass again, so the screen switches at once. The
 * save button just closes the hosting activity and writes nothing itself.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.language.LanguageController;

public class LanguageFragment extends BaseFragment {

    public static final String NAME = "LanguageFragment";

    @BindView(R.id.screen_language_root)
    ViewGroup root;

    LanguageController languageController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracking runs once per fragment creation, not on each view rebuild.
        track(NAME);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.screen_language, container, false);
        ButterKnife.bind(this, v);

        languageController = new LanguageController(getContext());

        localizeAllChildren(languageController, root);

        return v;
    }

    @OnClick(R.id.screen_language_english)
    void onEnglishClick() {
        languageController.setLanguage(LanguageController.Language.ENGLISH);
        localizeAllChildren(languageController, root);
    }

    @OnClick(R.id.screen_language_russian)
    void onRussianClick() {
        languageController.setLanguage(LanguageController.Language.RUSSIAN);
        localizeAllChildren(languageController, root);
    }

    @OnClick(R.id.screen_language_save)
    void onSaveClick() {
        getActivity().finish();
    }

}
