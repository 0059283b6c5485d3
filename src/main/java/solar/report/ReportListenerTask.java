/*
 * A Runnable that defers one static call on ReportManager.DefaultReportListener for a single
 * ReportMessage. Mode 0 calls a, and every other mode calls b, each with the listener and message
 * stored at construction.
 */
package solar.report;

import com.reyun.solar.engine.report.ReportManager;
import com.reyun.solar.engine.report.ReportMessage;

public final class ReportListenerTask implements Runnable {

    // selects which listener action run() performs
    public final int mode;
    public final ReportManager.DefaultReportListener listener;
    public final ReportMessage message;

    public ReportListenerTask(ReportManager.DefaultReportListener defaultReportListener, ReportMessage reportMessage, int mode) {
        this.mode = mode;
        this.listener = defaultReportListener;
        this.message = reportMessage;
    }

    @Override
    public final void run() {
        // Any non-zero mode, negatives included, goes to b, so only an exact 0 selects a.
        switch (mode) {
            case 0:
                ReportManager.DefaultReportListener.a(listener, message);
                return;
            default:
                ReportManager.DefaultReportListener.b(listener, message);
        }
    }
}
