/*
 * Seeds the GreenMail inbox with one greeting, launches the launcher activity under Robolectric
 * and prints each screen as indented text: first the launch page, then the privacy dialog if one
 * is showing (which is then accepted), then, after ten seconds of looper time, the activity that
 * follows. USER, CODE, greenMail, the port getters and next are inherited from MailTestSupport.
 * print writes a title line and hands the root view to dump, which walks the view tree
 * depth-first.
 */
package com.teldalor.wangdianmailer.mail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMailUtil;
import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start command (README): runs the app from its launcher activity under Robolectric, with a
 * local GreenMail SMTP/IMAP server on localhost, and prints what each screen shows.
 * Not part of the test run: start it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends MailTestSupport {

    @Test
    public void start() throws Exception {
        // Sent before the app starts, so the mailbox already holds a message when the first screen
        // appears.
        GreenMailUtil.sendTextEmail(USER, "welcome@localhost", "欢迎使用", "你好！", greenMail.getSmtp().getServerSetup());
        System.out.println("GreenMail on localhost: SMTP " + smtpPort() + ", IMAP " + imapPort()
                + ", mailbox " + USER + ", auth code " + CODE);

        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Runs the work already posted to the main looper, so the launch screen has done its
        // queued work (such as showing a dialog) before it is printed.
        shadowOf(Looper.getMainLooper()).idle();
        print("启动页", launch.getWindow().getDecorView());
        // getLatestDialog gives null when no dialog was ever shown; together with the isShowing
        // check, a launch without the policy dialog simply skips the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print("隐私政策弹窗", dialog.getWindow().getDecorView());
            TextView agree = dialog.findViewById(R.id.btnAgree);
            System.out.println("-> 点击「" + agree.getText() + "」");
            agree.performClick();
        }
        // Advances Robolectric's clock by ten seconds and runs every task that falls due,
        // including delayed ones the launch page posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Activity home = next(launch);
        shadowOf(Looper.getMainLooper()).idle();
        print(home.getClass().getSimpleName(), home.getWindow().getDecorView());
    }

    static void print(String title, View root) {
        System.out.println("==== " + title + " ====");
        dump(root, "");
    }

    static void dump(View view, String indent) {
        // GONE and INVISIBLE views are dropped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            // An empty EditText prints its hint in brackets, so a hint of "邮箱" prints as "[邮箱]";
            // other empty TextViews print nothing.
            if (text.length() == 0 && view instanceof EditText && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            // Each newline inside the text is followed by the indent again, so multi-line text
            // stays aligned under its view.
            if (text.length() > 0) System.out.println(indent + text.toString().replace("\n", "\n" + indent));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Every level of nesting adds two spaces to the indent.
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
        }
    }
}
