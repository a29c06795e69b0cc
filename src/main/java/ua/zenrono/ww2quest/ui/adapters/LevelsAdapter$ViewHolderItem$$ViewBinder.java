/*
 * Fills the five view fields of a LevelsAdapter.ViewHolderItem from an item layout and clears them
 * again. bind looks each view up by id in source and stores mainArea as a plain View. It casts
 * title, description and completed to TextView and icon to ImageView. The returned InnerUnbinder
 * keeps the target until unbind nulls those fields.
 */
package ua.zenrono.ww2quest.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ua.zenrono.ww2quest.R;

public class LevelsAdapter$ViewHolderItem$$ViewBinder<T extends LevelsAdapter.ViewHolderItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // All lookups are required; a missing id ends binding with an error that names the quoted
    // field.
    view = finder.findRequiredView(source, R.id.item_level_main_area, "field 'mainArea'");
    target.mainArea = view;
    view = finder.findRequiredView(source, R.id.item_level_title, "field 'title'");
    target.title = finder.castView(view, R.id.item_level_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.item_level_description, "field 'description'");
    target.description = finder.castView(view, R.id.item_level_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.item_level_completed, "field 'completed'");
    target.completed = finder.castView(view, R.id.item_level_completed, "field 'completed'");
    view = finder.findRequiredView(source, R.id.item_level_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.item_level_icon, "field 'icon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LevelsAdapter.ViewHolderItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a second call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field set in bind, so the holder drops its references to the item views.
     */
    protected void unbind(T target) {
      target.mainArea = null;
      target.title = null;
      target.description = null;
      target.completed = null;
      target.icon = null;
    }
  }
}
