package ua.zenrono.ww2quest.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.language.LanguageController;

public class ContinuePlayingDialog extends BaseDialog {
    public static final String TAG = ContinuePlayingDialog.class.getSimpleName();

    public static DialogFragment newInstance() {
        return new ContinuePlayingDialog();
    }

    @Override
    @NonNull
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        LanguageController languageController = new LanguageController(getContext());

        // Not cancelable, so the user has to press one of the two buttons, and exactly one of the
        // two broadcasts goes out before the dialog closes.
        return new AlertDialog.Builder(getContext())
                .setView(R.layout.dialog_continue_playing)
                .setTitle(languageController.getLocalizedString(R.array.continue_playing_long))
                .setCancelable(false)
                .setNegativeButton(languageController.getLocalizedString(R.array.no), (dialog, which) -> {
                    // The dialog does not act on the choice itself. Whatever receiver listens for
                    // this exact action string handles the refusal.
                    Intent intent = new Intent("ua.zenrono.ww2questui.fragments.ACTION_DONT_WATCH");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    dismiss();
                })
                .setPositiveButton(languageController.getLocalizedString(R.array.ok), (dialog, which) -> {
                    // Acceptance is only broadcast. The action string must match the receiver's
                    // filter character for character.
                    Intent intent = new Intent("ua.zenrono.ww2questui.fragments.ACTION_WATCH_ADD");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    dismiss();
                })
                .create();
    }
}
