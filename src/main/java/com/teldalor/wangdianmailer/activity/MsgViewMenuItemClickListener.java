/*
 * Handles the viewer's popup menu and acts only on item id 1, which asks for delete confirmation.
 */
package com.teldalor.wangdianmailer.activity;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class MsgViewMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final MsgViewActivity activity;

    public MsgViewMenuItemClickListener(MsgViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == 1) {
            activity.confirmDelete();
        } else {
            // Returning false reports ids 2 and 3 as not handled here.
            return false;
        }
        return true;
    }
}
