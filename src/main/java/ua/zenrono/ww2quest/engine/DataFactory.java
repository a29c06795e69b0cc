/*
 * Loads the quiz content. The asset path comes from a localized string array, and Gson parses the
 * JSON file at that path into a Data tree. Each level is then flagged as passed or not from local
 * storage.
 */
package ua.zenrono.ww2quest.engine;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import timber.log.Timber;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.engine.models.Category;
import ua.zenrono.ww2quest.engine.models.Data;
import ua.zenrono.ww2quest.engine.models.Level;
import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;

public final class DataFactory {

    public static Data getData(Context context) {
        Data data = null;
        try {
            String dataPath = new LanguageController(context).getLocalizedString(R.array.data_path);
            AssetManager assetManager = context.getAssets();
            InputStream ims = assetManager.open(dataPath);
            Gson gson = new Gson();
            Reader reader = new InputStreamReader(ims);
            data = gson.fromJson(reader, Data.class);
            reader.close();
            setPassedLevels(data);
        } catch (IOException ie) {
            ie.printStackTrace();
            Timber.e(ie.getMessage());
        }
        // Null when the asset cannot be opened or read; the IOException is only logged.
        return data;
    }

    private static void setPassedLevels(Data data) {
        LocalStorage localStorage = new PaperStorage();
        for (Category category : data.getCategories()) {
            for (Level level : category.getLevels()) {
                // Progress is keyed by category id plus level number, so renumbering levels in the
                // JSON changes which levels count as passed.
                level.setPassed(localStorage.isLevelPassed(category.getId(), level.getNumber()));
            }
        }
    }
}
