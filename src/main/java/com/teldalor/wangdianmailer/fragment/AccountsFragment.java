/*
 * Shows the saved mail accounts in a RecyclerView with an empty-state layout, a count label and a
 * native ad slot. onViewCreated wires the adapter and the add-mailbox button, then loads the list.
 * onResume reloads the list and requests the ad each time the fragment comes back. binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.teldalor.wangdianmailer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.activity.InsetsPaddingListener;
import com.teldalor.wangdianmailer.adapter.AccountItemAdapter;
import com.teldalor.wangdianmailer.databinding.SectionAccountsBinding;
import com.teldalor.wangdianmailer.model.MailAccount;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;

import java.util.ArrayList;
import java.util.List;

import ui.AccountActionListener;
import ui.AddMailboxClickListener;

import mail.AppPrefs;

public class AccountsFragment extends Fragment {
    public SectionAccountsBinding binding;

    public AccountItemAdapter accountAdapter;
    /**
     * Replaced wholesale on each refreshAccounts call with whatever AppPrefs returns.
     */
    public List<MailAccount> accounts = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SectionAccountsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keep the header's original top padding when window insets are applied
        View header = binding.headerLayout;
        int paddingTop = header.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(header, new InsetsPaddingListener(paddingTop, 1));

        accountAdapter = new AccountItemAdapter(new AccountActionListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(accountAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.btnAddMailbox.setOnClickListener(new AddMailboxClickListener(1, this));

        refreshAccounts();
    }

    /**
     * Rereads the mailboxes from AppPrefs and shows exactly one of the list and the empty layout.
     * With zero accounts, the list is hidden and the count label is formatted with 0.
     */
    public final void refreshAccounts() {
        accounts = AppPrefs.getInstance(requireContext()).loadMailboxes();
        if (accounts.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        }
        // The adapter gets its own copy, so changes made to the accounts list itself do not alter
        // what the adapter displays until the next refresh.
        accountAdapter.items = new ArrayList<>(accounts);
        accountAdapter.notifyDataSetChanged();
        binding.tvMailboxCount.setText(
                getString(R.string.mailboxes_count, accounts.size()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On first display this is the second load, since onViewCreated has already called
        // refreshAccounts.
        refreshAccounts();
        // Runs on every resume, so the ad container is filled again whenever the fragment returns
        // to the foreground.
        OutNativeProcessor.showNativeAd(requireActivity(), binding.adContainer, "AccountsFragment");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
