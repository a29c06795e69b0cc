/*
 * Connects the main menu layout to a MainFragment. bind looks up the progress bar, score and
 * reward labels, language icon, daily-challenge badges, and rate and cross-promotion cards, and
 * stores them in the fragment's fields. It then attaches click listeners to eight menu cards that
 * call the matching fragment handlers; the cross-promotion card is both a stored field and a click
 * target. InnerUnbinder holds each clickable view so that unbind can clear the fragment's view
 * fields and remove every listener it set, which stops the detached views from calling back into
 * the fragment.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ua.zenrono.ww2quest.R;

// Generated code from Butter Knife. Do not modify!
public class MainFragment$$ViewBinder<T extends MainFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup fails when the id is missing from the inflated layout, so every view listed here
    // must exist in screen_main; castView then checks that the view matches the field's type.
    view = finder.findRequiredView(source, R.id.screen_main_root, "field 'root'");
    target.root = finder.castView(view, R.id.screen_main_root, "field 'root'");
    view = finder.findRequiredView(source, R.id.screen_main_campaign_progress, "field 'campaignProgress'");
    target.campaignProgress = finder.castView(view, R.id.screen_main_campaign_progress, "field 'campaignProgress'");
    view = finder.findRequiredView(source, R.id.screen_main_campaign_progress_percents, "field 'campaignProgressPercents'");
    target.campaignProgressPercents = finder.castView(view, R.id.screen_main_campaign_progress_percents, "field 'campaignProgressPercents'");
    view = finder.findRequiredView(source, R.id.screen_main_hardcore_last_score, "field 'hardcoreLastScore'");
    target.hardcoreLastScore = finder.castView(view, R.id.screen_main_hardcore_last_score, "field 'hardcoreLastScore'");
    view = finder.findRequiredView(source, R.id.screen_main_language_icon, "field 'languageIcon'");
    target.languageIcon = finder.castView(view, R.id.screen_main_language_icon, "field 'languageIcon'");
    view = finder.findRequiredView(source, R.id.screen_main_card_rate_us_container, "field 'rateContainer'");
    // rateContainer and the other plain View fields need no cast, so the found view is assigned
    // directly.
    target.rateContainer = view;
    view = finder.findRequiredView(source, R.id.screen_main_card_rate_us_reward, "field 'rateReward'");
    target.rateReward = finder.castView(view, R.id.screen_main_card_rate_us_reward, "field 'rateReward'");
    view = finder.findRequiredView(source, R.id.screen_main_card_try_game_reward, "field 'tryGameReward'");
    target.tryGameReward = finder.castView(view, R.id.screen_main_card_try_game_reward, "field 'tryGameReward'");
    view = finder.findRequiredView(source, R.id.screen_main_daily_arcade, "field 'dailyArcade'");
    target.dailyArcade = view;
    view = finder.findRequiredView(source, R.id.screen_main_daily_hardcore, "field 'dailyHardcore'");
    target.dailyHardcore = view;
    // The description names both the field and the method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.screen_main_card_cross_ad, "field 'crossAd' and method 'onCrossAdClick'");
    target.crossAd = view;
    // The unbinder keeps its own reference here, as it does for the method-only cards, whose views
    // have no fragment field to reach them through.
    unbinder.crossAdView = view;
    // Handlers run through the final target parameter captured by the listener, so the listener
    // keeps the fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCrossAdClick();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_main_card_cross_ad_image, "field 'crossAdImage'");
    target.crossAdImage = finder.castView(view, R.id.screen_main_card_cross_ad_image, "field 'crossAdImage'");
    view = finder.findRequiredView(source, R.id.screen_main_card_arcade, "method 'onArcadeClick'");
    unbinder.arcadeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onArcadeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_main_card_campaign, "method 'onCampaignClick'");
    unbinder.campaignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCampaignClick();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_main_card_hardcore, "method 'onHardcoreClick'");
    unbinder.hardcoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHardcoreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_main_card_language, "method 'onLanguageClick'");
    unbinder.languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLanguageClick();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_main_card_shop, "method 'onShopClick'");
    unbinder.shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShopClick();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_main_card_rate_us, "method 'onRateClick'");
    unbinder.rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRateClick();
      }
    });
    // The multiplayer card is routed to onContactClick, so the view id and the handler name
    // differ.
    view = finder.findRequiredView(source, R.id.screen_main_card_multiplayer, "method 'onContactClick'");
    unbinder.contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContactClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * The fragment has no field for the method-only cards, so these references are what unbind uses
   * to reach them.
   */
  protected static class InnerUnbinder<T extends MainFragment> implements Unbinder {
    View crossAdView;

    View arcadeView;

    View campaignView;

    View hardcoreView;

    View languageView;

    View shopView;

    View rateView;

    View contactView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind twice throws, since target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to add their own cleanup; fields are nulled and listeners
     * removed in the same order the bindings were made.
     */
    protected void unbind(T target) {
      target.root = null;
      target.campaignProgress = null;
      target.campaignProgressPercents = null;
      target.hardcoreLastScore = null;
      target.languageIcon = null;
      target.rateContainer = null;
      target.rateReward = null;
      target.tryGameReward = null;
      target.dailyArcade = null;
      target.dailyHardcore = null;
      crossAdView.setOnClickListener(null);
      target.crossAd = null;
      target.crossAdImage = null;
      arcadeView.setOnClickListener(null);
      campaignView.setOnClickListener(null);
      hardcoreView.setOnClickListener(null);
      languageView.setOnClickListener(null);
      shopView.setOnClickListener(null);
      rateView.setOnClickListener(null);
      contactView.setOnClickListener(null);
    }
  }
}
