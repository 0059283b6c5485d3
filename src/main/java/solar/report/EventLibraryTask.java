/*
 * A Runnable that defers one static call into EventLibraryManager with a manager and event
 * captured at construction. Mode 0 calls c, 1 calls a, and any other value calls d.
 */
package solar.report;

import com.reyun.solar.engine.core.SolarEngineEvent;
import com.reyun.solar.engine.report.EventLibraryManager;

public final class EventLibraryTask implements Runnable{

    // selects which EventLibraryManager action run() performs
    public final int mode;
    public final EventLibraryManager manager;
    public final SolarEngineEvent event;

    public EventLibraryTask(EventLibraryManager manager, SolarEngineEvent solarEngineEvent, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.event = solarEngineEvent;
    }

    @Override
    public final void run() {
        // The thread that runs this uses the manager and event references stored at construction,
        // not values looked up at run time. Negative modes also reach d.
        switch (mode) {
            case 0:
                EventLibraryManager.c(manager, event);
                return;
            case 1:
                EventLibraryManager.a(manager, event);
                return;
            default:
                EventLibraryManager.d(manager, event);
        }
    }
}
