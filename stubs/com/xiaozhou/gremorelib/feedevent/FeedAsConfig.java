// Stand-in for the ad SDK's FeedAsConfig: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.feedevent;

import java.util.List;

/** Feed-event config from the server (read with Gson); valid when it holds rules. */
public class FeedAsConfig {
    public List<RuleUnit> rules;

    public boolean isValid() {
        return rules != null && !rules.isEmpty();
    }
}
