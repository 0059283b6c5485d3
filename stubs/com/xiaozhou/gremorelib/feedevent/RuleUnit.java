// Stand-in for the ad SDK's RuleUnit: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.feedevent;

/** One feed-event rule; a negative threshold disables it. */
public class RuleUnit {
    public float ecpm_threshold = -1f;
}
