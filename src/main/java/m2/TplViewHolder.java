/*
 * Holds one template-list row: the row's view binding, whose root becomes the holder's item view,
 * and a TplItemAdapter reference, so row code can reach both.
 */
package m2;

import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wangdianmailer.adapter.TplItemAdapter;
import com.teldalor.wangdianmailer.databinding.RowTplEntryBinding;

/**
 * 模板列表行
 */
public final class TplViewHolder extends RecyclerView.ViewHolder {
    public final TplItemAdapter adapter;
    public final RowTplEntryBinding binding;

    public TplViewHolder(TplItemAdapter adapter, RowTplEntryBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
