/*
 * A Runnable that defers a static ReportManager call on the manager captured at construction. Mode
 * 0 runs b, and any other mode, negatives included, runs c.
 */
package solar.report;

import com.reyun.solar.engine.report.ReportManager;

public final class ReportTask implements Runnable {

    // selects which ReportManager action run() performs
    public final int mode;
    public final ReportManager manager;

    public ReportTask(ReportManager reportManager, int mode) {
        this.mode = mode;
        this.manager = reportManager;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
               ReportManager.b(manager);
                return;
            default:
                ReportManager.c(manager);
        }
    }
}
