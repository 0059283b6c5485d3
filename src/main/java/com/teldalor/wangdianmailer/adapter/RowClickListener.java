/*
 * One listener type for account, message and template rows. It stores the row's item and, on
 * click, reaches the adapter through the ViewHolder and calls the listener method for its mode.
 * The adapter's listener is read at click time, not when the row is bound.
 */
package com.teldalor.wangdianmailer.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wangdianmailer.model.MailAccount;
import com.teldalor.wangdianmailer.model.MailMsg;
import com.teldalor.wangdianmailer.model.TplModel;

import m2.AccountViewHolder;
import m2.MsgViewHolder;
import m2.TplViewHolder;

/**
 * Parameterized {@link View.OnClickListener} for the list rows; it hands the row's item to the
 * adapter's listener.
 * mode 1: mailbox card "more" → AccountActionListener.onMoreClick
 * mode 2: message row → MsgActionListener.onMessageClick
 * mode 3: template row → onTemplateClick
 */
public final class RowClickListener implements View.OnClickListener {

    public final int mode;
    public final RecyclerView.ViewHolder vh;
    public final Object item;
    public final int position;

    public RowClickListener(AccountViewHolder vh, MailAccount item, int position) {
        this.mode = 1;
        this.vh = vh;
        this.item = item;
        this.position = position;
    }

    /**
     * Message and template rows carry no position, so it is set to -1; their mode must match the
     * holder type, or the cast in onClick fails.
     */
    public RowClickListener(int mode, MsgViewHolder vh, MailMsg item) {
        this.mode = mode;
        this.vh = vh;
        this.item = item;
        this.position = -1;
    }

    public RowClickListener(int mode, TplViewHolder vh, TplModel item) {
        this.mode = mode;
        this.vh = vh;
        this.item = item;
        this.position = -1;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 1:
                ((AccountViewHolder) vh).adapter.listener.onMoreClick(v, (MailAccount) item, position);
                break;
            case 2:
                ((MsgViewHolder) vh).adapter.listener.onMessageClick((MailMsg) item);
                break;
            // Every mode other than 1 and 2 takes the template path.
            default:
                ((TplViewHolder) vh).adapter.listener.onTemplateClick((TplModel) item);
                break;
        }
    }
}
