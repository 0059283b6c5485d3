/*
 * Closes the feedback screen or submits it. Submitting needs non-empty content, while the contact
 * may be empty. The text is then stored through AppPrefs and passed to OutApiProcessor.feedback, a
 * toast confirms it, and the screen closes.
 */
package com.teldalor.wangdianmailer.activity;

import android.view.View;

import com.teldalor.wangdianmailer.R;
import com.xiaozhou.gremorelib.outmanager.OutApiProcessor;

import mail.AppPrefs;

/**
 * Parameterized {@link View.OnClickListener} for OpinionActivity.
 * mode 0: close button → finish()
 * other modes: submit button → save feedback and show success
 */
public final class OpinionClickListener implements View.OnClickListener {

    public final int mode;
    public final OpinionActivity activity;

    public OpinionClickListener(OpinionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default: {
                String content = activity.binding.etContent.getText().toString().trim();
                String contact = activity.binding.etContact.getText().toString().trim();
                // Because of the trimming, content made only of spaces is rejected and the screen
                // stays open for editing.
                if (content.isEmpty()) {
                    activity.showToast(activity.getString(R.string.toast_feedback_empty));
                } else {
                    // The local save happens before the outbound call, and finish comes last,
                    // after both.
                    AppPrefs.getInstance(activity).saveFeedback(content, contact);
                    OutApiProcessor.feedback(content, contact);
                    activity.showToast(activity.getString(R.string.toast_feedback_success));
                    activity.finish();
                }
                break;
            }
        }
    }
}
