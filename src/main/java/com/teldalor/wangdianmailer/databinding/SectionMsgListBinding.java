/*
 * Binds the section_msg_list layout by inflating it, looking up thirteen required child views by
 * ID and keeping them, along with the FrameLayout root, as final fields. Callers use one of the
 * two static inflate methods, and the constructor only stores what it is given. A missing view
 * stops inflation with a NullPointerException that names the first ID, in lookup order, that could
 * not be found.
 */
package com.teldalor.wangdianmailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wangdianmailer.R;

/**
 * Each field is set once in the constructor. Every field is non-null when the instance comes from
 * inflate, because inflate checks every lookup before constructing.
 */
public final class SectionMsgListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnAddMailbox;

  @NonNull
  public final LinearLayout btnDatePicker;

  @NonNull
  public final FrameLayout btnSearch;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fabCompose;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchSection;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDevInfo;

  @NonNull
  public final TextView tvEmailCount;

  public SectionMsgListBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddMailbox,
      @NonNull LinearLayout btnDatePicker, @NonNull FrameLayout btnSearch,
      @NonNull LinearLayout emptyLayout, @NonNull EditText etSearch,
      @NonNull FrameLayout fabCompose, @NonNull LinearLayout headerLayout,
      @NonNull ImageView ivSearchIcon, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchSection, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDevInfo, @NonNull TextView tvEmailCount) {
    this.rootView = rootView;
    this.btnAddMailbox = btnAddMailbox;
    this.btnDatePicker = btnDatePicker;
    this.btnSearch = btnSearch;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.fabCompose = fabCompose;
    this.headerLayout = headerLayout;
    this.ivSearchIcon = ivSearchIcon;
    this.recyclerView = recyclerView;
    this.searchSection = searchSection;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDevInfo = tvDevInfo;
    this.tvEmailCount = tvEmailCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching. With a null parent, the root's layout_
   * attributes are not turned into layout params.
   */
  @NonNull
  public static SectionMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand below. When a parent is given,
    // it still supplies layout params for the root, and the root itself is what gets returned.
    View root = inflater.inflate(R.layout.section_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the resource ID currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on null. Only when all thirteen are found does
    // the block reach the return, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.btnAddMailbox;
      // findChildViewById searches the views under root rather than root itself.
      Button btnAddMailbox = ViewBindings.findChildViewById(root, id);
      if (btnAddMailbox == null) {
        break missingId;
      }

      id = R.id.btnDatePicker;
      LinearLayout btnDatePicker = ViewBindings.findChildViewById(root, id);
      if (btnDatePicker == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      FrameLayout btnSearch = ViewBindings.findChildViewById(root, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(root, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(root, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabCompose;
      FrameLayout fabCompose = ViewBindings.findChildViewById(root, id);
      if (fabCompose == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(root, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(root, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchSection;
      LinearLayout searchSection = ViewBindings.findChildViewById(root, id);
      if (searchSection == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(root, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDevInfo;
      TextView tvDevInfo = ViewBindings.findChildViewById(root, id);
      if (tvDevInfo == null) {
        break missingId;
      }

      id = R.id.tvEmailCount;
      TextView tvEmailCount = ViewBindings.findChildViewById(root, id);
      if (tvEmailCount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new SectionMsgListBinding((FrameLayout) root, btnAddMailbox, btnDatePicker,
          btnSearch, emptyLayout, etSearch, fabCompose, headerLayout, ivSearchIcon, recyclerView,
          searchSection, swipeRefreshLayout, tvDevInfo, tvEmailCount);
    }
    // Reports the resource name rather than the number, e.g. com.teldalor.wangdianmailer:id/tvDevInfo,
    // so the layout that lacks the view is easy to find.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
