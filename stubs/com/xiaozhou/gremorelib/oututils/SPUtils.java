// Stand-in for the ad SDK's SPUtils: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.oututils;

import android.content.Context;
import android.content.SharedPreferences;

/** Key-value store backed by a SharedPreferences file of the current Application. */
public final class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    // 每次取当前 Application 的文件,值在 Activity 之间保留
    public static SPUtils getInstance() {
        return new SPUtils(Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
