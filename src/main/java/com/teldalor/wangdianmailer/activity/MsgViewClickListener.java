/*
 * Dispatches clicks on the message viewer by mode: toggling the recipient details, closing,
 * opening an overflow menu, replying, forwarding or deleting. Forwarding builds a draft from the
 * viewer's subject, sender and body fields and opens DraftWriteActivity with them as the subject
 * and content extras.
 */
package com.teldalor.wangdianmailer.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.teldalor.wangdianmailer.R;

/**
 * Parameterized {@link View.OnClickListener} for MsgViewActivity.
 * mode 0: toggle visibility of recipient details
 * mode 1: close button → finish()
 * mode 2: show popup menu for delete/mark unread/move options
 * mode 3, 4: replyToMessage()
 * mode 5: navigate to DraftWriteActivity for forwarding
 * other modes: confirmDelete()
 */
public final class MsgViewClickListener implements View.OnClickListener {

    public final int mode;
    public final MsgViewActivity activity;

    public MsgViewClickListener(MsgViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // recipientsExpanded true shows the details and the up arrow.
                activity.recipientsExpanded = !activity.recipientsExpanded;
                activity.binding.recipientsDetail.setVisibility(activity.recipientsExpanded ? View.VISIBLE : View.GONE);
                activity.binding.ivRecipientsArrow.setImageResource(activity.recipientsExpanded ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
                break;
            case 1:
                activity.finish();
                break;
            case 2: {
                PopupMenu popup = new PopupMenu(activity, v);
                // Menu item ids 1, 2 and 3 are the values MsgViewMenuItemClickListener switches
                // on, so the two must stay in step.
                popup.getMenu().add(0, 1, 0, R.string.menu_delete);
                popup.getMenu().add(0, 2, 1, R.string.menu_mark_unread);
                popup.getMenu().add(0, 3, 2, R.string.menu_move);
                popup.setOnMenuItemClickListener(new MsgViewMenuItemClickListener(activity));
                popup.show();
                break;
            }
            // Modes 3 and 4 run the same reply.
            case 3:
                activity.replyToMessage();
                break;
            case 4:
                activity.replyToMessage();
                break;
            case 5: {
                Intent intent = new Intent(activity, DraftWriteActivity.class);
                // A null subject becomes empty, so in that case the extra is just "Fwd: ".
                String subj = activity.subject != null ? activity.subject : "";
                intent.putExtra("subject", "Fwd: " + subj);
                // The forwarded text starts with two blank lines, then header lines for the sender
                // and subject, then a blank line, and then the original body, which is added only
                // when it is not null.
                StringBuilder fwdContent = new StringBuilder();
                fwdContent.append("\n\n---------- 转发邮件 ----------\n");
                fwdContent.append("发件人: ").append(activity.senderEmail).append("\n");
                fwdContent.append("主题: ").append(activity.subject).append("\n\n");
                if (activity.body != null) {
                    fwdContent.append(activity.body);
                }
                intent.putExtra("content", fwdContent.toString());
                activity.startActivity(intent);
                break;
            }
            // Any other mode, such as 6, asks for delete confirmation.
            default:
                activity.confirmDelete();
                break;
        }
    }
}
