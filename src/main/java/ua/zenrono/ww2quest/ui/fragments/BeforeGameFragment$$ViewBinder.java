/*
 * Connects BeforeGameFragment's bound fields and its onBeginClick handler to views in an inflated
 * layout, and undoes that wiring on request. bind looks up each view by id, casts it into the
 * matching field and attaches a click listener to the begin button. The returned InnerUnbinder
 * remembers both the target and that button. The first unbind call nulls the fields and removes
 * the listener; a second call throws.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ua.zenrono.ww2quest.R;

public class BeforeGameFragment$$ViewBinder<T extends BeforeGameFragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws an exception naming the field or method when its id is
   * absent from source, so a layout that lacks any of these ids fails to bind.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.screen_before_game_root, "field 'root'");
    target.root = finder.castView(view, R.id.screen_before_game_root, "field 'root'");
    view = finder.findRequiredView(source, R.id.screen_before_game_title, "field 'title'");
    target.title = finder.castView(view, R.id.screen_before_game_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.screen_before_game_description, "field 'description'");
    target.description = finder.castView(view, R.id.screen_before_game_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.screen_before_game_image, "field 'image'");
    target.image = finder.castView(view, R.id.screen_before_game_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.screen_before_game_latest_score, "field 'latestScore'");
    target.latestScore = finder.castView(view, R.id.screen_before_game_latest_score, "field 'latestScore'");
    view = finder.findRequiredView(source, R.id.screen_before_game_high_score, "field 'highScore'");
    target.highScore = finder.castView(view, R.id.screen_before_game_high_score, "field 'highScore'");
    view = finder.findRequiredView(source, R.id.screen_before_game_skill, "field 'skill'");
    target.skill = finder.castView(view, R.id.screen_before_game_skill, "field 'skill'");
    view = finder.findRequiredView(source, R.id.screen_before_game_daily_challenge, "field 'dailyChallenge'");
    target.dailyChallenge = finder.castView(view, R.id.screen_before_game_daily_challenge, "field 'dailyChallenge'");
    // The begin button is stored on the unbinder only so its listener can be cleared later. The
    // debouncing listener ignores clicks that arrive right after one it has just handled.
    view = finder.findRequiredView(source, R.id.screen_before_game_begin, "method 'onBeginClick'");
    unbinder.beginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBeginClick();
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that clears additional bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BeforeGameFragment> implements Unbinder {
    private T target;

    View beginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is non-null until the first unbind and null
      // afterwards.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each of the eight fields set in bind, so the fragment holds no view references
     * afterwards.
     */
    protected void unbind(T target) {
      target.root = null;
      target.title = null;
      target.description = null;
      target.image = null;
      target.latestScore = null;
      target.highScore = null;
      target.skill = null;
      target.dailyChallenge = null;
      beginView.setOnClickListener(null);
    }
  }
}
