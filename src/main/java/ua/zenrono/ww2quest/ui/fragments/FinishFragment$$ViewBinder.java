/*
 * Connects FinishFragment to its inflated layout. bind looks up each required view by id through
 * the Finder and assigns it to the fragment's matching field, casting where the field is narrower
 * than View. It then attaches click listeners to four button views that call the fragment's
 * handlers. The returned InnerUnbinder holds the target and those four buttons, and its unbind
 * clears every bound field and detaches the listeners. bind must run before any bound field is
 * read, and unbind may run only once per bind.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ua.zenrono.ww2quest.R;

/**
 * Generic over T so that subclasses of FinishFragment bind through the same code; it writes the
 * target's package-private fields directly, so it has to stay in the fragment's package.
 */
public class FinishFragment$$ViewBinder<T extends FinishFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass binder can return its own InnerUnbinder subclass
    // that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the description string, when the id is absent from source,
    // so binding stops at the first id the layout lacks.
    view = finder.findRequiredView(source, R.id.screen_finish_root, "field 'root'");
    // castView converts to the field's declared type, and the description is used in the error if
    // the view has a different class.
    target.root = finder.castView(view, R.id.screen_finish_root, "field 'root'");
    view = finder.findRequiredView(source, R.id.screen_finish_true_percents, "field 'truePercents'");
    target.truePercents = finder.castView(view, R.id.screen_finish_true_percents, "field 'truePercents'");
    view = finder.findRequiredView(source, R.id.screen_finish_false_percents, "field 'falsePercents'");
    target.falsePercents = finder.castView(view, R.id.screen_finish_false_percents, "field 'falsePercents'");
    view = finder.findRequiredView(source, R.id.screen_finish_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.screen_finish_progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.screen_finish_name, "field 'levelName'");
    target.levelName = finder.castView(view, R.id.screen_finish_name, "field 'levelName'");
    view = finder.findRequiredView(source, R.id.screen_finish_description, "field 'levelDescription'");
    target.levelDescription = finder.castView(view, R.id.screen_finish_description, "field 'levelDescription'");
    view = finder.findRequiredView(source, R.id.screen_finish_score, "field 'score'");
    target.score = finder.castView(view, R.id.screen_finish_score, "field 'score'");
    view = finder.findRequiredView(source, R.id.screen_finish_ranking_container, "field 'highscoreContainer'");
    // Fields declared as plain View take the found view as is, with no cast.
    target.highscoreContainer = view;
    view = finder.findRequiredView(source, R.id.screen_finish_highscore, "field 'highscore'");
    target.highscore = finder.castView(view, R.id.screen_finish_highscore, "field 'highscore'");
    view = finder.findRequiredView(source, R.id.screen_finish_complete_time, "field 'completeTime'");
    target.completeTime = finder.castView(view, R.id.screen_finish_complete_time, "field 'completeTime'");
    view = finder.findRequiredView(source, R.id.screen_finish_coins_earned, "field 'coinsEarned'");
    target.coinsEarned = finder.castView(view, R.id.screen_finish_coins_earned, "field 'coinsEarned'");
    view = finder.findRequiredView(source, R.id.screen_finish_coins_earned_container, "field 'coinsEarnedContainer'");
    target.coinsEarnedContainer = view;
    view = finder.findRequiredView(source, R.id.screen_finish_progress_container, "field 'progressContainer'");
    target.progressContainer = view;
    view = finder.findRequiredView(source, R.id.screen_finish_daily_challenge, "field 'dailyContainer'");
    target.dailyContainer = view;
    view = finder.findRequiredView(source, R.id.screen_finish_daily_challenge_text, "field 'daily'");
    target.daily = finder.castView(view, R.id.screen_finish_daily_challenge_text, "field 'daily'");
    view = finder.findRequiredView(source, R.id.screen_finish_show_answers, "field 'showAnswers'");
    target.showAnswers = view;
    view = finder.findRequiredView(source, R.id.screen_finish_restart, "field 'restart'");
    target.restart = view;
    view = finder.findRequiredView(source, R.id.screen_finish_next_level, "field 'toNextLevel'");
    target.toNextLevel = view;
    // The click handlers go on separate button ids rather than on the showAnswers, restart and
    // toNextLevel views bound above, so these buttons are kept by the unbinder instead of the
    // fragment.
    view = finder.findRequiredView(source, R.id.screen_finish_show_answers_button, "method 'onShowAnswers'");
    // Kept so unbind can remove this listener later.
    unbinder.showAnswersButton = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click, so
    // fast repeated taps do not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAnswers();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_finish_to_main_button, "method 'onToMainMenu'");
    unbinder.toMainButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToMainMenu();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_finish_next_level_button, "method 'onToNextLevel'");
    unbinder.toNextLevelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToNextLevel();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_finish_restart_button, "method 'onRestart'");
    unbinder.restartButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestart();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FinishFragment> implements Unbinder {
    /**
     * Set to null once unbind has run; that null marks the bindings as cleared.
     */
    private T target;

    View showAnswersButton;

    View toMainButton;

    View toNextLevelButton;

    View restartButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of reaching into a fragment whose fields are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before the target reference is dropped, so an override of unbind(T)
      // still receives the fragment.
      unbind(target);
      target = null;
    }

    /**
     * An override should call this method so the four listeners are also removed.
     */
    protected void unbind(T target) {
      target.root = null;
      target.truePercents = null;
      target.falsePercents = null;
      target.progressBar = null;
      target.levelName = null;
      target.levelDescription = null;
      target.score = null;
      target.highscoreContainer = null;
      target.highscore = null;
      target.completeTime = null;
      target.coinsEarned = null;
      target.coinsEarnedContainer = null;
      target.progressContainer = null;
      target.dailyContainer = null;
      target.daily = null;
      target.showAnswers = null;
      target.restart = null;
      target.toNextLevel = null;

      // Each listener captures the fragment, so removing them stops the buttons from keeping it
      // reachable.
      showAnswersButton.setOnClickListener(null);

      toMainButton.setOnClickListener(null);

      toNextLevelButton.setOnClickListener(null);

      restartButton.setOnClickListener(null);
    }
  }
}
