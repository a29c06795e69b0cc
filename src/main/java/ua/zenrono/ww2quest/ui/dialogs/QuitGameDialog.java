/*
 * Asks the player to confirm quitting. No only closes the dialog, while OK sends an ACTION_QUIT
 * local broadcast and then closes it. The dialog has no arguments or state, so newInstance only
 * constructs it.
 */
package ua.zenrono.ww2quest.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.ui.activities.GameActivity;

public class QuitGameDialog extends BaseDialog {
    public static final String TAG = QuitGameDialog.class.getSimpleName();

    public static DialogFragment newInstance() {
        return new QuitGameDialog();
    }

    @Override
    @NonNull
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        LanguageController languageController = new LanguageController(getContext());
        // Unlike the other dialogs it sets no custom view, so the title alone carries the
        // question.
        return new AlertDialog.Builder(getContext())
                .setTitle(languageController.getLocalizedString(R.array.really_quit))
                .setCancelable(false)
                .setNegativeButton(languageController.getLocalizedString(R.array.no), (dialog, which) -> {
                    // Declining sends no broadcast, so no receiver ever hears of this choice.
                    dismiss();
                })
                .setPositiveButton(languageController.getLocalizedString(R.array.ok), (dialog, which) -> {
                    // Quitting is done by whoever receives this local broadcast: GameActivity.
                    Intent intent = new Intent(GameActivity.ACTION_QUIT);
                    // The intent carries no extras, and the action alone tells the receiver what
                    // to do.
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    dismiss();
                })
                .create();
    }
}
