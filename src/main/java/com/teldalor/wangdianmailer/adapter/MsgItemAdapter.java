/*
 * Lists MailMsg rows followed by one footer row at position items.size(), present only while
 * hasMore is true. getItemViewType maps positions inside the list to type 0 and the footer to type
 * 1. onCreateViewHolder builds a MsgViewHolder or a LoadMoreViewHolder from that type, and
 * onBindViewHolder fills each one by checking its class. The loading and hasMore flags are shared
 * state: setLoading and hideLoadMore change them and notify only the footer position, and
 * getItemCount adds one for the footer. The footer's index moves with the list size, so edits to
 * items shift it.
 */
package com.teldalor.wangdianmailer.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.databinding.RowMsgEntryBinding;
import com.teldalor.wangdianmailer.model.MailMsg;

import java.util.ArrayList;

import m2.LoadMoreViewHolder;
import m2.MsgViewHolder;

import n2.MsgActionListener;

public class MsgItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<MailMsg> items = new ArrayList<>();
    public final MsgActionListener listener;
    /**
     * Whether the footer shows its progress state; it is read each time the footer is bound.
     */
    public boolean loading = false;
    /**
     * True while a footer row exists, which counts as one extra item.
     */
    public boolean hasMore = false;

    public MsgItemAdapter(MsgActionListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is cleared before notifying, so getItemCount already excludes the footer when the
     * removal at index items.size() is reported.
     */
    public final void hideLoadMore() {
        // With no footer there is nothing to remove, so a second call does nothing.
        if (hasMore) {
            hasMore = false;
            notifyItemRemoved(items.size());
        }
    }

    public final void setLoading(boolean loading) {
        // An unchanged value needs no rebind.
        if (this.loading == loading) return;
        this.loading = loading;
        // The flag is stored even without a footer, so a footer added later binds in the current
        // state.
        if (hasMore) {
            notifyItemChanged(items.size());
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // With 20 messages and hasMore true, positions 0 to 19 are type 0 and position 20 is type
        // 1.
        if (position < items.size()) return 0;
        return 1;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer is inflated as a plain view from row_load_more, without a binding class.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_load_more, parent, false);
            return new LoadMoreViewHolder(view);
        }
        RowMsgEntryBinding binding = RowMsgEntryBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MsgViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than view type; a holder of any other class is left
        // untouched.
        if (holder instanceof MsgViewHolder) {
            MsgViewHolder vh = (MsgViewHolder) holder;
            MailMsg item = items.get(position);
            RowMsgEntryBinding binding = vh.binding;

            // charAt(0) needs a sender of at least one character; an empty sender throws
            // StringIndexOutOfBoundsException.
            binding.tvInitial.setText(String.valueOf(item.getSender().charAt(0)));
            binding.tvSender.setText(item.getSender());
            binding.tvTime.setText(item.getTime());
            binding.tvSubject.setText(item.getSubject());
            binding.tvPreview.setText(item.getPreview());

            // Both branches set the background, colors and dot, so a recycled holder never keeps
            // the previous message's read state.
            if (item.isUnread()) {
                binding.avatarLayout.setBackgroundResource(R.drawable.bkg_avatar_tint);
                binding.tvSender.setTextColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.gray_900));
                binding.tvSubject.setTextColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.gray_900));
                // The unread subject takes the Material3 body-medium text appearance, which the
                // else branch undoes by resetting the typeface and letter spacing.
                binding.tvSubject.setTextAppearance(com.google.android.material.R.style.TextAppearance_Material3_BodyMedium);
                binding.unreadDot.setVisibility(View.VISIBLE);
            } else {
                binding.avatarLayout.setBackgroundResource(R.drawable.bkg_avatar_plain);
                binding.tvSender.setTextColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.gray_600));
                binding.tvSubject.setTextColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.gray_600));
                // A recycled row may still carry the unread text appearance: restore the layout's plain look.
                binding.tvSubject.setTypeface(Typeface.DEFAULT);
                binding.tvSubject.setLetterSpacing(0f);
                binding.unreadDot.setVisibility(View.GONE);
            }

            // GONE also clears the icon left on a recycled row from a message that had an
            // attachment.
            binding.attachmentIcon.setVisibility(item.isHasAttachment() ? View.VISIBLE : View.GONE);
            // Clicks on the whole row go to a new listener that carries this message and replaces
            // the one from the previous bind.
            vh.itemView.setOnClickListener(new RowClickListener(2, vh, item));
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder vh = (LoadMoreViewHolder) holder;
            // setLoading triggers this rebind through notifyItemChanged, which switches between
            // the spinner with the loading text and the pull-up hint.
            if (loading) {
                vh.progress.setVisibility(View.VISIBLE);
                vh.text.setText(R.string.loading_more_emails);
            } else {
                vh.progress.setVisibility(View.GONE);
                vh.text.setText(R.string.pull_up_load_more);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // With 20 messages and a footer this returns 21; with no footer it returns 20.
        return items.size() + (hasMore ? 1 : 0);
    }
}
