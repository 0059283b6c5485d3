/*
 * Robolectric tests of DraftWriteActivity, which is opened with subject and content extras and
 * sends over SMTP to GreenMail from the saved account. The tests check that to, cc and bcc each
 * receive one copy with the subject, body and sender intact and no Bcc header. They also check the
 * toasts for an empty recipient, a missing mailbox and a stopped server, and that picking a file
 * adds an attachment row which its remove control clears.
 */
package com.teldalor.wangdianmailer.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.activity.DraftWriteActivity;

import jakarta.mail.internet.MimeMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Sending over SMTP to GreenMail, with cc and bcc; attachment rows. */
@RunWith(RobolectricTestRunner.class)
public class SendMailTest extends MailTestSupport {

    /**
     * The intent extras prefill the subject and body; the Chinese text and the newline check that
     * non-ASCII text and line breaks survive the send.
     */
    DraftWriteActivity compose(String to) {
        DraftWriteActivity page = Robolectric.buildActivity(DraftWriteActivity.class,
                new Intent().putExtra("subject", "周报 Weekly").putExtra("content", "你好，世界\nline 2")).setup().get();
        page.binding.etTo.setText(to);
        return page;
    }

    @Test
    public void sendsToEveryRecipient() throws Exception {
        saveMailboxes(account(USER));
        DraftWriteActivity page = compose("to@localhost");
        page.binding.btnToggleCc.performClick();
        assertEquals(View.VISIBLE, page.binding.ccLayout.getVisibility());
        // The cc toggle flips visibility each time, so three clicks leave it shown.
        page.binding.btnToggleCc.performClick(); // collapsed, then shown again
        assertEquals(View.GONE, page.binding.ccLayout.getVisibility());
        page.binding.btnToggleCc.performClick();
        assertEquals(View.VISIBLE, page.binding.ccLayout.getVisibility());
        page.binding.etCc.setText("cc@localhost");
        page.binding.btnToggleBcc.performClick();
        assertEquals(View.VISIBLE, page.binding.bccLayout.getVisibility());
        page.binding.etBcc.setText("bcc@localhost");

        page.binding.btnSend.performClick();
        // The sending toast appears synchronously, and the success toast comes later from the send
        // thread.
        assertEquals(page.getString(R.string.toast_sending), toast());
        waitUntil(() -> toast().equals(page.getString(R.string.toast_send_success)));
        assertTrue(page.isFinishing());

        MimeMessage[] got = greenMail.getReceivedMessages();
        // GreenMail stores one copy per recipient, so three messages means to, cc and bcc were all
        // addressed.
        assertEquals(3, got.length);
        for (String who : new String[]{"to@localhost", "cc@localhost", "bcc@localhost"}) {
            assertEquals(1, greenMail.findReceivedMessages(u -> u.getEmail().equals(who), m -> true).count());
        }
        for (MimeMessage m : got) {
            assertEquals("周报 Weekly", m.getSubject());
            // The line-ending replacement accounts for the CRLF line breaks in the received body.
            assertEquals("你好，世界\nline 2", m.getContent().toString().replace("\r\n", "\n"));
            assertEquals(USER, m.getFrom()[0].toString());
            // The bcc address gets its copy but appears in no header.
            assertNull(m.getHeader("Bcc"));
        }
    }

    @Test
    public void refusesEmptyRecipientNoMailboxAndReportsStoppedServer() {
        DraftWriteActivity page = compose("");
        page.binding.btnSend.performClick();
        // A blank To field is refused before any mailbox lookup.
        assertEquals(page.getString(R.string.toast_fill_required), toast());

        page.binding.etTo.setText("to@localhost");
        page.binding.btnSend.performClick();
        // With a recipient but no saved mailbox, the send is refused again with a different toast.
        assertEquals(page.getString(R.string.toast_no_mailbox), toast());

        saveMailboxes(account(USER));
        greenMail.stop();
        page.binding.btnSend.performClick();
        waitUntil(() -> toast().startsWith("发送失败："));
        // After a failed send, the page stays open so the draft is kept.
        assertFalse(page.isFinishing());
    }

    @Test
    public void addsAndRemovesAttachmentRow() {
        DraftWriteActivity page = compose("to@localhost");
        page.binding.btnAttachment.performClick();
        ShadowActivity shadow = shadowOf(page);
        // The attachment button starts a content picker for a result rather than a plain activity.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/files/report.pdf")));

        assertEquals(page.getString(R.string.toast_attachment_added), toast());
        assertEquals(View.VISIBLE, page.binding.attachmentsLayout.getVisibility());
        assertEquals(1, page.binding.attachmentsList.getChildCount());
        // The attachment is recorded by the last path segment of the returned URI.
        assertEquals("report.pdf", page.attachments.get(0));

        ((ViewGroup) page.binding.attachmentsList.getChildAt(0)).getChildAt(1).performClick();
        assertTrue(page.attachments.isEmpty());
        assertEquals(View.GONE, page.binding.attachmentsLayout.getVisibility());
    }
}
