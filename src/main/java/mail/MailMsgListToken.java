/*
 * Gson type token capturing List<MailMsg> for stored emails.
 */
package mail;

import com.google.gson.reflect.TypeToken;
import com.teldalor.wangdianmailer.model.MailMsg;

import java.util.List;

class MailMsgListToken extends TypeToken<List<MailMsg>> {
    public MailMsgListToken() {
    }
}
