/*
 * Applies a fetched page of mail to MsgListFragment. Results are posted to the fragment's
 * mainHandler. There, mode 1 replaces messages and ends the fetching flag, and any other mode
 * appends to messages and ends the adapter's loading state. The merged list is then saved to
 * AppPrefs and redrawn, and the footer row is shown or hidden from the page's paging flag.
 * Failures clear the same busy state and show the error text.
 */
package ui;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.adapter.MsgItemAdapter;
import com.teldalor.wangdianmailer.fragment.MsgListFragment;
import com.teldalor.wangdianmailer.model.MailMsg;

import java.util.List;

import mail.AppPrefs;
import mail.FailureCallback;

/**
 * Receives ConnectTask's fetched page on a background thread and applies it on the main thread.
 * mode 1: newest page, replaces the list (fetch / pull-to-refresh)
 * mode 2: an older page, appended below the list (load more)
 */
public final class FetchCallback implements FailureCallback {

    public final MsgListFragment fragment;
    public final int mode;

    public FetchCallback(MsgListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    public void onSuccess(List<MailMsg> list) {
        fragment.mainHandler.post(() -> {
            MsgItemAdapter adapter = fragment.messageAdapter;
            // Each message carries the page's paging state; the last one tells whether older mail remains.
            boolean more = !list.isEmpty() && list.get(list.size() - 1).isHasMore();
            if (mode == 1) {
                fragment.fetching = false;
                // The page list itself becomes messages, so it must be modifiable for later
                // load-more pages to be appended into it.
                fragment.messages = list;
            } else {
                adapter.setLoading(false);
                fragment.messages.addAll(list);
            }
            // The busy flags are cleared before this check, so a detached fragment is never left
            // stuck in a loading state; saving and view updates need a context.
            if (fragment.getContext() == null) return;
            AppPrefs.getInstance(fragment.requireContext()).saveEmails(fragment.messages);
            // The footer is removed before items change, as MsgItemAdapter asks.
            if (mode == 1 || !more) adapter.hideLoadMore();
            fragment.updateMessageList();
            // The footer is added back only when the adapter lacks it, at position items.size(),
            // one past the last message.
            if (more && !adapter.hasMore) {
                adapter.hasMore = true;
                adapter.notifyItemInserted(adapter.items.size());
            }
            // binding is null once the fragment's view is gone, so the spinner and toast are
            // skipped then.
            if (mode == 1 && fragment.binding != null) {
                fragment.binding.swipeRefreshLayout.setRefreshing(false);
                fragment.showToast(fragment.getString(R.string.toast_fetch_success));
            }
        });
    }

    @Override
    public void onFailure(String errorMessage) {
        fragment.mainHandler.post(() -> {
            if (mode == 1) {
                fragment.fetching = false;
                if (fragment.binding != null) fragment.binding.swipeRefreshLayout.setRefreshing(false);
            } else {
                fragment.messageAdapter.setLoading(false);
            }
            if (fragment.getContext() != null) {
                fragment.showToast(fragment.getString(R.string.toast_fetch_failed, errorMessage));
            }
        });
    }
}
