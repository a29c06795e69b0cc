/*
 * Shows a congratulation alert with a caller-supplied message and a single OK button that only
 * closes it. The message travels through the fragment's arguments Bundle: newInstance writes it
 * and onCreateDialog reads it back.
 */
package ua.zenrono.ww2quest.ui.dialogs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.language.LanguageController;

public class CongratsDialog extends BaseDialog {
    public static final String TAG = CongratsDialog.class.getSimpleName();
    public static final String ARG_MESSAGE = "com.example.basicquizui.dialogs.ARG_MESSAGE";

    /**
     * Use this factory rather than the constructor, so the message sits in the arguments, which
     * the framework keeps when it recreates the fragment.
     */
    public static DialogFragment newInstance(String message) {
        DialogFragment dialog = new CongratsDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    @NonNull
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        String message = getArguments().getString(ARG_MESSAGE);
        // The title and button label are looked up through LanguageController by string-array
        // resource ids.
        LanguageController languageController = new LanguageController(getContext());

        return new AlertDialog.Builder(getContext())
                .setView(R.layout.dialog_congrats)
                .setTitle(languageController.getLocalizedString(R.array.congrats))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(languageController.getLocalizedString(R.array.ok), (dialog, which) -> {
                    dismiss();
                })
                .create();
    }
}
