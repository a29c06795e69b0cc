/*
 * Shows a yes/no prompt titled from the continue_playing_long resource and reports the answer as a
 * local broadcast, using action constants from GameActivity. OK sends ACTION_WATCH_AD and No sends
 * ACTION_DONT_WATCH. The dialog takes no arguments and keeps no state, and it closes itself after
 * sending either broadcast.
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

public class ContinuePlayingDialog extends BaseDialog {
    public static final String TAG = ContinuePlayingDialog.class.getSimpleName();

    public static DialogFragment newInstance() {
        return new ContinuePlayingDialog();
    }

    @Override
    @NonNull
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        LanguageController languageController = new LanguageController(getContext());

        return new AlertDialog.Builder(getContext())
                .setView(R.layout.dialog_continue_playing)
                .setTitle(languageController.getLocalizedString(R.array.continue_playing_long))
                .setCancelable(false)
                .setNegativeButton(languageController.getLocalizedString(R.array.no), (dialog, which) -> {
                    // The dialog does not act on the choice itself. Whatever receiver listens for
                    // this action handles the refusal.
                    Intent intent = new Intent(GameActivity.ACTION_DONT_WATCH);
                    // LocalBroadcastManager delivers only inside this app's process, and only to
                    // receivers registered for this exact action; if none are registered, nothing
                    // happens.
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    // The broadcast goes out before dismiss, so getContext() is called while the
                    // fragment is still attached.
                    dismiss();
                })
                .setPositiveButton(languageController.getLocalizedString(R.array.ok), (dialog, which) -> {
                    // Acceptance is only broadcast.
                    Intent intent = new Intent(GameActivity.ACTION_WATCH_AD);
                    // The intent carries no extras, so receivers must decide on the action string
                    // alone.
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    dismiss();
                })
                .create();
    }
}
