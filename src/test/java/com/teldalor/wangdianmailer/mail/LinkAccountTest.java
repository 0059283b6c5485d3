/*
 * Robolectric tests of mailbox management with a live GreenMail server. openLinkPage goes from
 * HomeActivity's mailbox tab to LinkAccountActivity, where the advanced panel takes GreenMail's
 * host and ports. A wrong auth code fails and saves nothing, while the right one saves the account
 * and closes the page. Further tests cover the validation toasts, the auth-code guide, and the
 * mailbox card's menu for setting a default and deleting with confirmation.
 */
package com.teldalor.wangdianmailer.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.activity.AuthGuideActivity;
import com.teldalor.wangdianmailer.activity.HomeActivity;
import com.teldalor.wangdianmailer.activity.LinkAccountActivity;
import com.teldalor.wangdianmailer.fragment.AccountsFragment;
import com.teldalor.wangdianmailer.model.MailAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

/** Linking a mailbox (IMAP login against GreenMail), the auth-code guide, and the mailbox list's default / delete. */
@RunWith(RobolectricTestRunner.class)
public class LinkAccountTest extends MailTestSupport {

    /**
     * Clicking the mailbox item first brings that page up; only then is the AccountsFragment
     * looked up among the activity's fragments.
     */
    static AccountsFragment accountsTab(HomeActivity home) {
        home.findViewById(R.id.nav_mailbox).performClick();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof AccountsFragment) return (AccountsFragment) f;
        }
        throw new AssertionError("no mailbox tab");
    }

    LinkAccountActivity openLinkPage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        accountsTab(home).binding.btnAddMailbox.performClick();
        // next builds the activity that the add button just started, so the test gets a live
        // LinkAccountActivity.
        return next(home);
    }

    @Test
    public void linksMailboxThroughAdvancedPanel() throws Exception {
        LinkAccountActivity page = openLinkPage();
        page.binding.etEmail.setText(USER);
        // A wrong code is tried first to check the failure path before the real login.
        page.binding.etAuthCode.setText("wrong");
        page.binding.btnAdvanced.performClick();
        assertEquals(View.VISIBLE, page.binding.advancedLayout.getVisibility());
        page.binding.etSmtp.setText("localhost");
        page.binding.etSmtpPort.setText(smtpPort());
        page.binding.etImap.setText("localhost");
        page.binding.etImapPort.setText(imapPort());
        // SSL is switched off because the GreenMail servers in MailTestSupport are plain SMTP and
        // IMAP.
        page.binding.switchSSL.setChecked(false);

        page.binding.btnAdd.performClick();
        // The add button stays disabled while the connection attempt runs, and it is enabled again
        // once the attempt fails.
        assertFalse(page.binding.btnAdd.isEnabled());
        waitUntil(() -> toast().startsWith("连接失败："));
        assertTrue(page.binding.btnAdd.isEnabled());
        // A failed login stores no mailbox.
        assertTrue(prefs().loadMailboxes().isEmpty());

        page.binding.etAuthCode.setText(CODE);
        page.binding.btnAdd.performClick();
        waitUntil(() -> toast().equals(page.getString(R.string.toast_mailbox_added)));
        assertTrue(page.isFinishing());
        List<MailAccount> saved = prefs().loadMailboxes();
        assertEquals(1, saved.size());
        assertEquals(USER, saved.get(0).getEmail());
        // The saved account keeps the port typed into the advanced panel, stored as a string.
        assertEquals(imapPort(), saved.get(0).getImapPort());
        assertFalse(saved.get(0).isUseSSL());
    }

    @Test
    public void refusesEmptyFieldsUnknownDomainAndEmptyServer() throws Exception {
        LinkAccountActivity page = openLinkPage();
        // With both fields empty, the first check to fail is the email and password one.
        page.binding.btnAdd.performClick();
        assertEquals(page.getString(R.string.toast_fill_email_password), toast());

        page.binding.etEmail.setText("someone@unknown.example");
        page.binding.etAuthCode.setText(CODE);
        page.binding.btnAdd.performClick();
        // An address whose domain has no known server settings is refused while the advanced panel
        // is closed.
        assertEquals(page.getString(R.string.toast_unsupported_domain), toast());

        page.binding.btnAdvanced.performClick();
        page.binding.etSmtp.setText("localhost");
        page.binding.btnAdd.performClick();
        // Once the advanced panel is open, the domain check no longer blocks; with only the SMTP
        // host filled, the missing server fields are reported instead.
        assertEquals(page.getString(R.string.toast_fill_server_info), toast());
        assertTrue(page.binding.btnAdd.isEnabled());
        assertTrue(prefs().loadMailboxes().isEmpty());
    }

    @Test
    public void authHelpOpensTheGuide() throws Exception {
        LinkAccountActivity page = openLinkPage();
        page.binding.btnAuthHelp.performClick();
        AuthGuideActivity guide = next(page);
        // More than ten child views means the guide content was built.
        assertTrue(guide.binding.contentLayout.getChildCount() > 10);
        guide.binding.btnBack.performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void setsDefaultAndDeletesMailbox() {
        // Two mailboxes, and after setup the first is not the default.
        saveMailboxes(account("a@localhost"), account("b@localhost"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AccountsFragment tab = accountsTab(home);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.mailboxes_count, 2), tab.binding.tvMailboxCount.getText().toString());

        // "more" on the second card → set default
        tab.binding.recyclerView.getChildAt(1).findViewById(R.id.btnMore).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 0 is the set-default action; saving moves the default to the second card's
        // mailbox and clears it from the first.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        List<MailAccount> saved = prefs().loadMailboxes();
        assertFalse(saved.get(0).isDefault());
        assertTrue(saved.get(1).isDefault());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tab.binding.recyclerView.getChildAt(1).findViewById(R.id.badgeDefault).getVisibility());

        // "more" on the first card → delete, confirmed
        tab.binding.recyclerView.getChildAt(0).findViewById(R.id.btnMore).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 1 is delete, which goes through a confirmation dialog whose positive button
        // removes the mailbox.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        saved = prefs().loadMailboxes();
        assertEquals(1, saved.size());
        assertEquals("b@localhost", saved.get(0).getEmail());
        // Deleting the non-default mailbox leaves the remaining default unchanged, and the count
        // label follows to 1.
        assertTrue(saved.get(0).isDefault());
        assertEquals(home.getString(R.string.mailboxes_count, 1), tab.binding.tvMailboxCount.getText().toString());
    }
}
