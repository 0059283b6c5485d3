// Stand-in for the Solar Engine analytics SDK's DeepLinkCallBack: nothing leaves the machine.
package com.reyun.solar.engine;

import com.reyun.solar.engine.infos.DeeplinkInfo;

public interface DeepLinkCallBack {
    void onReceived(int deeplinkSource, DeeplinkInfo deeplinkInfo);
}
