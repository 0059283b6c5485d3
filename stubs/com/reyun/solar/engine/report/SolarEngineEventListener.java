// Stand-in for the Solar Engine analytics SDK's SolarEngineEventListener: nothing leaves the machine.
package com.reyun.solar.engine.report;

/** Keeps the last timer tick handed to it. */
public final class SolarEngineEventListener {
    public static String lastTick;
    public static boolean lastEnabled;

    public static void a(String tick, boolean enabled) {
        lastTick = tick;
        lastEnabled = enabled;
    }
}
