/*
 * Base class for the mail tests. Before each test it clears the cached AppPrefs, registers the
 * mail content handlers, and starts GreenMail SMTP and IMAP on free localhost ports with one user.
 * After each test it stops the server. Helpers build accounts that point at the running ports,
 * save mailboxes, read the latest toast, wait on the main looper while real background threads
 * work, and build the activity an activity just started.
 */
package com.teldalor.wangdianmailer.mail;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.teldalor.wangdianmailer.model.MailAccount;

import jakarta.activation.CommandMap;
import jakarta.activation.MailcapCommandMap;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import mail.AppPrefs;

/** Test helper: a GreenMail SMTP/IMAP server on localhost (free ports) and waits for the app's threads. */
public abstract class MailTestSupport {
    /**
     * The address, the login name and the delivery target all use USER.
     */
    static final String USER = "demo@localhost";
    /**
     * The password the server accepts, used as the account's auth code.
     */
    static final String CODE = "authcode";
    GreenMail greenMail;

    @Before
    public void startServer() {
        // AppPrefs keeps a static instance, so it is cleared to make getInstance bind to this
        // test's application.
        AppPrefs.instance = null; // prefs of an earlier test's application
        // GreenMail's jakarta side would otherwise take the app's javax handlers from android-mail's mailcap.
        MailcapCommandMap map = new MailcapCommandMap();
        for (String type : new String[]{"text/plain", "text/html", "text/xml", "multipart/*", "message/rfc822"}) {
            String handler = type.replace("multipart/*", "multipart/mixed").replace('/', '_');
            map.addMailcap(type + ";; x-java-content-handler=org.eclipse.angus.mail.handlers." + handler);
        }
        CommandMap.setDefaultCommandMap(map);
        // Port 0 lets the system pick a free port, which is why the ports are later read from the
        // running servers.
        greenMail = new GreenMail(new ServerSetup[]{
                new ServerSetup(0, "localhost", ServerSetup.PROTOCOL_SMTP),
                new ServerSetup(0, "localhost", ServerSetup.PROTOCOL_IMAP)});
        greenMail.start();
        // The user is added with USER as both email and login, and CODE as the password.
        greenMail.setUser(USER, USER, CODE);
    }

    @After
    public void stopServer() {
        greenMail.stop();
    }

    String smtpPort() { return String.valueOf(greenMail.getSmtp().getPort()); }

    String imapPort() { return String.valueOf(greenMail.getImap().getPort()); }

    MailAccount account(String email) {
        // The account points both servers at localhost and at the ports actually bound, so it only
        // works while the server is running.
        return new MailAccount(email, email, CODE, "", false, "localhost", smtpPort(), "localhost", imapPort(), false);
    }

    static AppPrefs prefs() { return AppPrefs.getInstance(RuntimeEnvironment.getApplication()); }

    static void saveMailboxes(MailAccount... accounts) {
        prefs().saveMailboxes(new ArrayList<>(Arrays.asList(accounts)));
    }

    static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        // Returning an empty string when no toast has been shown lets callers use equals or
        // startsWith without a null check.
        return t == null ? "" : t.toString();
    }

    /** Runs the main looper until cond holds; background mail threads run for real meanwhile. */
    static void waitUntil(BooleanSupplier cond) {
        // The loop gives up with a failure after 30 s of wall-clock time.
        long end = System.currentTimeMillis() + 30000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Each round advances the looper by 20 ms of simulated time, so posted callbacks run,
            // then sleeps 20 ms of real time so the mail threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Builds the activity the given one just started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        // The started intent is taken and consumed, and its class name picks the activity class,
        // which is then built with that same intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
