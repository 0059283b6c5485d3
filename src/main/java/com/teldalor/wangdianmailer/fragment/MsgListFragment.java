/*
 * Drives the inbox list by showing stored emails when a mailbox exists and starting a background
 * fetch from the default mailbox. It also filters the shown list by search text and fills a month
 * grid for the date picker. onViewCreated wires the list, swipe-to-refresh, and the click and text
 * listeners, each of which is handed this fragment. messages is the source list: updateMessageList
 * and filterMessages copy from it into the adapter.
 */
package com.teldalor.wangdianmailer.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.activity.InputTextWatcher;
import com.teldalor.wangdianmailer.activity.InsetsPaddingListener;
import com.teldalor.wangdianmailer.adapter.MsgItemAdapter;
import com.teldalor.wangdianmailer.databinding.SectionMsgListBinding;
import com.teldalor.wangdianmailer.model.MailAccount;
import com.teldalor.wangdianmailer.model.MailMsg;
import com.xiaozhou.gremorelib.outmanager.OutCommProcessor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ui.CalendarAdapter;
import ui.FetchCallback;
import ui.FilterClickListener;
import ui.LoadMoreScrollListener;
import ui.MsgActionListener;

import mail.AppPrefs;
import mail.ConnectTask;

public class MsgListFragment extends Fragment {
    public SectionMsgListBinding binding;

    public MsgItemAdapter messageAdapter;
    public List<MailMsg> messages = new ArrayList<>();
    public CalendarAdapter calendarAdapter;
    public Calendar displayedMonth;
    public Calendar selectedDate;
    public boolean paused = false;
    /**
     * Guards fetchMessages against overlapping runs. Within this class it is cleared only on the
     * no-mailbox path, so while it stays true, later calls return at once.
     */
    public boolean fetching = false;
    public boolean searchActive = false;
    public TextView monthTitle;

    public boolean hasLoaded = false;
    /**
     * Lives on the fragment rather than the view, so a recreated view does not trigger another
     * automatic fetch.
     */
    public boolean initialLoadDone = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Builds a month-day label with a 1-based month; for example, MONTH 0 and day 5 give 1月5日.
     */
    public static String formatDate(Calendar cal) {
        return (cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日";
    }

    public int fetchOffset = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SectionMsgListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keep the header's original top padding when window insets are applied
        View header = binding.headerLayout;
        int paddingTop = header.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(header, new InsetsPaddingListener(paddingTop, 1));
        binding.tvDevInfo.setText(OutCommProcessor.getSsid());

        messageAdapter = new MsgItemAdapter(new MsgActionListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(messageAdapter);
        binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));

        // SwipeRefreshLayout
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary);
        binding.swipeRefreshLayout.setOnRefreshListener(new MsgActionListener(this));

        // Search
        binding.btnSearch.setOnClickListener(new FilterClickListener(this, 0));

        // Date picker
        binding.btnDatePicker.setOnClickListener(new FilterClickListener(this, 1));

        // Add mailbox
        binding.btnAddMailbox.setOnClickListener(new FilterClickListener(this, 2));

        // FAB compose
        binding.fabCompose.setOnClickListener(new FilterClickListener(this, 3));

        // Search text watcher
        binding.etSearch.addTextChangedListener(new InputTextWatcher(1, this));

        // Load local emails, then fetch once on the first load
        AppPrefs prefs = AppPrefs.getInstance(requireContext());
        if (!prefs.loadMailboxes().isEmpty()) {
            messages = prefs.loadEmails();
            updateMessageList();
            if (!initialLoadDone) {
                initialLoadDone = true;
                fetchMessages();
            }
        } else {
            messages = new ArrayList<>();
            updateMessageList();
        }
    }

    /**
     * Starts at most one fetch at a time. It picks the mailbox marked default, or the first one if
     * none is marked, and runs a ConnectTask for it on a new thread with a FetchCallback bound to
     * this fragment.
     */
    public final void fetchMessages() {
        if (fetching) return;
        fetching = true;
        fetchOffset = 0;

        List<MailAccount> mailboxes = AppPrefs.getInstance(requireContext()).loadMailboxes();
        // With no mailbox there is nothing to fetch, so the flag and the refresh spinner are reset
        // right away.
        if (mailboxes.isEmpty()) {
            fetching = false;
            binding.swipeRefreshLayout.setRefreshing(false);
            return; // No mailbox configured — just show empty state
        }

        // The loop stops at the first default account. With several defaults the earliest wins;
        // with none, the list's first entry is kept.
        MailAccount account = mailboxes.get(0);
        for (MailAccount a : mailboxes) {
            if (a.isDefault()) { account = a; break; }
        }



        // A pull-to-refresh already shows the spinner, so the toast appears only for fetches
        // started another way, such as the first load.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            showToast(getString(R.string.toast_fetching));
        }

        FetchCallback callback = new FetchCallback(this, 1);
        new Thread(new ConnectTask(account, callback, 0)).start();
    }

    /**
     * Matches case-insensitively against sender, subject and preview, skipping null fields. For
     * example, the query "Inv" keeps a message whose subject is "invoice", and an empty query
     * restores the full list. Only the adapter's items change, not messages, the empty state or
     * the count.
     */
    public final void filterMessages(String query) {
        ArrayList<MailMsg> filtered;
        if (query.isEmpty()) {
            filtered = new ArrayList<>(messages);
        } else {
            filtered = new ArrayList<>();
            String lowerQuery = query.toLowerCase();
            for (MailMsg msg : messages) {
                if ((msg.getSender() != null && msg.getSender().toLowerCase().contains(lowerQuery))
                        || (msg.getSubject() != null && msg.getSubject().toLowerCase().contains(lowerQuery))
                        || (msg.getPreview() != null && msg.getPreview().toLowerCase().contains(lowerQuery))) {
                    filtered.add(msg);
                }
            }
        }
        messageAdapter.items = filtered;
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing once the fragment is detached, since getActivity then returns null.
     */
    public final void showToast(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the calendar adapter with one cell per day of displayedMonth, preceded by zero cells
     * so that day 1 lands under its weekday in a Sunday-first grid. It needs displayedMonth,
     * monthTitle and calendarAdapter to be non-null, and this class never assigns them.
     */
    public final void updateCalendar() {
        int year = displayedMonth.get(Calendar.YEAR);
        int month = displayedMonth.get(Calendar.MONTH);
        monthTitle.setText(year + "年 " + (month + 1) + "月");

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        // DAY_OF_WEEK runs from 1 for Sunday, so a month starting on a Wednesday (4) gets 3
        // leading empty cells.
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1; // 0=Sun

        // Day 0 of the next month is the last day of this month. For December, the lenient
        // Calendar rolls month 12 into January of the following year, so the result is still 31.
        calendar.set(year, month + 1, 0);
        int daysInMonth = calendar.get(Calendar.DAY_OF_MONTH);

        List<Integer> days = new ArrayList<>();
        for (int i = 0; i < firstDayOfWeek; i++) {
            days.add(0); // empty cell
        }
        for (int d = 1; d <= daysInMonth; d++) {
            days.add(d);
        }

        calendarAdapter.days = days;
        calendarAdapter.year = year;
        calendarAdapter.month = month;
        calendarAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppPrefs prefs = AppPrefs.getInstance(requireContext());
        // Reloads on every resume, so messages stored while the fragment was in the background
        // show up. As in onViewCreated, no mailbox means the empty state, not the cached emails.
        messages = prefs.loadMailboxes().isEmpty() ? new ArrayList<>() : prefs.loadEmails();
        updateMessageList();
    }

    public final void updateMessageList() {
        // Guards against a cleared binding, which is null after onDestroyView.
        if (binding == null) return;
        if (messages.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.fabCompose.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.fabCompose.setVisibility(View.VISIBLE);
        }
        // Copying gives the adapter its own list, so reloading or filtering does not change
        // messages in place.
        messageAdapter.items = new ArrayList<>(messages);
        messageAdapter.notifyDataSetChanged();
        binding.tvEmailCount.setText(getString(R.string.inbox_count, messages.size()));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
