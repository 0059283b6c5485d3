/*
 * Robolectric tests of the mail tab (MsgListFragment) against a GreenMail IMAP inbox. deliver puts
 * dated text mails straight into the user's mailbox. openInbox links one account, builds
 * HomeActivity, finds the tab and waits for the fetch-success toast, which the other tests build
 * on. The tests then cover the first page of 20, pull-to-refresh, a fetch failure once the server
 * stops, the empty state after the mailbox is deleted, paging in older mail, the search filter,
 * and the date dialog that scrolls to a day's first mail.
 */
package com.teldalor.wangdianmailer.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.icegreen.greenmail.util.GreenMailUtil;
import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.activity.HomeActivity;
import com.teldalor.wangdianmailer.fragment.MsgListFragment;

import jakarta.mail.internet.MimeMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

/** The mail tab: fetch, load older, search and date, against GreenMail's INBOX. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest extends MailTestSupport {
    /**
     * The home activity built by openInbox.
     */
    HomeActivity home;
    /**
     * The mail tab fragment found in the home activity; null until openInbox runs.
     */
    MsgListFragment tab;

    /** Mail k (1..count) was sent (count - k) days ago at noon. */
    void deliver(int from, int to, int count) throws Exception {
        // from and to select which mails to create, while count fixes the date offset. For
        // example, deliver(26, 26, 26) dates Mail 26 today without changing earlier mails.
        for (int k = from; k <= to; k++) {
            MimeMessage m = GreenMailUtil.createTextEmail(USER, "sender" + k + "@localhost", "Mail " + k, "Body " + k,
                    greenMail.getSmtp().getServerSetup());
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, 12);
            // k - count is never positive; with count 25, Mail 15 gets -10 days and Mail 25 gets 0
            // days.
            c.add(Calendar.DAY_OF_MONTH, k - count);
            m.setSentDate(c.getTime());
            // Delivery goes directly into the user's store, so SMTP plays no part in filling the
            // inbox.
            greenMail.getUserManager().getUser(USER).deliver(m);
        }
    }

    void openInbox() throws Exception {
        deliver(1, 25, 25);
        saveMailboxes(account(USER));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgListFragment) tab = (MsgListFragment) f;
        }
        // The fetch runs on a background thread, so the test waits for the success toast before
        // reading the list.
        waitUntil(() -> toast().equals(home.getString(R.string.toast_fetch_success)));
    }

    String subject(int i) { return tab.messageAdapter.items.get(i).getSubject(); }

    @Test
    public void fetchesNewestPageAndRefreshes() throws Exception {
        openInbox();
        // With 25 mails and a page of 20, the first fetch holds Mail 25 down to Mail 6, newest
        // first; the remaining five leave hasMore true.
        assertEquals(20, tab.messages.size());
        assertEquals("Mail 25", subject(0));
        assertEquals("Body 25", tab.messages.get(0).getBody());
        assertEquals(20, prefs().loadEmails().size());
        assertTrue(tab.messageAdapter.hasMore);
        assertFalse(tab.fetching);
        assertEquals(home.getString(R.string.inbox_count, 20), tab.binding.tvEmailCount.getText().toString());

        deliver(26, 26, 26);
        // SwipeRefreshLayout exposes no getter for its listener, so reflection reads the private
        // field and calls it the way a swipe would.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(tab.binding.swipeRefreshLayout)).onRefresh();
        // fetching turns true synchronously on refresh, before any mail arrives.
        assertTrue(tab.fetching);
        waitUntil(() -> !tab.fetching);
        assertEquals(home.getString(R.string.toast_fetch_success), toast());
        assertEquals("Mail 26", subject(0));
        assertFalse(tab.binding.swipeRefreshLayout.isRefreshing());

        // With the server stopped, the next fetch fails and reports the error text in a toast, and
        // fetching is reset afterwards.
        greenMail.stop();
        tab.fetchMessages();
        waitUntil(() -> toast().startsWith("收取失败："));
        assertFalse(tab.fetching);

        // Its mailbox deleted, the tab shows the empty state again when it resumes.
        saveMailboxes();
        // Switching away from the mail tab and back makes the tab resume and re-read the saved
        // mailboxes.
        home.findViewById(R.id.nav_mailbox).performClick();
        home.findViewById(R.id.nav_mail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tab.binding.emptyLayout.getVisibility());
        assertEquals(0, tab.messageAdapter.items.size());
    }

    @Test
    public void scrollingToTheEndAppendsOlderMail() throws Exception {
        openInbox();
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling to the last row makes the tab load the next, older page; only five mails
        // remain, so the list ends at 25 and hasMore turns false.
        tab.binding.recyclerView.scrollToPosition(tab.messageAdapter.getItemCount() - 1);
        waitUntil(() -> tab.messages.size() == 25);
        assertEquals("Mail 1", subject(24));
        assertFalse(tab.messageAdapter.hasMore);
        assertEquals(25, tab.messageAdapter.getItemCount());
        assertEquals(25, prefs().loadEmails().size());
    }

    @Test
    public void searchNarrowsTheList() throws Exception {
        openInbox();
        tab.binding.btnSearch.performClick();
        assertEquals(View.VISIBLE, tab.binding.searchSection.getVisibility());
        tab.binding.etSearch.setText("mail 2");
        // The lowercase query still matches the "Mail 2x" subjects, so the filter ignores case.
        assertEquals(6, tab.messageAdapter.items.size()); // Mail 20..25 (the page holds 6..25)
        // Clicking search again hides the field and restores the full page of 20.
        tab.binding.btnSearch.performClick();
        assertEquals(View.GONE, tab.binding.searchSection.getVisibility());
        assertEquals(20, tab.messageAdapter.items.size());
    }

    @Test
    public void dateDialogLocatesTheDaysMail() throws Exception {
        openInbox();
        Calendar day = Calendar.getInstance();
        // Ten days back is Mail 15, and with the newest first it sits at index 25 - 15 = 10.
        day.add(Calendar.DAY_OF_MONTH, -10); // Mail 15, the 11th row
        tab.binding.btnDatePicker.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog opens on the tab's displayed month, so when ten days ago falls in the
        // previous month the dialog is moved back once.
        if (tab.displayedMonth.get(Calendar.MONTH) != day.get(Calendar.MONTH)) {
            dialog.findViewById(R.id.btnPrevMonth).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup grid = dialog.findViewById(R.id.calendarGrid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            // Clicks the grid cell whose text is the day-of-month number.
            if (cell.getText().toString().equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) cell.performClick();
        }
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertEquals(day.get(Calendar.DAY_OF_MONTH), tab.selectedDate.get(Calendar.DAY_OF_MONTH));
        assertEquals(home.getString(R.string.date_locate, MsgListFragment.formatDate(day)), toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        LinearLayoutManager lm = (LinearLayoutManager) tab.binding.recyclerView.getLayoutManager();
        // Locating the day scrolls the list so that the day's mail is the first visible row.
        assertEquals(10, lm.findFirstVisibleItemPosition());
        assertEquals("Mail 15", subject(10));
    }
}
