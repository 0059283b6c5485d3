/*
 * Shows a list of MailAccount rows in a RecyclerView. onCreateViewHolder inflates a
 * RowAccountCardBinding and wraps it in an AccountViewHolder, and onBindViewHolder fills that
 * binding from items at the row's position. Each row's "more" button gets a RowClickListener built
 * from the holder, the account and the position. The items list is public and is read directly by
 * getItemCount and onBindViewHolder, so code that replaces or edits it must also notify the
 * adapter.
 */
package com.teldalor.wangdianmailer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.databinding.RowAccountCardBinding;
import com.teldalor.wangdianmailer.model.MailAccount;

import java.util.ArrayList;

import m2.AccountViewHolder;

import n2.AccountActionListener;

public class AccountItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Backing list: its size is the row count, and each adapter position indexes straight into it.
     */
    public ArrayList<MailAccount> items = new ArrayList<>();
    /**
     * The adapter itself is handed to every AccountViewHolder, so this public field is reachable
     * from each holder.
     */
    public final AccountActionListener listener; // 声明接口变量

    public AccountItemAdapter(AccountActionListener listener) { // 构造函数注入
        this.listener = listener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; parent is passed only
        // so the row's layout params are resolved.
        RowAccountCardBinding binding = RowAccountCardBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new AccountViewHolder(this,binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AccountViewHolder.
        AccountViewHolder vh = (AccountViewHolder)holder;
        MailAccount item = items.get(position);
        RowAccountCardBinding binding = vh.binding;
        binding.tvEmail.setText(item.getEmail());
        // last_sync is a format string, and the account's last sync value is substituted into it.
        binding.tvLastSync.setText(vh.itemView.getContext().getString(R.string.last_sync, item.getLastSync()));
        // GONE rather than INVISIBLE, so a non-default row reserves no space, and a recycled row
        // that showed the badge loses it.
        binding.badgeDefault.setVisibility(item.isDefault() ? View.VISIBLE : View.GONE);
        // Each bind replaces the recycled holder's previous listener with one carrying this row's
        // account and its position at bind time.
        binding.btnMore.setOnClickListener(new RowClickListener(vh, item, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
