// Stand-in for the Solar Engine analytics SDK's EventLibraryManager: nothing leaves the machine.
package com.reyun.solar.engine.report;

import com.reyun.solar.engine.core.SolarEngineEvent;

/** Keeps the last event handed to it and which entry point (a, c or d) took it. */
public class EventLibraryManager {
    public SolarEngineEvent lastEvent;
    public String lastAction;

    private void take(String action, SolarEngineEvent event) {
        lastAction = action;
        lastEvent = event;
    }

    public static void a(EventLibraryManager m, SolarEngineEvent e) { m.take("a", e); }
    public static void c(EventLibraryManager m, SolarEngineEvent e) { m.take("c", e); }
    public static void d(EventLibraryManager m, SolarEngineEvent e) { m.take("d", e); }
}
