/*
 * A Handler on the supplied Looper that drives repeated queries. Each MSG_QUERY either runs
 * FkManager.executeQueryTask(true) or, once FkManager.sQueryDone is set, drops everything still
 * queued.
 */
package ads.adjust;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xiaozhou.gremorelib.fk.manager.FkManager;

public final class FkMessageHandler extends Handler {

    public FkMessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == FkManager.MSG_QUERY) {
            if (FkManager.sQueryDone) {
                // Passing null removes every pending message and runnable on this handler, so no
                // queued query runs after completion; other message codes are ignored.
                removeCallbacksAndMessages(null);
            } else {
                FkManager.executeQueryTask(true);
            }
        }
    }
}
