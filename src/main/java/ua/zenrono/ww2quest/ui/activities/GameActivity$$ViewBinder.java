/*
 * Wires the game screen's views into a GameActivity. bind finds each view id in the source, casts
 * it where the field's type is narrower than View, and stores it on the activity. It then returns
 * an unbinder that later nulls those same fields. The three life views are collected into one list
 * in layout order, so index 0 is the first life. Each unbinder can be used once, because a second
 * unbind call finds its target already cleared and throws.
 */
package ua.zenrono.ww2quest.ui.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import ua.zenrono.ww2quest.R;

public class GameActivity$$ViewBinder<T extends GameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from an overridable factory, and it holds the target until unbind is
    // called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.screen_game_money, "field 'money'");
    target.money = finder.castView(view, R.id.screen_game_money, "field 'money'");
    view = finder.findRequiredView(source, R.id.screen_game_points, "field 'points'");
    target.points = finder.castView(view, R.id.screen_game_points, "field 'points'");
    view = finder.findRequiredView(source, R.id.screen_game_life_container, "field 'lifeContainer'");
    // lifeContainer and timerContainer are declared as plain View, so the found view is stored
    // without a cast.
    target.lifeContainer = view;
    view = finder.findRequiredView(source, R.id.screen_game_timer_container, "field 'timerContainer'");
    target.timerContainer = view;
    view = finder.findRequiredView(source, R.id.screen_game_timer, "field 'timer'");
    target.timer = finder.castView(view, R.id.screen_game_timer, "field 'timer'");
    view = finder.findRequiredView(source, R.id.screen_game_timer_progress, "field 'timerProgress'");
    target.timerProgress = finder.castView(view, R.id.screen_game_timer_progress, "field 'timerProgress'");
    // The order of these ids sets the list indexes 0 to 2, which the activity's life update loop
    // relies on.
    target.lives = Utils.listOf(
        finder.findRequiredView(source, R.id.screen_game_life_1, "field 'lives'"), 
        finder.findRequiredView(source, R.id.screen_game_life_2, "field 'lives'"), 
        finder.findRequiredView(source, R.id.screen_game_life_3, "field 'lives'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simplest possible implementation of {@link Unbinder} that is used by the generated
   * view binders.
   */
  protected static class InnerUnbinder<T extends GameActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Because target is null after the first call, a repeated unbind fails here instead of
      // touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target only after the fields are reset is what arms the guard above.
      target = null;
    }

    /**
     * Resets every field that bind assigned, so the activity no longer holds its views.
     */
    protected void unbind(T target) {
      target.money = null;
      target.points = null;
      target.lifeContainer = null;
      target.timerContainer = null;
      target.timer = null;
      target.timerProgress = null;
      target.lives = null;
    }
  }
}
