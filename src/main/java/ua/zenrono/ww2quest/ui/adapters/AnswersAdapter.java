/*
 * Shows a list of answer strings as cards in a RecyclerView and reports taps by adapter position.
 * Two kinds of per-position state shape each card. The hidden set marks cards whose background
 * becomes invisible. currentClickedAnswer with currentClickedAnswerBackground picks one position
 * that gets a custom drawable instead of the selector. hideAnswer, setData and
 * setAnswerCorrectness each change this state and then call notifyDataSetChanged, so every visible
 * card is rebound through onBindViewHolder.
 */
package ua.zenrono.ww2quest.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ua.zenrono.ww2quest.R;

public class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.ViewHolderItem> {

    private List<String> data;
    private final LayoutInflater inflater;
    /**
     * Holds adapter positions, not answer text, so two equal strings are hidden separately.
     */
    private Set<Integer> hidden = new HashSet<>();
    private OnItemEventListener onItemEventListener;
    private int currentClickedAnswerBackground;
    /**
     * -1 matches no position, so until a click or setAnswerCorrectness every card uses the default
     * selector.
     */
    private int currentClickedAnswer = -1;

    @SuppressLint("UseSparseArrays")
    public AnswersAdapter(Context context, List<String> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        final String answer = data.get(position);
        // Both branches are needed because holders are recycled; without the VISIBLE case a reused
        // card could stay hidden. INVISIBLE keeps the card's space, so the other answers do not
        // shift.
        if (hidden.contains(position)) {
            holder.background.setVisibility(View.INVISIBLE);
        } else {
            holder.background.setVisibility(View.VISIBLE);
        }

        // Example: after setAnswerCorrectness(bg, 2), only the card at position 2 gets bg, and
        // every other card is reset to card_answer_selector.
        if (position == currentClickedAnswer) {
            holder.background.setBackgroundResource(currentClickedAnswerBackground);
        } else {
            holder.background.setBackgroundResource(R.drawable.card_answer_selector);
        }

        // The lambda captures this bind's position. The listener runs before currentClickedAnswer
        // is set, and that assignment changes no card until a later rebind.
        holder.mainArea.setOnClickListener(view -> {
            if (onItemEventListener != null) {
                onItemEventListener.onClick(position);
            }
            currentClickedAnswer = position;
        });
        holder.title.setText(answer);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cards are shown.
        return data != null ? data.size() : 0;
    }

    public void hideAnswer(int answerID) {
        hidden.add(answerID);
        notifyDataSetChanged();
    }

    public boolean hasHiddenAnswers() {
        return !hidden.isEmpty();
    }

    public void setData(List<String> data) {
        this.data = data;
        // Old hidden positions would otherwise apply to the new list; currentClickedAnswer is left
        // as it was.
        hidden.clear();
        notifyDataSetChanged();
    }

    /**
     * answerID is compared with adapter positions in onBindViewHolder.
     */
    public void setAnswerCorrectness(@DrawableRes int background, int answerID) {
        currentClickedAnswerBackground = background;
        currentClickedAnswer = answerID;
        notifyDataSetChanged();
    }

    public void setOnItemEventListener(OnItemEventListener onItemClickListener) {
        this.onItemEventListener = onItemClickListener;
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.item_answer_main_area)
        View mainArea;
        @BindView(R.id.item_answer_background)
        View background;
        @BindView(R.id.item_answer_title)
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
