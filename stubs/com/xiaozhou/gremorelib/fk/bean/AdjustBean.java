// Stand-in for the ad SDK's AdjustBean: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.fk.bean;

/** Attribution reply: bm count (numeric text) and activation type (empty while unattributed). */
public class AdjustBean {
    public String bm;
    public String activation_type;

    @Override
    public String toString() {
        return "AdjustBean{bm=" + bm + ", activation_type=" + activation_type + "}";
    }
}
