/*
 * A Retrofit callback that only writes debug logs for a self-log report. Failures log the
 * throwable's cause and message, and responses log the event name whatever their status or body.
 * Both callbacks log the same text in every mode, so mode affects only toString.
 */
package ads.adjust;

import com.xiaozhou.gremorelib.oututils.DebugPrint;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SelfLogCallback implements Callback {
    public final int mode;
    public String eventName;

    public SelfLogCallback (){
        // The no-argument form uses mode 3 and a null event name, so toString falls back to
        // Object's form.
        mode = 3;
        eventName = null;
    }
    public SelfLogCallback(String eventName, int mode) {
        this.mode = mode;
        this.eventName = eventName;
    }
    @Override
    public void onFailure(Call call, Throwable th) {
        switch (mode) {
            case 0:
                DebugPrint.d("reportSelfLog", "oaid = " + th.getCause() + ";" + th.getMessage());
                break;
            default:
                DebugPrint.d("reportSelfLog", "oaid = " + th.getCause() + ";" + th.getMessage());
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                // Logs for any response, including non-2xx ones, since the status is never
                // examined.
                DebugPrint.d("reportSelfLog", "onResponse eventName:" + eventName);
                break;
            default:
                DebugPrint.d("reportSelfLog", "onResponse eventName:" + eventName);
                break;
        }
    }


    @Override
    public String toString() {
        switch (mode) {
            case 2:
                // Mode 2 wraps the name in angle brackets: event "open" gives "<open>", and a null
                // name gives "<null>".
                return '<' + eventName + '>';
            default:
                return super.toString();
        }
    }
}
