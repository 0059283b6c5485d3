// Stand-in for the ad SDK's FkInfoConfig: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.fk.bean;

/** Risk-control config from the server (saved as JSON with Gson). */
public class FkInfoConfig {
    public FkBean organic;
    public int reviewMode;
    public int backShowMode;
    public int preRiskFlag;
}
