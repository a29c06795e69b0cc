/*
 * Shows every category of the loaded game data in a two-column grid, with an overall progress bar
 * and percentage above it, and opens CategoryActivity for a tapped category. onCreateView binds
 * the views, localizes the text under root, sets up the grid and loads data from DataFactory. It
 * then fills the progress info and creates the adapter. onResume relies on that order because it
 * uses both adapter and data, and on each return it redraws the grid and re-reads the totals from
 * the same data object.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.parceler.Parcels;

import timber.log.Timber;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.DataFactory;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.engine.models.Data;
import ua.zenrono.ww2quest.ui.activities.CategoryActivity;
import ua.zenrono.ww2quest.ui.adapters.CategoriesAdapter;
import ua.zenrono.ww2quest.utils.PercentsUtils;

public class CategoriesListFragment extends BaseFragment {

    /**
     * Screen name reported through track each time the fragment resumes.
     */
    public final static String NAME = "CategoriesListFragment";

    @BindView(R.id.screen_categories_list_root) ViewGroup root;
    @BindView(R.id.screen_categories_list_list) RecyclerView recyclerView;
    @BindView(R.id.screen_categories_list_progress) ProgressBar progressBar;
    @BindView(R.id.screen_categories_list_progress_percents) TextView progressInPercents;

    CategoriesAdapter adapter;
    Data data;
    LanguageController languageController;


    public CategoriesListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_categories_list, container, false);
        // Binding must come before any use of root, recyclerView, progressBar or
        // progressInPercents below, because until then those fields are null.
        ButterKnife.bind(this, view);
        languageController = new LanguageController(getContext());
        localizeAllChildren(languageController, root);
        // Two columns, filled row by row as the list scrolls vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not depend on adapter contents, so item
        // changes do not trigger a relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        // From here on data is assumed non-null: setInfo and setCategories dereference it without
        // a check.
        data = DataFactory.getData(getContext());
        Timber.i("size = " + ((data != null)?(data.getCategories().get(0).getName()):("null")));

        setInfo();
        setCategories();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Safe to call only because onCreateView always runs before onResume and creates the
        // adapter in setCategories.
        adapter.notifyDataSetChanged();
        setInfo();
        track(NAME);
    }



    void setInfo(){
        // The bar's range is the total level count and its fill is the number passed. For example,
        // 40 levels with 10 passed shows a quarter-full bar.
        progressBar.setMax(data.getTotalLevelsNumber());
        progressBar.setProgress(data.getTotalPassedLevelsNumber());
        String progressString = PercentsUtils.makePercents(data.getTotalPassedLevelsNumber(), data.getTotalLevelsNumber()) + "%";
        progressInPercents.setText(progressString);
    }

    void setCategories(){
        adapter = new CategoriesAdapter(getActivity(), data.getCategories());
        // The adapter reports the tapped position. onCreateView passes that same
        // data.getCategories() list to the adapter, so the position is used directly as the index
        // for data.getCategory.
        adapter.setOnItemEventListener(index -> onCategoryStart(index));
        recyclerView.setAdapter(adapter);
    }

    void onCategoryStart(int index){
        Timber.i("starting category %d", index);
        Intent intent = new Intent(getActivity(), CategoryActivity.class);
        // The extra key must match the string CategoryFragment reads from its arguments. Parceler
        // wraps the Category so it can travel as a Parcelable.
        intent.putExtra("ua.zenrono.ww2questui.activities.ARG_CATEGORY", Parcels.wrap(data.getCategory(index)));
        startActivity(intent);
    }
}
