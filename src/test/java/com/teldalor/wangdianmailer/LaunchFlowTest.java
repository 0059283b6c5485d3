/*
 * Robolectric tests of the launch sequence. On first start, LaunchActivity shows a privacy dialog.
 * Agreeing lets the splash progress run and then starts HomeActivity and finishes, and the
 * agreement persists, so a later launch shows no dialog. Disagreeing finishes without starting
 * anything. The dialog's hint text carries three clickable spans, each of which opens
 * BrowseActivity on a bundled asset page.
 */
package com.teldalor.wangdianmailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.teldalor.wangdianmailer.activity.BrowseActivity;
import com.teldalor.wangdianmailer.activity.HomeActivity;
import com.teldalor.wangdianmailer.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Splash → privacy consent → home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /**
     * Idling the main looper after setup lets posted work run, such as showing the privacy dialog,
     * before the test looks for it.
     */
    static LaunchActivity launch() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the splash progress animation to its end. */
    static void finishLoading() {
        // Ten seconds of simulated looper time is enough for the progress animation to finish and
        // for its end to start the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void agreeingLoadsHomeAndIsRemembered() {
        LaunchActivity first = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog at first launch", dialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btnAgree).performClick();
        finishLoading();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Clearing the recorded dialogs means that any dialog found after the second launch must
        // come from that launch; the agreement itself persisted across activity instances.
        ShadowDialog.reset();
        LaunchActivity second = launch();
        assertNull("no dialog once agreed", ShadowDialog.getLatestDialog());
        finishLoading();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheApp() {
        LaunchActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDisagree).performClick();
        assertTrue(activity.isFinishing());
        // Disagreeing finishes the activity without starting home or anything else.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreementHintLinksOpenPolicyPages() {
        LaunchActivity activity = launch();
        android.widget.TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.tvAgreementHint);
        android.text.Spanned text = (android.text.Spanned) hint.getText();
        android.text.style.ClickableSpan[] links =
                text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        // The hint must carry exactly three links, and each is clicked in turn below.
        assertEquals(3, links.length);
        for (android.text.style.ClickableSpan link : links) {
            link.onClick(hint);
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the intent its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(BrowseActivity.class.getName(), intent.getComponent().getClassName());
            String title = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            // The title extra must equal the link's own text, taken from the span's start and end
            // in the hint.
            assertEquals(title, intent.getStringExtra("title"));
            assertTrue(intent.getStringExtra("url").startsWith("file:///android_asset/"));
        }
    }
}
