/*
 * Row at the bottom of a list, holding its progress bar and loading text, both found by id once in
 * the constructor.
 */
package m2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wangdianmailer.R;

/**
 * 列表底部的"加载更多"行
 */
public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public final ProgressBar progress;
    public final TextView text;

    public LoadMoreViewHolder(View itemView) {
        super(itemView);
        this.progress = itemView.findViewById(R.id.progressBar);
        this.text = itemView.findViewById(R.id.tvLoadingText);
    }
}
