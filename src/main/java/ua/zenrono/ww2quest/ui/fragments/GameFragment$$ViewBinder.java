/*
 * Binds a GameFragment's view fields and click handlers to the views of an inflated layout, and
 * later undoes that binding. bind looks up each required view by id through the Finder, casts it
 * to the field's type and stores it on the target. Four views also get debouncing click listeners
 * that call the target's unzoom, zoom, skip and 50/50 handlers. Those four views are kept on the
 * returned InnerUnbinder, so unbind can null every field and detach every listener.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.gms.ads.AdView;

import ua.zenrono.ww2quest.R;

public class GameFragment$$ViewBinder<T extends GameFragment> implements ViewBinder<T> {
  /**
   * Each lookup passes a text naming the field or method that needs the view, which the Finder
   * uses when it reports a problem. findRequiredView throws when an id is absent, so a layout
   * missing any of these ids stops binding partway, with the earlier fields already set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.screen_game_root, "field 'root'");
    target.root = finder.castView(view, R.id.screen_game_root, "field 'root'");
    view = finder.findRequiredView(source, R.id.screen_game_title, "field 'title'");
    target.title = finder.castView(view, R.id.screen_game_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.screen_game_image, "field 'image'");
    target.image = finder.castView(view, R.id.screen_game_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.screen_game_zoomed_image_container, "field 'zoomedImageContainer' and method 'onUnzoomClick'");
    // The container is stored as a plain View, so no cast is needed. The same view is kept on the
    // unbinder so that its click listener can be removed later.
    target.zoomedImageContainer = view;
    unbinder.unzoomView = view;
    // DebouncingOnClickListener passes clicks that get through its debounce on to doClick. doClick
    // then calls the handler on the bound target, which is captured as a final parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUnzoomClick();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_game_zoomed_image, "field 'zoomedImage'");
    target.zoomedImage = finder.castView(view, R.id.screen_game_zoomed_image, "field 'zoomedImage'");
    view = finder.findRequiredView(source, R.id.screen_game_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.screen_game_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.screen_game_skip_cost, "field 'skipCost'");
    target.skipCost = finder.castView(view, R.id.screen_game_skip_cost, "field 'skipCost'");
    view = finder.findRequiredView(source, R.id.screen_game_fifty_cost, "field 'fiftyCost'");
    target.fiftyCost = finder.castView(view, R.id.screen_game_fifty_cost, "field 'fiftyCost'");
    view = finder.findRequiredView(source, R.id.screen_game_ad, "field 'adView'");
    target.adView = finder.castView(view, R.id.screen_game_ad, "field 'adView'");
    // The zoom button has no field on the target; only its listener is bound, so the unbinder's
    // reference is the only way to detach it.
    view = finder.findRequiredView(source, R.id.screen_game_zoom_button, "method 'onZoomClick'");
    unbinder.zoomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onZoomClick();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_game_skip, "method 'onSkipHintClick'");
    unbinder.skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSkipHintClick();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_game_fifty, "method 'onFiftyHintClick'");
    unbinder.fiftyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFiftyHintClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind. Its view fields are package-private so that bind can fill them
   * directly.
   */
  protected static class InnerUnbinder<T extends GameFragment> implements Unbinder {
    private T target;

    View unzoomView;
    View zoomButtonView;
    View skipButtonView;
    View fiftyButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind works only once: target is nulled after the clearing step, so a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field that bind assigned and detaches all four click listeners, so the views stop
     * referring to the fragment. Any field or listener added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.root = null;
      target.title = null;
      target.image = null;
      unzoomView.setOnClickListener(null);
      target.zoomedImageContainer = null;
      target.zoomedImage = null;
      target.recyclerView = null;
      target.skipCost = null;
      target.fiftyCost = null;
      target.adView = null;
      zoomButtonView.setOnClickListener(null);
      skipButtonView.setOnClickListener(null);
      fiftyButtonView.setOnClickListener(null);
    }
  }
}
