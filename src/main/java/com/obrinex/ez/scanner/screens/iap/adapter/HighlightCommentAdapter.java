/*
 * Feeds a RecyclerView with three fixed comment rows, each made of a picture, a comment and an
 * author read from resources when the adapter is built. getItemCount reports twice the list size,
 * and onBindViewHolder maps each position back onto the list with a modulo, so positions past the
 * end show the same comments again. Rows are inflated from item_best_comment, and ButterKnife
 * fills their views before binding.
 */
package com.obrinex.ez.scanner.screens.iap.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

public final class HighlightCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for string lookup and inflation, and as the Glide request context.
     */
    public final Context context;
    public final ArrayList<CommentItem> items = new ArrayList<>();

    public HighlightCommentAdapter(Context context) {
        super();
        this.context = context;
        this.items.add(new HighlightCommentAdapter.CommentItem(R.drawable.image_typically_person, context.getString(R.string.typically_comment), context.getString(R.string.author_1)));
        this.items.add(new HighlightCommentAdapter.CommentItem(R.drawable.image_typically_person_2, context.getString(R.string.typically_comment_2), context.getString(R.string.author_2)));
        this.items.add(new HighlightCommentAdapter.CommentItem(R.drawable.image_typically_person_3, context.getString(R.string.typically_comment_3), context.getString(R.string.author_3)));
    }

    // Each comment is listed twice so the list appears to repeat.
    @Override
    public final int getItemCount() {
        int count = this.items.size();
        return count * 2;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HighlightCommentAdapter.ViewHolder viewHolder = (HighlightCommentAdapter.ViewHolder) holder;
        ArrayList<CommentItem> items = this.items;
        // Wraps the doubled position back into range: with three items, position 4 gives 4 % 3 =
        // 1, the second comment. An empty list makes getItemCount return 0, so this division is
        // then never reached.
        HighlightCommentAdapter.CommentItem item = items.get(position % items.size());
        // Glide loads the drawable resource and sets it on imgThumb; with(context) ties the
        // request to that context's lifecycle.
        Glide.with(this.context).load(item.imageResId).into(viewHolder.imgThumb);
        viewHolder.tvComment.setText(item.comment);
        viewHolder.tvAuthor.setText(item.author);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_best_comment, parent, false);
        return new HighlightCommentAdapter.ViewHolder(view);
    }

    @SuppressLint(
            value = {"NonConstantResourceId"}
    )
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView imgThumb;
        @BindView
        TextView tvComment;
        @BindView
        TextView tvAuthor;

        public ViewHolder(View view) {
            super(view);
            // Finds HighlightCommentAdapter$ViewHolder_ViewBinding for this class, which sets
            // imgThumb, tvComment and tvAuthor.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Immutable row data: a drawable resource id and two strings that are already resolved.
     */
    public static final class CommentItem {
        public final int imageResId;
        public final String comment;
        public final String author;

        public CommentItem(int imageResId, String comment, String author) {
            super();
            this.comment = comment;
            this.author = author;
            this.imageResId = imageResId;
        }
    }
}
