// Stand-in for the Solar Engine analytics SDK's ReportManager: nothing leaves the machine.
package com.reyun.solar.engine.report;

/** Keeps which entry point (b or c) last ran; nothing is sent. */
public class ReportManager {
    public String lastAction;

    public static void b(ReportManager m) { m.lastAction = "b"; }
    public static void c(ReportManager m) { m.lastAction = "c"; }

    /** Keeps the last message handed to it and which entry point (a or b) took it. */
    public static class DefaultReportListener {
        public ReportMessage lastMessage;
        public String lastAction;

        public static void a(DefaultReportListener l, ReportMessage msg) { l.lastMessage = msg; l.lastAction = "a"; }
        public static void b(DefaultReportListener l, ReportMessage msg) { l.lastMessage = msg; l.lastAction = "b"; }
    }
}
