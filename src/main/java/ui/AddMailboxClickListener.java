/*
 * Click listener whose action is chosen by the mode fixed at construction; only mode 1 does
 * anything, opening the link-account screen from the fragment.
 */
package ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.teldalor.wangdianmailer.activity.LinkAccountActivity;

/**
 * Parameterized {@link View.OnClickListener} for the mailbox tab.
 * mode 1: add-mailbox button → LinkAccountActivity
 */
public final class AddMailboxClickListener implements View.OnClickListener {

    public final int mode;
    public final Fragment fragment;

    public AddMailboxClickListener(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Modes without a case drop out of the switch, so the click is ignored.
        switch (mode) {
            case 1:
                fragment.startActivity(new Intent(fragment.requireContext(), LinkAccountActivity.class));
                break;
        }
    }
}
