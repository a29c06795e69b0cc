/*
 * Resolves UI text and the flag icon for the language saved in local storage. Setting a language
 * writes it to storage, and each lookup reads it back, so a change takes effect on the next call
 * without rebuilding this object.
 */
package ua.zenrono.ww2quest.engine.language;

import android.content.Context;
import android.support.annotation.ArrayRes;
import android.support.annotation.DrawableRes;

import timber.log.Timber;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;

public final class LanguageController {

    public enum Language {
        ENGLISH, RUSSIAN
    }

    private Context context;
    private LocalStorage localStorage;

    public LanguageController(Context context) {
        this.context = context;
        this.localStorage = new PaperStorage();
    }

    public void setLanguage(Language language) {
        localStorage.setLanguage(language);
    }

    /**
     * Picks the entry at the language's ordinal, so arrays must list translations in enum order:
     * English at 0, Russian at 1. If the array is too short for that index, the miss is logged and
     * the entry at 0 is returned instead.
     */
    public String getLocalizedString(@ArrayRes int translatesId) {
        Language language = localStorage.getLanguage();
        String[] translates = context.getResources().getStringArray(translatesId);
        String translate;
        try {
            translate = translates[language.ordinal()];
        } catch (IndexOutOfBoundsException e) {
            Timber.e("No translation for %d, in %s", translatesId, language.name());
            translate = translates[0];
        }

        return translate;
    }

    public @DrawableRes
    int getLocalizedIcon() {
        Language language = localStorage.getLanguage();
        return language == Language.RUSSIAN ? R.drawable.ic_russian : R.drawable.ic_english;

    }
}
