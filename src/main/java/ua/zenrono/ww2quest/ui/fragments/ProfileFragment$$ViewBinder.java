/*
 * Binds the profile layout's root container to ProfileFragment.root. There are no click bindings,
 * so its InnerUnbinder only nulls that field, and a second unbind throws because the stored target
 * is cleared after the first.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ua.zenrono.ww2quest.R;

// Generated code from Butter Knife. Do not modify!
public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Binding fails here if screen_profile_root is absent from the layout passed as source.
    view = finder.findRequiredView(source, R.id.screen_profile_root, "field 'root'");
    target.root = finder.castView(view, R.id.screen_profile_root, "field 'root'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProfileFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.root = null;
    }
  }
}
