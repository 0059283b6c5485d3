/*
 * Holds one message row's binding and the adapter that made it, so that RowClickListener can reach
 * that adapter's listener on click.
 */
package m2;

import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wangdianmailer.adapter.MsgItemAdapter;
import com.teldalor.wangdianmailer.databinding.RowMsgEntryBinding;

/**
 * 邮件列表行
 */
public final class MsgViewHolder extends RecyclerView.ViewHolder {
    public final MsgItemAdapter adapter;
    public final RowMsgEntryBinding binding;

    public MsgViewHolder(MsgItemAdapter adapter, RowMsgEntryBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
