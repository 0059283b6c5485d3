/*
 * Callback fired with the message of the inbox row the user tapped.
 */
package n2;

import com.teldalor.wangdianmailer.model.MailMsg;

/**
 * 邮件行点击回调
 */
public interface MsgActionListener {
    void onMessageClick(MailMsg msg);
}
