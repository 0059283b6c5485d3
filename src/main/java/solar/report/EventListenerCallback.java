/*
 * A timer listener that forwards each timer tag, with the flag fixed at construction, to
 * SolarEngineEventListener.a.
 */
package solar.report;

import com.reyun.solar.engine.report.SolarEngineEventListener;
import com.reyun.solar.engine.utils.SolarEngineTimer;

public final class EventListenerCallback implements SolarEngineTimer.TimerListener {

    public final boolean enabled;

    public EventListenerCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void onTimer(String tag) {
        SolarEngineEventListener.a(tag, enabled);
    }
}
