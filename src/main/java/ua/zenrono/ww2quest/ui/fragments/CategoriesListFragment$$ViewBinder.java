/*
 * Looks up the four views of the categories list screen in a layout source, stores them in the
 * fragment's package-level fields, and returns an unbinder that sets those same fields back to
 * null. bind has to run before the fragment touches root, recyclerView, progressBar or
 * progressInPercents. The returned unbinder can be used once; a second unbind throws
 * IllegalStateException.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ua.zenrono.ww2quest.R;

public class CategoriesListFragment$$ViewBinder<T extends CategoriesListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first and holds the target, so it can clear every field that the steps
    // below fill.
    CategoriesListFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is looked up as required, so a layout without one of these ids stops the bind
    // instead of leaving that field null. The quoted text names the field in the error.
    view = finder.findRequiredView(source, R.id.screen_categories_list_root, "field 'root'");
    target.root = finder.castView(view, R.id.screen_categories_list_root, "field 'root'");
    view = finder.findRequiredView(source, R.id.screen_categories_list_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.screen_categories_list_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.screen_categories_list_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.screen_categories_list_progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.screen_categories_list_progress_percents, "field 'progressInPercents'");
    target.progressInPercents = finder.castView(view, R.id.screen_categories_list_progress_percents, "field 'progressInPercents'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own unbinder that overrides unbind(T) to clear
   * more fields.
   */
  protected CategoriesListFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CategoriesListFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CategoriesListFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, which is what lets a repeated unbind be detected
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.root = null;
      target.recyclerView = null;
      target.progressBar = null;
      target.progressInPercents = null;
    }
  }
}
