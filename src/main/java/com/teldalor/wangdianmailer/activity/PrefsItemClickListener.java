/*
 * One click listener class serves two kinds of rows. Mode 0 removes an attachment from a
 * DraftWriteActivity and redraws the list; mode 2 opens a settings destination from a
 * PrefsFragment, chosen by index. The target is stored as Object and cast at click time, so mode
 * and target type must agree. Any other mode does nothing.
 */
package com.teldalor.wangdianmailer.activity;

import android.content.Intent;
import android.view.View;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.fragment.PrefsFragment;

import config.PolicyUrls;

/**
 * Parameterized {@link View.OnClickListener} for list rows.
 * mode 0: target DraftWriteActivity, remove attachment row index
 * mode 2: target PrefsFragment, settings row index (order of PrefsFragment.menuItems)
 */
public final class PrefsItemClickListener implements View.OnClickListener {

    /**
     * Cast to DraftWriteActivity or PrefsFragment according to mode; a mismatch fails with
     * ClassCastException on click.
     */
    public final Object target;
    public final int index;
    public final int mode;

    public PrefsItemClickListener(Object target, int index, int mode) {
        this.target = target;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                DraftWriteActivity activity = (DraftWriteActivity) target;
                activity.attachments.remove(index);
                // The list is redrawn at once so the rows match the shortened list, because each
                // listener's index is fixed when the listener is made.
                activity.refreshAttachments();
                break;
            }
            case 2: {
                PrefsFragment fragment = (PrefsFragment) target;
                // Indices 1, 2 and 4 open policy pages through openBrowser with their title and
                // URL, 0 and 3 start activities, and any other index does nothing.
                switch (index) {
                    case 0:
                        fragment.startActivity(new Intent(fragment.requireContext(), OpinionActivity.class));
                        break;
                    case 1:
                        fragment.openBrowser(fragment.getString(R.string.user_agreement_title), PolicyUrls.userAgreementUrl());
                        break;
                    case 2:
                        fragment.openBrowser(fragment.getString(R.string.privacy_policy_title), PolicyUrls.privacyPolicyUrl());
                        break;
                    case 3:
                        fragment.startActivity(new Intent(fragment.requireContext(), InfoRecordActivity.class));
                        break;
                    case 4:
                        fragment.openBrowser(fragment.getString(R.string.third_party_title), PolicyUrls.thirdPartyUrl());
                        break;
                }
                break;
            }
        }
    }
}
