/*
 * Wraps one key and value in a new mutable HashMap per call, so callers may add more entries.
 */
package util;

import java.util.HashMap;

/**
 * Holds mapOf, which InitRunnable uses for the live plugin's init extras.
 */
public final class MapUtils {
    // 一个键值对的 HashMap
    public static HashMap<String, String> mapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
