/*
 * Gson type token for a list of untyped feedback maps.
 */
package mail;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ObjectListToken extends TypeToken<List<Object>> {
    public ObjectListToken() {
    }
}
