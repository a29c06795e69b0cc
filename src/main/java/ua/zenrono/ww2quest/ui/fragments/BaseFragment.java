/*
 * Helpers that fragment subclasses call from their own lifecycle methods. Each needs the fragment
 * attached, since they use getActivity, getResources or getContext.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ua.zenrono.ww2quest.analytics.AnalyticsHelper;
import ua.zenrono.ww2quest.engine.language.LanguageController;

/**
 * Shared by every screen fragment: screen tracking, localized fixed labels and a progress dialog.
 */
public abstract class BaseFragment extends Fragment {

    private ProgressDialog progressDialog;

    protected void track(String screenName) {
        AnalyticsHelper.trackScreen(getActivity(), screenName);
    }

    /**
     * Walks the whole tree under root. A TextView whose tag names a string-array gets that
     * array's entry for the chosen language.
     */
    protected void localizeAllChildren(LanguageController languageController, ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // A ViewGroup is only recursed into and never given text itself; the walk goes
            // depth-first in child order.
            if (child instanceof ViewGroup) {
                localizeAllChildren(languageController, (ViewGroup) child);
            } else if (child instanceof TextView && child.getTag() instanceof String) {
                // The tag is an array resource name in this package; getIdentifier returns 0 when
                // no such array exists.
                int arrayId = getResources().getIdentifier((String) child.getTag(), "array",
                        getContext().getPackageName());
                ((TextView) child).setText(languageController.getLocalizedString(arrayId));
            }
        }
    }

    protected void showProgress(boolean show) {
        if (show) {
            // An indeterminate spinner with no title or message.
            progressDialog = ProgressDialog.show(getActivity(), null, null, true);
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
