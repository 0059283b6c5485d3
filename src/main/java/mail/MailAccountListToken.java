/*
 * Gson type token capturing List<MailAccount> for reading stored mailboxes.
 */
package mail;

import com.google.gson.reflect.TypeToken;
import com.teldalor.wangdianmailer.model.MailAccount;

import java.util.List;

class MailAccountListToken extends TypeToken<List<MailAccount>> {
    public MailAccountListToken() {
    }
}
