package ua.zenrono.ww2quest.ui.dialogs;

import android.support.v4.app.DialogFragment;

/**
 * Common parent of the app's dialogs.
 */
public abstract class BaseDialog extends DialogFragment {
}
