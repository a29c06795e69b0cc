/*
 * Looks up the balance text and the back control in the inflated layout, wires the back control to
 * onBackClick, and returns an unbinder that undoes both.
 */
package ua.zenrono.ww2quest.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ua.zenrono.ww2quest.R;

/**
 * Binds activity_container's balance and back control for the screens that call showInContainer.
 * Screens with a binder of their own do not reach this one.
 */
public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing, so the layout must contain both views before
    // bind is called.
    view = finder.findRequiredView(source, R.id.main_money, "field 'containerMoney'");
    target.containerMoney = finder.castView(view, R.id.main_money, "field 'containerMoney'");
    view = finder.findRequiredView(source, R.id.main_navigation_back, "method 'onBackClick'");
    unbinder.backView = view;
    // DebouncingOnClickListener drops further clicks until the next frame, so a quick double tap
    // calls onBackClick only once.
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

  protected static class InnerUnbinder<T extends BaseActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws IllegalStateException, because target is cleared after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.containerMoney = null;
      // backView is kept only so its listener can be removed here.
      backView.setOnClickListener(null);
    }
  }
}
