/*
 * Shows the feedback items as rows of text, each with a checkbox that shows the item's selected
 * flag. The adapter holds the caller's list, not a copy, so when ViewHolder.onClick flips a flag,
 * FeedbackActivity reads the new value on Send. notifyItemChanged then rebinds the row so its
 * checkbox matches.
 */
package com.obrinex.ez.scanner.screens.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import j1.FeedbackItem;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<FeedbackItem> feedbackItems;


    public FeedbackAdapter(Context context, List<FeedbackItem> feedbackItems) {
        this.context = context;
        this.feedbackItems = feedbackItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent (not attached), so the root keeps its layout_* attributes.
        View view = LayoutInflater.from(context).inflate(R.layout.item_feedback, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.txtFeedback.setText(feedbackItems.get(position).content);
        // The checkbox is set from the item on every bind, so a recycled row never keeps the
        // previous item's state.
        viewHolder.ckbSelected.setChecked(feedbackItems.get(position).selected);
    }

    @Override
    public int getItemCount() {
        return feedbackItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView txtFeedback;
        @BindView
        CheckBox ckbSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void onClick() {
            // Flips the flag on the shared item: for example, false becomes true, and the rebind
            // from notifyItemChanged then ticks the box.
            feedbackItems.get(getAdapterPosition()).selected = !feedbackItems.get(getAdapterPosition()).selected;
            notifyItemChanged(getAdapterPosition());
        }
    }
}
