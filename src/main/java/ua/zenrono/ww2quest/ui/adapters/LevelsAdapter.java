/*
 * Lists the levels of one category in a RecyclerView; each card shows a numbered title, an icon, a
 * description and a completed marker. The category string given to the constructor is passed to
 * Level.isPassed, so the same Level list can show different completion for different categories.
 * onBindViewHolder fills each card from one Level and the LanguageController. Taps reach the
 * optional OnItemEventListener as adapter positions.
 */
package ua.zenrono.ww2quest.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.language.LanguageController;
import ua.zenrono.ww2quest.engine.models.Level;

public class LevelsAdapter extends RecyclerView.Adapter<LevelsAdapter.ViewHolderItem> {

    private final LayoutInflater inflater;
    private final LanguageController languageController;
    private List<Level> data;
    private OnItemEventListener onItemEventListener;
    /**
     * Kept for the adapter's lifetime, and every card's completed check uses it.
     */
    private String category;

    @SuppressLint("UseSparseArrays")
    public LevelsAdapter(Context context, List<Level> data, String category) {
        this.data = data;
        this.category = category;
        this.inflater = LayoutInflater.from(context);
        languageController = new LanguageController(context);
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_level, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        Level level = data.get(position);
        // Captures the bind-time position; the listener field is read at click time, so it can be
        // set after binding.
        holder.mainArea.setOnClickListener(view -> {
            if (onItemEventListener != null) {
                onItemEventListener.onClick(position);
            }
        });
        // The localized level text serves as a format pattern, with the level number as its
        // argument.
        holder.title.setText(String.format(
                languageController.getLocalizedString(R.array.level),
                level.getNumber())
        );
        holder.icon.setImageResource(getLevelIcon(level.getNumber()));
        holder.description.setText(level.getDescription());
        holder.completed.setText(languageController.getLocalizedString(R.array.completed));
        // GONE rather than INVISIBLE, so a card for an unfinished level leaves no gap. Both cases
        // are set because holders are recycled.
        holder.completed.setVisibility(level.isPassed(category) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    @DrawableRes
    private int getLevelIcon(int levelNumber) {
        // Numbers above 4 are shifted down once, so 5 to 8 reuse the icons of 1 to 4; for example,
        // 7 becomes 3 and gets ic_level_3.
        if (levelNumber > 4) {
            levelNumber -= 4;
        }
        // This default covers 2 and any value no case matches, such as 0, negatives, or 9, which
        // is shifted to 5.
        @DrawableRes int res = R.drawable.ic_level_2;
        switch (levelNumber) {
            case 1:
                res = R.drawable.ic_level_1;
                break;
            case 3:
                res = R.drawable.ic_level_3;
                break;
            case 4:
                res = R.drawable.ic_level_4;
                break;
        }
        return res;
    }

    public void setOnItemEventListener(OnItemEventListener onItemClickListener) {
        this.onItemEventListener = onItemClickListener;
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.item_level_main_area)
        View mainArea;
        @BindView(R.id.item_level_completed)
        TextView completed;
        @BindView(R.id.item_level_icon)
        ImageView icon;
        @BindView(R.id.item_level_description)
        TextView description;
        @BindView(R.id.item_level_title)
        TextView title;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemEventListener {

        void onClick(int position);

    }

}
