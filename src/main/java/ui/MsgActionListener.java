/*
 * Routes inbox interactions back to MsgListFragment: a row tap starts MsgViewActivity with only
 * the message id, under the "email_id" extra, and a pull-to-refresh runs the fragment's own fetch.
 */
package ui;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldalor.wangdianmailer.activity.MsgViewActivity;
import com.teldalor.wangdianmailer.fragment.MsgListFragment;
import com.teldalor.wangdianmailer.model.MailMsg;

/**
 * Inbox row clicks open the message; pull-to-refresh fetches again.
 */
public final class MsgActionListener implements n2.MsgActionListener, SwipeRefreshLayout.OnRefreshListener {

    public final MsgListFragment fragment;

    public MsgActionListener(MsgListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageClick(MailMsg msg) {
        Intent intent = new Intent(fragment.requireContext(), MsgViewActivity.class);
        intent.putExtra("email_id", msg.getId());
        fragment.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // The fragment's fetchMessages does the work, so a swipe and any other caller of it behave
        // the same.
        fragment.fetchMessages();
    }
}
