/*
 * Routes EditText change events by mode: mode 0 updates a template editor's character counter, and
 * any other mode passes the current text to a message-list search filter. The target object is
 * cast to the type its mode expects, so a mismatched pair throws ClassCastException on the first
 * edit.
 */
package com.teldalor.wangdianmailer.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.fragment.MsgListFragment;

/**
 * Parameterized {@link TextWatcher} that dispatches to different handlers
 * based on the {@code mode} field.
 *
 * <p>mode 0: char count display ({@link TplEditActivity})
 * <p>other modes: message search filter ({@code MsgListFragment})
 */
public final class InputTextWatcher implements TextWatcher {

    public final int mode;
    public final Object target;

    public InputTextWatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only mode 0 does anything here, and its helper has an empty body.
        switch (mode) {
            case 0: onCharSequenceBefore(s, start, count, after); break;
            case 1: break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0: onCharSequenceChanged(s, start, before, count); break;
            default:
                // Every change re-runs the filter with the full current text, including a deletion
                // down to empty.
                String query = s.toString();
                ((MsgListFragment) target).filterMessages(query);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 0: onEditableChanged(s); break;
            case 1: break;
        }
    }

    private void onCharSequenceBefore(CharSequence s, int start, int count, int after) {}

    private void onCharSequenceChanged(CharSequence s, int start, int before, int count) {
        TplEditActivity ta = (TplEditActivity) target;
        // Counts the whole text, not just the changed span; for example, 12 characters are
        // formatted into char_count as 12.
        ta.binding.tvCharCount.setText(ta.getString(R.string.char_count, s.length()));
    }

    private void onEditableChanged(Editable s) {}
}
