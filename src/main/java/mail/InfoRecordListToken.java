/*
 * Gson type token capturing List<InfoRecord> for reading stored lists.
 */
package mail;

import com.google.gson.reflect.TypeToken;
import com.teldalor.wangdianmailer.model.InfoRecord;

import java.util.List;

class InfoRecordListToken extends TypeToken<List<InfoRecord>> {
    public InfoRecordListToken() {
    }
}
