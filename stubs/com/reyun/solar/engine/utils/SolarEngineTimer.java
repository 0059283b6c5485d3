// Stand-in for the Solar Engine analytics SDK's SolarEngineTimer: nothing leaves the machine.
package com.reyun.solar.engine.utils;

public final class SolarEngineTimer {
    public interface TimerListener {
        void onTimer(String tag);
    }
}
