/*
 * Pages older mail in from scroll events on the inbox list. Once the last adapter position is
 * visible and no load or fetch is running, it picks the mailbox and reads the paging point from
 * the last loaded message. On a later frame it marks the adapter loading and starts a ConnectTask
 * on a new thread with an appending FetchCallback. The loading flag set here is cleared by that
 * callback, on success and on failure alike.
 */
package ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wangdianmailer.adapter.MsgItemAdapter;
import com.teldalor.wangdianmailer.fragment.MsgListFragment;
import com.teldalor.wangdianmailer.model.MailAccount;

import java.util.List;

import mail.AppPrefs;
import mail.ConnectTask;

/**
 * When the footer row scrolls into view, loads the next older page below the oldest loaded one.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final MsgListFragment fragment;

    public LoadMoreScrollListener(MsgListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        MsgItemAdapter adapter = fragment.messageAdapter;
        // Only one page at a time, and never while a full fetch runs.
        if (!adapter.hasMore || adapter.loading || fragment.fetching || fragment.messages.isEmpty()) return;
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        // getItemCount includes the footer, so the last visible position must reach it, e.g.
        // position 20 with 20 messages plus footer.
        if (lm == null || lm.findLastVisibleItemPosition() < adapter.getItemCount() - 1) return;

        List<MailAccount> mailboxes = AppPrefs.getInstance(fragment.requireContext()).loadMailboxes();
        if (mailboxes.isEmpty()) return;
        // Same mailbox choice as fetchMessages: the default one, else the first.
        MailAccount account = mailboxes.get(0);
        for (MailAccount a : mailboxes) {
            if (a.isDefault()) { account = a; break; }
        }
        // A final copy for the lambda, since account is reassigned in the loop.
        MailAccount chosen = account;
        // The last entry of messages supplies the oldest loaded message number, which ConnectTask
        // gets as its paging point.
        int oldest = fragment.messages.get(fragment.messages.size() - 1).getOldestLoadedMsgNum();
        // Deferred: the adapter may not be notified inside a scroll callback. Repeated posts
        // start only one load.
        recyclerView.post(() -> {
            if (adapter.loading) return;
            adapter.setLoading(true);
            // Mode 2 makes the callback append the page and clear the adapter's loading state.
            new Thread(new ConnectTask(chosen, new FetchCallback(fragment, 2), oldest)).start();
        });
    }
}
