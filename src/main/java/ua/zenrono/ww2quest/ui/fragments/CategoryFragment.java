/*
 * Shows one category (title, description, image, level progress and a vertical list of its levels)
 * and starts GameActivity in campaign mode for a tapped level. onCreateView unwraps the category
 * from the fragment arguments, builds the levels adapter and records in isPassed whether the
 * category was already complete. onResume refreshes the list and header. The first time it finds
 * the category newly complete, it adds 10 to the stored money, broadcasts a money-update intent,
 * shows a congratulations dialog and logs an analytics action. isPassed is the state that links
 * the two callbacks.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.parceler.Parcels;

import timber.log.Timber;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.analytics.AnalyticsHelper;
import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.engine.models.Category;
import ua.zenrono.ww2quest.ui.activities.GameActivity;
import ua.zenrono.ww2quest.ui.adapters.LevelsAdapter;
import ua.zenrono.ww2quest.ui.dialogs.CongratsDialog;
import ua.zenrono.ww2quest.utils.ImageUtils;
import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;
import ua.zenrono.ww2quest.utils.PercentsUtils;

public class CategoryFragment extends BaseFragment {

    public final static String NAME = "CategoryFragment";

    @BindView(R.id.screen_campaign_root) ViewGroup root;
    @BindView(R.id.screen_campaign_ollapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.screen_campaign_title) TextView title;
    @BindView(R.id.screen_campaign_description) TextView description;
    @BindView(R.id.screen_campaign_image) ImageView image;
    @BindView(R.id.screen_campaign_progress) ProgressBar progressBar;
    @BindView(R.id.screen_campaign_progress_percents) TextView progressPercents;
    @BindView(R.id.screen_campaign_list) RecyclerView recyclerView;


    private Category category;
    private LevelsAdapter adapter;
    /**
     * True once the category has been found complete, either at view creation or by onResume. It
     * gates the one-time reward.
     */
    private boolean isPassed;
    private LocalStorage localStorage;
    private LanguageController languageController;


    public CategoryFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_category_2, container, false);
        ButterKnife.bind(this, view);
        languageController = new LanguageController(getContext());
        localizeAllChildren(languageController, root);
        localStorage = new PaperStorage();
        // A single space keeps the collapsing toolbar's own title blank; the category name is
        // shown in the title TextView by setInfo instead.
        collapsingToolbar.setTitle(" ");
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        // Requires arguments holding the Parceler-wrapped Category under the same key
        // CategoriesListFragment uses for its intent extra. Without them, getArguments or the
        // unwrapped category is null and the code below fails.
        Parcelable parcel = getArguments().getParcelable("ua.zenrono.ww2questui.activities.ARG_CATEGORY");
        category = Parcels.unwrap(parcel);

        // setLevels must run here because onResume calls notifyDataSetChanged on the adapter it
        // creates.
        setLevels();
        // Taken when the view is built, so a category already finished on entry, or on view
        // recreation after finishing, never triggers the reward in onResume.
        isPassed = checkIfCategoryPassed();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
        setInfo();
        track(NAME);
        // Fires once, when the category was incomplete at creation and is complete now, i.e. its
        // last level was passed after this view was built.
        if (!isPassed && checkIfCategoryPassed()){
            // Set before the side effects, so later resumes skip the reward even though
            // checkIfCategoryPassed keeps returning true.
            isPassed = true;
            localStorage.setMoney(localStorage.getMoney() + 10);
            Intent intent = new Intent(GameActivity.ACTION_UPDATE_MONEY);
            // Sent locally so that any in-app receiver registered for ACTION_UPDATE_MONEY can
            // refresh the money shown.
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            DialogFragment newFragment = CongratsDialog
                    .newInstance(String.format(languageController.getLocalizedString(R.array.you_passed_category), category.getName()));
            newFragment.show(getFragmentManager(), CongratsDialog.TAG);
            AnalyticsHelper.trackAction(getActivity(), AnalyticsHelper.CATEGORY_ACTION, "CATEGORY FINISHED");
        }
    }

    void setInfo(){
        title.setText(category.getName());
        description.setText(category.getDescription());
        progressBar.setMax(category.getLevelsNumber());
        progressBar.setProgress(category.getPassedLevelsNumber());
        // The image is looked up by name in the app assets. A null result leaves whatever the
        // layout already shows.
        Drawable d = new ImageUtils(getContext()).getDrawableFromAssets(category.getImage());
        if (d != null) image.setImageDrawable(d);
        String progressString = PercentsUtils.makePercents(category.getPassedLevelsNumber(), category.getLevelsNumber()) + "%";
        progressPercents.setText(progressString);
    }

    void setLevels(){
        adapter = new LevelsAdapter(getActivity(), category.getLevels(), category.getId());
        adapter.setOnItemEventListener(index -> onLevelStart(index));
        recyclerView.setAdapter(adapter);
    }

    boolean checkIfCategoryPassed(){
        // A category with zero levels gives 0 == 0, so it counts as passed from creation and never
        // earns the reward.
        return category.getPassedLevelsNumber() == category.getLevelsNumber();
    }

    void onLevelStart(int index){
        Timber.i("starting level %d", index);
        Intent intent = new Intent(getActivity(), GameActivity.class);
        intent.putExtra(GameActivity.ARG_CATEGORY, category.getId());
        intent.putExtra(GameActivity.ARG_LEVEL, Parcels.wrap(category.getLevel(index)));
        // The game type travels as the enum constant's name string, not as a serialized enum.
        intent.putExtra(GameActivity.ARG_GAME_TYPE, GamePlay.GameType.CAMPAIGN.name());
        startActivity(intent);
    }
}
