/*
 * Backs the per-mailbox popup on the mailbox tab. onMoreClick builds a two-item menu anchored on
 * the card; item 1 makes that mailbox the default, and any other item goes through a delete
 * dialog. Both paths reload the full mailbox list from AppPrefs, change it by matching id, save
 * the whole list back and ask the fragment to redraw. The saved list, not the card's account
 * object, is what gets changed.
 */
package ui;

import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.fragment.AccountsFragment;
import com.teldalor.wangdianmailer.model.MailAccount;

import java.util.List;

import mail.AppPrefs;

/**
 * Mailbox card actions for AccountsFragment: the "more" menu sets the default mailbox or deletes
 * one after a confirm dialog; both save and refresh the list.
 */
public final class AccountActionListener implements n2.AccountActionListener {

    public final AccountsFragment fragment;

    public AccountActionListener(AccountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMoreClick(View anchor, MailAccount account, int position) {
        PopupMenu popup = new PopupMenu(fragment.requireContext(), anchor);
        // Item id 1 is the only id the click handler tests; every other id, here 2, falls to
        // delete, so a new item needs its own branch.
        popup.getMenu().add(0, 1, 0, R.string.menu_set_default);
        popup.getMenu().add(0, 2, 1, R.string.menu_delete);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                setDefault(account);
            } else {
                confirmDelete(account);
            }
            // Returning true marks the menu click as handled.
            return true;
        });
        popup.show();
    }

    /**
     * Only one mailbox stays default: the chosen one by id, every other one cleared.
     */
    public void setDefault(MailAccount account) {
        AppPrefs prefs = AppPrefs.getInstance(fragment.requireContext());
        List<MailAccount> mailboxes = prefs.loadMailboxes();
        // Matching is by id, so the passed account may be a stale copy; if its id is absent from
        // the saved list, every mailbox ends up not default. getId must be non-null for equals.
        for (MailAccount a : mailboxes) {
            a.setDefault(a.getId().equals(account.getId()));
        }
        prefs.saveMailboxes(mailboxes);
        fragment.refreshAccounts();
    }

    public void confirmDelete(MailAccount account) {
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.confirm_delete_mailbox)
                .setPositiveButton(R.string.btn_delete, (dialog, which) -> {
                    // The context is fetched again when the button is tapped; requireContext
                    // throws if the fragment has detached by then.
                    AppPrefs prefs = AppPrefs.getInstance(fragment.requireContext());
                    List<MailAccount> mailboxes = prefs.loadMailboxes();
                    // Removes every entry with that id, duplicates included; an id not found
                    // leaves the list as it was, but it is still saved and refreshed.
                    mailboxes.removeIf(a -> a.getId().equals(account.getId()));
                    prefs.saveMailboxes(mailboxes);
                    fragment.refreshAccounts();
                })
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }
}
