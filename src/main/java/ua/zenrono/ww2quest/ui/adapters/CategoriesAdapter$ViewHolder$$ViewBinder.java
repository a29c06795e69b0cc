/*
 * Fills the six view fields of a CategoriesAdapter.ViewHolder from an item layout and clears them
 * later. bind resolves each field by its view id in source. It casts the view to the field's
 * declared type wherever that type is not plain View. It returns an InnerUnbinder that keeps the
 * target until unbind nulls all six fields.
 */
package ua.zenrono.ww2quest.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ua.zenrono.ww2quest.R;

public class CategoriesAdapter$ViewHolder$$ViewBinder<T extends CategoriesAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required; an absent id stops binding with an error that names the quoted
    // field.
    view = finder.findRequiredView(source, R.id.item_campaign_main_area, "field 'mainArea'");
    target.mainArea = view;
    view = finder.findRequiredView(source, R.id.item_campaign_title, "field 'title'");
    target.title = finder.castView(view, R.id.item_campaign_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.item_campaign_icon, "field 'image'");
    // castView turns the found View into the declared type, here ImageView; progress further down
    // becomes a ProgressBar.
    target.image = finder.castView(view, R.id.item_campaign_icon, "field 'image'");
    view = finder.findRequiredView(source, R.id.item_campaign_progress_percents, "field 'progressPercents'");
    target.progressPercents = finder.castView(view, R.id.item_campaign_progress_percents, "field 'progressPercents'");
    view = finder.findRequiredView(source, R.id.item_campaign_progress_description, "field 'progressDescription'");
    target.progressDescription = finder.castView(view, R.id.item_campaign_progress_description, "field 'progressDescription'");
    view = finder.findRequiredView(source, R.id.item_campaign_progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.item_campaign_progress, "field 'progress'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CategoriesAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set, so the holder no longer references the layout's views.
     */
    protected void unbind(T target) {
      target.mainArea = null;
      target.title = null;
      target.image = null;
      target.progressPercents = null;
      target.progressDescription = null;
      target.progress = null;
    }
  }
}
