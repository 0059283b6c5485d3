// Stand-in for the ad SDK's OutApiProcessor: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.outmanager;

/** Keeps the last feedback handed to it; nothing is sent. */
public final class OutApiProcessor {
    public static String lastFeedbackContent;
    public static String lastFeedbackContact;

    public static void feedback(String content, String contact) {
        lastFeedbackContent = content;
        lastFeedbackContact = contact;
    }
}
