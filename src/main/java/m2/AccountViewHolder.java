/*
 * Holds one mailbox card row: its view binding and the adapter that made it, which
 * RowClickListener uses to reach the adapter's listener.
 */
package m2;

import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wangdianmailer.adapter.AccountItemAdapter;
import com.teldalor.wangdianmailer.databinding.RowAccountCardBinding;

/**
 * 邮箱卡片行
 */
public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final AccountItemAdapter adapter;
    public final RowAccountCardBinding binding;

    public AccountViewHolder(AccountItemAdapter adapter, RowAccountCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
