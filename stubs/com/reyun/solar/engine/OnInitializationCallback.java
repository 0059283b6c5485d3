// Stand-in for the Solar Engine analytics SDK's OnInitializationCallback: nothing leaves the machine.
package com.reyun.solar.engine;

public interface OnInitializationCallback {
    void onInitializationCompleted(int code);
}
