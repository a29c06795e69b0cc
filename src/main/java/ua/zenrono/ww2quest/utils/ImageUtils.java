/*
 * Loads a Drawable from the app's bundled assets by relative path, using the Context given at
 * construction; if opening or reading fails with an IOException, the error is logged and null is
 * returned.
 */
package ua.zenrono.ww2quest.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public final class ImageUtils {
    private Context context;

    public ImageUtils(Context context) {
        this.context = context;
    }

    public Drawable getDrawableFromAssets(String path) {
        Drawable drawable = null;
        try {
            InputStream inputStream = context.getAssets().open(path);
            drawable = Drawable.createFromStream(inputStream, null);
            inputStream.close();
        } catch(final IOException ex) {
            Timber.e(ex.toString());
        }

        return drawable;
    }

}
