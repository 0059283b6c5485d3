/*
 * Callback for a mailbox card's more button, with the tapped view as anchor and the card's
 * position.
 */
package n2;

import android.view.View;

import com.teldalor.wangdianmailer.model.MailAccount;

/**
 * 邮箱卡片操作回调
 */
public interface AccountActionListener {
    void onMoreClick(View anchor, MailAccount account, int position);
}
