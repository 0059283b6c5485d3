// Stand-in for the ad SDK's NativeExpressADView: no ad is shown and nothing leaves the machine.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
