/*
 * Handles the inbox header buttons by mode and builds the date picker. showDateDialog defaults
 * selectedDate to today, copies it into displayedMonth, installs a fresh CalendarAdapter in a
 * 7-column grid and wires the month arrows to shift displayedMonth and call updateCalendar. Month
 * navigation never changes selectedDate; only a tapped cell does. Confirm closes the dialog and
 * scrolls the message list to the chosen day by timestamp.
 */
package ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.activity.DraftWriteActivity;
import com.teldalor.wangdianmailer.activity.LinkAccountActivity;
import com.teldalor.wangdianmailer.databinding.DlgDateSelectBinding;
import com.teldalor.wangdianmailer.fragment.MsgListFragment;
import com.teldalor.wangdianmailer.model.MailMsg;

import java.util.Calendar;
import java.util.List;

/**
 * Parameterized {@link View.OnClickListener} for MsgListFragment's header.
 * mode 0: search button → show / hide the search field
 * mode 1: date button → date dialog; confirm locates the chosen day's mail
 * mode 2: add mailbox → LinkAccountActivity
 * mode 3: compose FAB → DraftWriteActivity
 */
public final class FilterClickListener implements View.OnClickListener {

    public final MsgListFragment fragment;
    public final int mode;

    public FilterClickListener(MsgListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The flag is flipped first, so the visibility and focus below follow the new
                // state.
                fragment.searchActive = !fragment.searchActive;
                fragment.binding.searchSection.setVisibility(fragment.searchActive ? View.VISIBLE : View.GONE);
                if (fragment.searchActive) {
                    fragment.binding.etSearch.requestFocus();
                } else {
                    // Clearing the text re-filters with "", so the full list comes back.
                    fragment.binding.etSearch.setText("");
                }
                break;
            case 1:
                showDateDialog();
                break;
            case 2:
                fragment.startActivity(new Intent(fragment.requireContext(), LinkAccountActivity.class));
                break;
            // Mode 3 and every other unlisted mode land here and open the compose screen.
            default:
                fragment.startActivity(new Intent(fragment.requireContext(), DraftWriteActivity.class));
                break;
        }
    }

    public void showDateDialog() {
        DlgDateSelectBinding dlg = DlgDateSelectBinding.inflate(fragment.getLayoutInflater());
        View root = dlg.getRoot();
        // selectedDate stays on the fragment between dialogs, so reopening shows the last chosen
        // day.
        if (fragment.selectedDate == null) {
            fragment.selectedDate = Calendar.getInstance();
        }
        // A clone, because the arrows move displayedMonth in place; sharing the object would move
        // selectedDate as well.
        fragment.displayedMonth = (Calendar) fragment.selectedDate.clone();
        // monthTitle and calendarAdapter are stored on the fragment so updateCalendar can fill
        // them; each open replaces the previous dialog's views.
        fragment.monthTitle = root.findViewById(R.id.tvMonthYear);
        fragment.calendarAdapter = new CalendarAdapter(fragment);
        RecyclerView grid = root.findViewById(R.id.calendarGrid);
        // Seven columns, one per weekday.
        grid.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 7));
        grid.setAdapter(fragment.calendarAdapter);
        fragment.updateCalendar();

        // The dialog is created before the buttons are wired, so cancel and confirm can dismiss
        // it.
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext()).setView(root).create();
        root.findViewById(R.id.btnPrevMonth).setOnClickListener(x -> {
            // Calendar.add rolls the year, e.g. from January (MONTH 0) back to December of the
            // year before.
            fragment.displayedMonth.add(Calendar.MONTH, -1);
            fragment.updateCalendar();
        });
        root.findViewById(R.id.btnNextMonth).setOnClickListener(x -> {
            fragment.displayedMonth.add(Calendar.MONTH, 1);
            fragment.updateCalendar();
        });
        root.findViewById(R.id.btnCancel).setOnClickListener(x -> dialog.dismiss());
        root.findViewById(R.id.btnConfirm).setOnClickListener(x -> {
            dialog.dismiss();
            locateSelectedDate();
        });
        dialog.show();
    }

    /**
     * The list is newest first, so the first message before the end of the chosen day is that
     * day's newest mail (or, with none that day, the nearest older one).
     */
    public void locateSelectedDate() {
        List<MailMsg> items = fragment.messageAdapter.items;
        // Nothing to scroll without a view or with an empty list.
        if (fragment.binding == null || items.isEmpty()) return;
        // The chosen day is cut to midnight and moved one day on, giving the exclusive end of that
        // day.
        Calendar next = (Calendar) fragment.selectedDate.clone();
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        next.add(Calendar.DAY_OF_MONTH, 1);
        // If every message is on or after the next day, the last row is used.
        int index = items.size() - 1;
        for (int i = 0; i < items.size(); i++) {
            // E.g. with rows dated the 12th, 10th and 9th and the 10th chosen, next is midnight of
            // the 11th and the first row below it is index 1.
            if (items.get(i).getDateTimestamp() < next.getTimeInMillis()) {
                index = i;
                break;
            }
        }
        ((LinearLayoutManager) fragment.binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(index, 0);
        fragment.showToast(fragment.getString(R.string.date_locate, MsgListFragment.formatDate(fragment.selectedDate)));
    }
}
