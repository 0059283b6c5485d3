// Stand-in for the ad SDK's IRemoveProgressListener: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.outmanager.listener;

public abstract class IRemoveProgressListener {
    public void removeProgressListener() {
    }
}
