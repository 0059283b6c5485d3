// Stand-in for the live plugin SDK's ILiveHostContextParam: nothing is loaded and nothing leaves the machine.
package com.bytedance.android.live.base.api;

import java.util.HashMap;
import java.util.Map;

public interface ILiveHostContextParam {
    /** Collects the host's init extras. */
    class Builder {
        public final Map<String, String> hostInitExtra = new HashMap<>();

        public Builder addHostInitExtra(HashMap<String, String> extra) {
            hostInitExtra.putAll(extra);
            return this;
        }
    }
}
