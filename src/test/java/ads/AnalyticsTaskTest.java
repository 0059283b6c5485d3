/*
 * Checks that analytics report tasks pass their model objects to SolarEngineManager, that their
 * events stay pending until the init callback reports code 0, and that EventLibraryTask hands its
 * event to the library. It reads the singleton's pendingEvents and lastModel directly.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.core.SolarEngineEvent;
import com.reyun.solar.engine.infos.SEAppAdButtonClickModel;
import com.reyun.solar.engine.infos.SEAppEndPlayModel;
import com.reyun.solar.engine.report.EventLibraryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.callback.AdCallbackHandler;
import app.analytics.report.AdButtonClickTask;
import app.analytics.report.AppEndTask;
import logging.AdLogger;
import solar.report.EventLibraryTask;

/** Analytics: tasks hand their payload to Solar Engine; a successful init flushes it. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTaskTest {

    @Test
    public void tasksHandTheirPayloadToSolarEngine() {
        SolarEngineManager engine = SolarEngineManager.getInstance();
        // The engine is a shared singleton, so events left by other tests would break the size
        // checks below.
        engine.pendingEvents.clear();
        SEAppEndPlayModel end = new SEAppEndPlayModel();
        // run() is called directly on the test thread, so the handoff can be checked right after.
        new AppEndTask(end, 0).run();
        assertSame(end, engine.lastModel);
        SEAppAdButtonClickModel click = new SEAppAdButtonClickModel();
        new AdButtonClickTask(click, 1).run();
        assertSame(click, engine.lastModel);

        // A failed init keeps the events; code 0 flushes them.
        AdCallbackHandler handler = new AdCallbackHandler(0);
        handler.onInitializationCompleted(3);
        // Two pending events, one from each task run above.
        assertEquals(2, engine.pendingEvents.size());
        handler.onInitializationCompleted(0);
        assertTrue(AdLogger.solarEngineInitialized);
        assertEquals(0, engine.pendingEvents.size());

        EventLibraryManager library = new EventLibraryManager();
        SolarEngineEvent event = new SolarEngineEvent();
        new EventLibraryTask(library, event, 7).run();
        assertSame(event, library.lastEvent);
        assertEquals("d", library.lastAction);
    }
}
