/*
 * Opens the template editor when a template is picked, copying its name, subject and content into
 * intent extras.
 */
package com.teldalor.wangdianmailer.adapter;

import android.content.Intent;

import com.teldalor.wangdianmailer.activity.TplEditActivity;
import com.teldalor.wangdianmailer.fragment.TplListFragment;
import com.teldalor.wangdianmailer.model.TplModel;

/**
 * Template-click listener of TplItemAdapter.
 * mode 5: target is the TplListFragment; opens TplEditActivity with the template
 */
public final class TplClickListener {

    public final int mode;
    public final Object target;

    public TplClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public void onTemplateClick(TplModel tpl) {
        // Only mode 5 acts; any other mode ignores the click.
        switch (mode) {
            case 5: {
                TplListFragment fragment = (TplListFragment) target;
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click arrives.
                Intent intent = new Intent(fragment.requireContext(), TplEditActivity.class);
                intent.putExtra("template_name", tpl.getName());
                intent.putExtra("subject", tpl.getSubject());
                intent.putExtra("content", tpl.getContent());
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
