package com.teldalor.wangdianmailer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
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
public class StartApp {

    @Test
    public void start() {
        GreenMail greenMail = new GreenMail(new ServerSetup[]{
                new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP),
                new ServerSetup(3143, "127.0.0.1", ServerSetup.PROTOCOL_IMAP)});
        greenMail.start();
        try {
            greenMail.setUser("demo@localhost", "demo@localhost", "authcode");
            GreenMailUtil.sendTextEmail("demo@localhost", "welcome@localhost", "欢迎使用", "你好！", greenMail.getSmtp().getServerSetup());
            System.out.println("GreenMail on localhost: SMTP 3025, IMAP 3143, mailbox demo@localhost, auth code authcode");

            Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print("启动页", launch.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                print("隐私政策弹窗", dialog.getWindow().getDecorView());
                dialog.findViewById(R.id.btnAgree).performClick();
                System.out.println("-> 点击「" + ((TextView) dialog.findViewById(R.id.btnAgree)).getText() + "」");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Intent next = shadowOf(launch).getNextStartedActivity();
            if (next == null) {
                System.out.println("(the launcher activity opened nothing)");
                return;
            }
            Activity home = Robolectric.buildActivity(classOf(next), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print(home.getClass().getSimpleName(), home.getWindow().getDecorView());
        } finally {
            greenMail.stop();
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void print(String title, View root) {
        System.out.println("==== " + title + " ====");
        dump(root, "");
    }

    static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if (text.length() == 0 && view instanceof EditText && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            if (text.length() > 0) System.out.println(indent + text.toString().replace("\n", "\n" + indent));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
        }
    }
}
