/*
 * Renders a month as a flat list of day numbers in plain TextView cells, one per grid slot. The
 * owning fragment fills days, year and month; on every bind the adapter reads the fragment's
 * selectedDate to decide the highlight, and a tap writes the new date back and redraws every cell
 * so the old highlight clears. The selection therefore lives on the fragment, not in the adapter.
 */
package ui;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.fragment.MsgListFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month grid of the date dialog, filled by MsgListFragment.updateCalendar. A 0 day is an empty
 * cell; tapping a day makes it the fragment's selectedDate.
 */
public final class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MsgListFragment fragment;
    /**
     * Day numbers in display order; month holds Calendar's zero-based value and is compared
     * directly with Calendar.MONTH.
     */
    public List<Integer> days = new ArrayList<>();
    public int year;
    public int month;

    public CalendarAdapter(MsgListFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        // Height is 40 dp turned into pixels, e.g. 40 × 2.75 density = 110 px after truncation;
        // width fills the grid column.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(14);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(cell) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView cell = (TextView) holder.itemView;
        int day = days.get(position);
        // Recycled cells may still carry an earlier day's text, highlight and click listener, so a
        // blank cell resets all three.
        if (day == 0) {
            cell.setText("");
            cell.setBackground(null);
            cell.setOnClickListener(null);
            return;
        }
        cell.setText(String.valueOf(day));
        Calendar sel = fragment.selectedDate;
        // With no selectedDate no cell is highlighted; all three fields must match, so the same
        // day number in another month stays plain.
        boolean selected = sel != null && sel.get(Calendar.YEAR) == year
                && sel.get(Calendar.MONTH) == month && sel.get(Calendar.DAY_OF_MONTH) == day;
        if (selected) {
            cell.setBackgroundResource(R.drawable.bkg_date_active);
            cell.setTextColor(ContextCompat.getColor(cell.getContext(), R.color.white));
        } else {
            cell.setBackground(null);
            cell.setTextColor(ContextCompat.getColor(cell.getContext(), R.color.gray_700));
        }
        cell.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // clear() wipes the current time fields, so picked holds midnight of the tapped day
            // rather than today's hour and minute.
            picked.clear();
            picked.set(year, month, day);
            fragment.selectedDate = picked;
            // A full refresh, because the previously highlighted cell may be anywhere in the grid.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return days.size();
    }
}
