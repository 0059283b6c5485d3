/*
 * Binds the dlg_date_select layout, whose root is a LinearLayout. inflate inflates without
 * attaching, optionally adds the root to parent, then checks that seven children exist by id:
 * cancel and confirm buttons, two month-step frames, the calendar grid, the month-year label and
 * the week-day header. Only rootView is kept as a field, so callers must look up any child again
 * from getRoot(). A layout lacking any of those ids makes inflate throw instead of returning a
 * binding.
 */
package com.teldalor.wangdianmailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wangdianmailer.R;

public final class DlgDateSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DlgDateSelectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // why attaching is done separately by addView.
    View root = inflater.inflate(R.layout.dlg_date_select, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id; reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(root, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(root, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnNextMonth;
      FrameLayout btnNextMonth = ViewBindings.findChildViewById(root, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btnPrevMonth;
      FrameLayout btnPrevMonth = ViewBindings.findChildViewById(root, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.calendarGrid;
      RecyclerView calendarGrid = ViewBindings.findChildViewById(root, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextView tvMonthYear = ViewBindings.findChildViewById(root, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.weekDaysHeader;
      LinearLayout weekDaysHeader = ViewBindings.findChildViewById(root, id);
      if (weekDaysHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or it throws
      // ClassCastException.
      return new DlgDateSelectBinding((LinearLayout) root);
    }
    // getResourceName yields the full package:type/entry name, which goes into the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
