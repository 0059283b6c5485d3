/*
 * Test double for AdEventCallback that appends one string per callback to events in call order, so
 * tests compare the whole sequence with one list equality. Nothing is ever cleared, so one
 * instance shared across steps collects everything.
 */
package ads;

import com.xiaozhou.gremorelib.AdEventCallback;

import java.util.ArrayList;
import java.util.List;

/** Records what the app's ad listeners report, as "load:true", "show:12.5", "reward", "end:false". */
final class RecordingCallback implements AdEventCallback {
    final List<String> events = new ArrayList<>();

    @Override
    public void onAdLoadEnd(boolean success) {
        events.add("load:" + success);
    }

    @Override
    public void onAdShow(String ecpm) {
        events.add("show:" + ecpm);
    }

    @Override
    public void onAdReward() {
        events.add("reward");
    }

    @Override
    public void onForceEnd(boolean success) {
        events.add("end:" + success);
    }
}
