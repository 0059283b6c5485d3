// Stand-in for the ad SDK's FkBean: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.fk.bean;

/** Risk rules of one user group; bm counts up to bmTimesLimit block ads. */
public class FkBean {
    public int bmTimesLimit;
}
