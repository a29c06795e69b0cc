/*
 * Lists categories as cards in a RecyclerView, each with a name, an image from assets and progress
 * through its levels. onBindViewHolder reads one Category and derives a progress bar, a localized
 * label and a percentage text from its passed and total level counts. Taps go to an optional
 * OnItemEventListener as adapter positions. The list is set only in the constructor; no method
 * here replaces it.
 */
package ua.zenrono.ww2quest.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.engine.models.Category;
import ua.zenrono.ww2quest.utils.ImageUtils;
import ua.zenrono.ww2quest.utils.PercentsUtils;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    private List<Category> data;
    private final LayoutInflater layoutInflater;
    /**
     * Created once per adapter from the context and reused on every bind.
     */
    private final ImageUtils imageUtils;
    private final LanguageController languageController;
    private OnItemEventListener onItemEventListener;

    public CategoriesAdapter(Context context, List<Category> data) {
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
        this.imageUtils = new ImageUtils(context);
        this.languageController = new LanguageController(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Category category = data.get(position);
        // The listener field is read at click time, so it can be set after binding; the position
        // is the one captured at this bind.
        holder.mainArea.setOnClickListener(view -> {
            if (onItemEventListener != null) {
                onItemEventListener.onClick(position);
            }
        });
        holder.title.setText(category.getName());
        // category.getImage() is passed to imageUtils as an asset name, not as a resource id.
        holder.image.setImageDrawable(imageUtils.getDrawableFromAssets(category.getImage()));
        // The max is set before the progress so the passed count is measured against this
        // category's own total; for example, 3 of 10 levels fills three tenths of the bar.
        holder.progress.setMax(category.getLevelsNumber());
        holder.progress.setProgress(category.getPassedLevelsNumber());
        holder.progressDescription.setText(languageController.getLocalizedString(R.array.progress));
        // makePercents receives the passed and total counts, and whatever it returns is shown
        // followed by a percent sign.
        holder.progressPercents.setText(
                PercentsUtils.makePercents(
                        category.getPassedLevelsNumber(),
                        category.getLevelsNumber()
                ) + "%"
        );
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so data must be non-null.
        return data.size();
    }

    public void setOnItemEventListener(OnItemEventListener onItemClickListener) {
        this.onItemEventListener = onItemClickListener;
    }

    public interface OnItemEventListener {

        void onClick(int position);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_campaign_main_area)
        View mainArea;
        @BindView(R.id.item_campaign_title)
        TextView title;
        @BindView(R.id.item_campaign_icon)
        ImageView image;
        @BindView(R.id.item_campaign_progress_percents)
        TextView progressPercents;
        @BindView(R.id.item_campaign_progress_description)
        TextView progressDescription;
        @BindView(R.id.item_campaign_progress)
        ProgressBar progress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
