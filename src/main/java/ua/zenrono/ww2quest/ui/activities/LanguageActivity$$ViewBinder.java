/*
 * Binds the language screen's views to a LanguageActivity. It stores the money text view and app
 * bar on the activity and attaches a click listener to the back view that calls onBackClick. The
 * back view is not a field of the activity, so the unbinder keeps it in order to detach the
 * listener later. Unbinding nulls both fields, clears that listener, and throws if called a second
 * time.
 */
package ua.zenrono.ww2quest.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ua.zenrono.ww2quest.R;

public class LanguageActivity$$ViewBinder<T extends LanguageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.main_money, "field 'money'");
    target.money = finder.castView(view, R.id.main_money, "field 'money'");
    view = finder.findRequiredView(source, R.id.main_app_bar_layout, "field 'appBar'");
    target.appBar = view;
    // The description names a method because this view is looked up only so it can receive clicks.
    view = finder.findRequiredView(source, R.id.main_navigation_back, "method 'onBackClick'");
    unbinder.backView = view;
    // The debouncing listener folds clicks made in quick succession into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simplest possible implementation of {@link Unbinder} that is used by the generated
   * view binders.
   */
  protected static class InnerUnbinder<T extends LanguageActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.money = null;
      target.appBar = null;

      // Removing the listener stops the view from keeping a reference to the activity.
      backView.setOnClickListener(null);
    }
  }
}
