/*
 * Builds the settings page: it shows the app version, turns the menuItems table into tappable rows
 * inside menuContainer with dividers between them, and requests a native ad on each resume. Each
 * row's click listener receives this fragment and the row's index. openBrowser launches
 * BrowseActivity with a title and a URL. binding is set in onCreateView and cleared in
 * onDestroyView.
 */
package com.teldalor.wangdianmailer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.activity.BrowseActivity;
import com.teldalor.wangdianmailer.activity.InsetsPaddingListener;
import com.teldalor.wangdianmailer.activity.PrefsItemClickListener;
import com.teldalor.wangdianmailer.databinding.SectionPrefsBinding;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;

public class PrefsFragment extends Fragment {
    public SectionPrefsBinding binding;

    /**
     * Each entry holds {drawable, string} resource IDs for one row. Its position is the index
     * handed to that row's click listener, so reordering entries changes the index each row
     * reports.
     */
    public static final int[][] menuItems = {
            {R.drawable.icon_chat, R.string.menu_feedback},
            {R.drawable.icon_doc_text, R.string.menu_user_agreement},
            {R.drawable.icon_guard, R.string.menu_privacy_policy},
            {R.drawable.icon_doc_text, R.string.menu_collected_info},
            {R.drawable.icon_share, R.string.menu_third_party},
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SectionPrefsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keep the header's original top padding when window insets are applied
        View header = binding.headerLayout;
        int paddingTop = header.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(header, new InsetsPaddingListener(paddingTop, 1));

        // The version text is built from two string resources, with app_version filling the
        // label's format argument.
        binding.tvVersion.setText(getString(R.string.version_label, getString(R.string.app_version)));

        // Build settings menu items from data
        LayoutInflater li = LayoutInflater.from(requireContext());
        for (int i = 0; i < menuItems.length; i++) {
            // Inflated against menuContainer without attaching, so the row gets LinearLayout
            // params; it is then added explicitly below.
            View row = li.inflate(R.layout.row_prefs_menu, binding.menuContainer, false);
            ImageView ivIcon = row.findViewById(R.id.ivIcon);
            TextView tvLabel = row.findViewById(R.id.tvLabel);

            ivIcon.setImageResource(menuItems[i][0]);
            tvLabel.setText(menuItems[i][1]);

            row.setOnClickListener(new PrefsItemClickListener(this, i, 2));

            binding.menuContainer.addView(row);

            // Add divider after each item except the last
            if (i < menuItems.length - 1) {
                View divider = new View(requireContext());
                // A one-pixel, full-width line. Its start margin is set on the same params object
                // below, indenting it by spacing_lg.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1);
                divider.setLayoutParams(lp);
                divider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.border_light));

                LinearLayout.LayoutParams lpDiv = (LinearLayout.LayoutParams) divider.getLayoutParams();
                lpDiv.setMarginStart(getResources().getDimensionPixelSize(R.dimen.spacing_lg));
                divider.setLayoutParams(lpDiv);

                binding.menuContainer.addView(divider);
            }
        }
    }

    /**
     * The extras are keyed "title" and "url", and the receiving activity has to read those same
     * keys.
     */
    public final void openBrowser(String title, String url) {
        Intent intent = new Intent(requireContext(), BrowseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requests a native ad into adContainer every time the fragment resumes, tagged with this
        // fragment's name.
        OutNativeProcessor.showNativeAd(requireActivity(), binding.adContainer, "PrefsFragment");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
