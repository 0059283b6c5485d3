/*
 * Selects the MailMsg whose id equals the viewer activity's emailId.
 */
package com.teldalor.wangdianmailer.activity;

import com.teldalor.wangdianmailer.model.MailMsg;

import java.util.function.Predicate;

public final class MsgMatchPredicate implements Predicate<MailMsg> {

    public final MsgViewActivity activity;

    public MsgMatchPredicate(MsgViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(MailMsg m) {
        // getId() is dereferenced, so a message with a null id throws NullPointerException.
        return m.getId().equals(activity.emailId);
    }
}
