/*
 * Shows TplModel rows, each made of an icon text and a name, inflated as RowTplEntryBinding inside
 * a TplViewHolder. A click anywhere on a row goes to a RowClickListener built from the holder and
 * the template. The adapter extends the raw RecyclerView.Adapter type, and its public items list
 * is read directly for the count and for binding.
 */
package com.teldalor.wangdianmailer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wangdianmailer.databinding.RowTplEntryBinding;
import com.teldalor.wangdianmailer.model.TplModel;

import java.util.ArrayList;

import m2.TplViewHolder;

public class TplItemAdapter extends RecyclerView.Adapter {

    public ArrayList<TplModel> items = new ArrayList<>();
    public final TplClickListener listener; // 声明接口变量

    public TplItemAdapter(TplClickListener listener) { // 构造函数注入
        this.listener = listener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowTplEntryBinding binding = RowTplEntryBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new TplViewHolder(this,binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TplViewHolder.
        TplViewHolder vh = (TplViewHolder)holder;
        TplModel item = items.get(position);
        RowTplEntryBinding binding = vh.binding;
        // The icon is set as text on a text view, not loaded as an image.
        binding.tvIcon.setText(item.getIcon());
        binding.tvName.setText(item.getName());
        // Each bind attaches a new listener carrying this row's template, replacing the one from
        // the recycled holder's previous bind.
        vh.itemView.setOnClickListener(new RowClickListener(3, vh, item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
