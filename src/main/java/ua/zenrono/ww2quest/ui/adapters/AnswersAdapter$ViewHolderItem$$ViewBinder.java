/*
 * Fills the three view fields of an AnswersAdapter.ViewHolderItem from a layout and clears them
 * again. bind looks each view up by id in source, stores it on the target and returns an
 * InnerUnbinder that holds that target; calling unbind on it nulls the fields.
 */
package ua.zenrono.ww2quest.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ua.zenrono.ww2quest.R;

public class AnswersAdapter$ViewHolderItem$$ViewBinder<T extends AnswersAdapter.ViewHolderItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout without this id fails here, and the quoted text names
    // the field in that failure.
    view = finder.findRequiredView(source, R.id.item_answer_main_area, "field 'mainArea'");
    target.mainArea = view;
    view = finder.findRequiredView(source, R.id.item_answer_background, "field 'background'");
    target.background = view;
    view = finder.findRequiredView(source, R.id.item_answer_title, "field 'title'");
    // title is declared as a TextView, so the found view is cast; mainArea and background stay
    // plain View.
    target.title = finder.castView(view, R.id.item_answer_title, "field 'title'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AnswersAdapter.ViewHolderItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mainArea = null;
      target.background = null;
      target.title = null;
    }
  }
}
