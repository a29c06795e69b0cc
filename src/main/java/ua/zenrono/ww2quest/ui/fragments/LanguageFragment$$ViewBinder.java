/*
 * Wires the language screen's views to a LanguageFragment. bind looks up the root container and
 * the English, Russian and save buttons in the inflated layout, stores root on the fragment, and
 * attaches click listeners that call the fragment's handlers. The returned InnerUnbinder keeps the
 * three button views so that unbind can later drop the fragment's root reference and detach the
 * listeners.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ua.zenrono.ww2quest.R;

// Generated code from Butter Knife. Do not modify!
public class LanguageFragment$$ViewBinder<T extends LanguageFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.screen_language_root, "field 'root'");
    target.root = finder.castView(view, R.id.screen_language_root, "field 'root'");
    view = finder.findRequiredView(source, R.id.screen_language_english, "method 'onEnglishClick'");
    unbinder.englishView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEnglishClick();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_language_russian, "method 'onRussianClick'");
    unbinder.russianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRussianClick();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_language_save, "method 'onSaveClick'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LanguageFragment> implements Unbinder {
    View englishView;

    View russianView;

    View saveView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind is rejected because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.root = null;

      englishView.setOnClickListener(null);
      russianView.setOnClickListener(null);
      saveView.setOnClickListener(null);
    }
  }
}
