/*
 * Carries one saved message from the home page's mail tab into the reading page and exercises its
 * buttons. The message and an account are written through AppPrefs before HomeActivity is built,
 * so the tab shows the message as its first row. Each click only records an Intent, which
 * getNextStartedActivity hands back one at a time; the test then builds the target activity itself
 * from that intent. The last step confirms the delete dialog and checks that the stored list is
 * empty.
 */
package com.teldalor.wangdianmailer.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wangdianmailer.activity.DraftWriteActivity;
import com.teldalor.wangdianmailer.activity.HomeActivity;
import com.teldalor.wangdianmailer.activity.MsgViewActivity;
import com.teldalor.wangdianmailer.fragment.MsgListFragment;
import com.teldalor.wangdianmailer.model.MailAccount;
import com.teldalor.wangdianmailer.model.MailMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import mail.AppPrefs;

/** A fetched message opened from the mail tab, read, replied to, forwarded, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MsgViewActivityTest {

    @Test
    public void openReadReplyForwardDelete() {
        // Clears the static AppPrefs instance so getInstance builds a fresh one for this test's
        // application instead of reusing one from an earlier test.
        AppPrefs.instance = null;
        Context ctx = RuntimeEnvironment.getApplication();
        // Saved before HomeActivity is built, so the mail tab already lists it when the tab first
        // loads.
        MailMsg msg = new MailMsg("m1", "Alice", "alice@localhost", "Hello", "10:00", true, false, "Hi");
        msg.setBody("Body text");
        AppPrefs.getInstance(ctx).saveEmails(new ArrayList<>(List.of(msg)));
        // The mailbox it came from; nothing listens on port 1, so the tab's own fetch only fails.
        AppPrefs.getInstance(ctx).saveMailboxes(new ArrayList<>(List.of(new MailAccount("a1", "me@localhost", "code", "",
                true, "localhost", "1", "localhost", "1", false))));

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The mail tab's fragment is found under the tag "f0"; the settings test finds its tab
        // under "f3" in the same way.
        MsgListFragment list = (MsgListFragment) home.get().getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView rows = list.binding.recyclerView;
        // Without this measure and layout pass the RecyclerView creates no row views, so
        // getChildAt(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performClick();
        // Robolectric does not start the activity; it only records the intent, which the next step
        // uses to build MsgViewActivity by hand.
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        assertEquals("m1", open.getStringExtra("email_id"));

        MsgViewActivity page = Robolectric.buildActivity(MsgViewActivity.class, open).setup().get();
        assertEquals("Hello", page.binding.tvSubject.getText().toString());
        assertEquals("Body text", page.binding.tvContent.getText().toString());
        // Pausing and resuming home is what makes the list reload; the assertion then requires
        // that the reading page stored the message as read.
        home.pause().resume();
        assertFalse(list.messageAdapter.items.get(0).isUnread());

        page.binding.btnReply.performClick();
        // Every getNextStartedActivity call removes the intent it returns, so the reply and
        // forward intents come back in the order of the clicks.
        Intent reply = shadowOf(page).getNextStartedActivity();
        assertEquals(DraftWriteActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("alice@localhost", reply.getStringExtra("reply_to"));
        // The reply subject is the original subject with "Re: " in front.
        assertEquals("Re: Hello", reply.getStringExtra("subject"));
        page.binding.btnForward.performClick();
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("content").contains("Body text"));

        page.binding.btnDelete.performClick();
        // The delete button only opens a confirmation; nothing is removed until its positive
        // button is clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any posted work before the stored list and the page's finishing state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPrefs.getInstance(ctx).loadEmails().isEmpty());
        assertTrue(page.isFinishing());
    }
}
