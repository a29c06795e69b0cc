package ua.zenrono.ww2quest.ui.fragments;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ua.zenrono.ww2quest.R;

public class CategoryFragment$$ViewBinder<T extends CategoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the target until unbind. A subclass can
    // swap it in by overriding createUnbinder.
    CategoryFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookup: if the source has no view with this id, binding fails here and does not
    // carry on with a null field. castView then converts it to the field's declared type, and the
    // quoted field name appears in any error.
    view = finder.findRequiredView(source, R.id.screen_campaign_root, "field 'root'");
    target.root = finder.castView(view, R.id.screen_campaign_root, "field 'root'");
    view = finder.findRequiredView(source, R.id.screen_campaign_ollapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.screen_campaign_ollapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.screen_campaign_title, "field 'title'");
    target.title = finder.castView(view, R.id.screen_campaign_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.screen_campaign_description, "field 'description'");
    target.description = finder.castView(view, R.id.screen_campaign_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.screen_campaign_image, "field 'image'");
    target.image = finder.castView(view, R.id.screen_campaign_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.screen_campaign_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.screen_campaign_progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.screen_campaign_progress_percents, "field 'progressPercents'");
    target.progressPercents = finder.castView(view, R.id.screen_campaign_progress_percents, "field 'progressPercents'");
    view = finder.findRequiredView(source, R.id.screen_campaign_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.screen_campaign_list, "field 'recyclerView'");
    return unbinder;
  }

  /**
   * Protected hook that returns the unbinder bind hands back. Overriding it together with
   * unbind(T) lets a subclass clear extra fields.
   */
  protected CategoryFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CategoryFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment only until unbind, so the views are not kept reachable through the
   * unbinder after that.
   */
  protected static class InnerUnbinder<T extends CategoryFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind target is null, so this check turns a repeated call into an
      // exception instead of a silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the eight fields that bind assigned, in the same order. Any field added to
     * bind must be cleared here too.
     */
    protected void unbind(T target) {
      target.root = null;
      target.collapsingToolbar = null;
      target.title = null;
      target.description = null;
      target.image = null;
      target.progressBar = null;
      target.progressPercents = null;
      target.recyclerView = null;
    }
  }
}
