/*
 * Checks the settings tab and the pages it leads to. Each test first clears the static AppPrefs
 * instance so stored data does not carry over between tests. The rows test clicks each menu row in
 * order and reads the intent it records; the feedback test checks that an empty form is refused
 * and that a filled one is written under the "feedbacks" key; the info test counts the named rows
 * in each section; the browser test drives back presses over a history recorded on the
 * ShadowWebView.
 */
package com.teldalor.wangdianmailer.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.activity.BrowseActivity;
import com.teldalor.wangdianmailer.activity.HomeActivity;
import com.teldalor.wangdianmailer.activity.InfoRecordActivity;
import com.teldalor.wangdianmailer.activity.OpinionActivity;
import com.teldalor.wangdianmailer.fragment.PrefsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import config.PolicyUrls;
import mail.AppPrefs;

/** Settings rows, feedback, collected-info list, web page history. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsPagesTest {

    @Before
    public void freshPrefs() {
        AppPrefs.instance = null;
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switching the bottom navigation and idling the looper lets the settings fragment attach,
        // after which it can be found under the tag "f3".
        home.binding.bottomNav.setSelectedItemId(R.id.nav_settings);
        shadowOf(Looper.getMainLooper()).idle();
        PrefsFragment tab = (PrefsFragment) home.getSupportFragmentManager().findFragmentByTag("f3");
        // One row per menu entry, in screen order: the expected activity, then its "title" and
        // "url" extras; null means the page is opened without that extra, since getStringExtra
        // returns null when the extra is missing.
        String[][] expected = {
                {OpinionActivity.class.getName(), null, null},
                {BrowseActivity.class.getName(), home.getString(R.string.user_agreement_title), PolicyUrls.userAgreementUrl()},
                {BrowseActivity.class.getName(), home.getString(R.string.privacy_policy_title), PolicyUrls.privacyPolicyUrl()},
                {InfoRecordActivity.class.getName(), null, null},
                {BrowseActivity.class.getName(), home.getString(R.string.third_party_title), PolicyUrls.thirdPartyUrl()},
        };
        for (int i = 0; i < expected.length; i++) {
            // rows and dividers alternate
            tab.binding.menuContainer.getChildAt(i * 2).performClick();
            // Every pass consumes the intent recorded by its own click, so a row that started
            // nothing would fail here instead of reusing an older intent.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(expected[i][0], next.getComponent().getClassName());
            assertEquals(expected[i][1], next.getStringExtra("title"));
            assertEquals(expected[i][2], next.getStringExtra("url"));
        }
    }

    @Test
    public void feedbackRefusedWhenEmptySavedWhenFilled() {
        OpinionActivity page = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        // With no content, the page shows the "empty" toast and stays open.
        page.binding.btnSubmit.performClick();
        assertEquals(page.getString(R.string.toast_feedback_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        // The surrounding spaces are there on purpose: the quoted check below only matches if the
        // content was trimmed before it was saved.
        page.binding.etContent.setText("  希望支持更多邮箱  ");
        page.binding.etContact.setText("me@localhost");
        page.binding.btnSubmit.performClick();
        assertEquals(page.getString(R.string.toast_feedback_success), ShadowToast.getTextOfLatestToast());
        // Reads the raw stored "feedbacks" string and falls back to "" when nothing was written.
        String saved = AppPrefs.getInstance(page).prefs.getString("feedbacks", "");
        assertTrue(saved.contains("\"希望支持更多邮箱\"") && saved.contains("me@localhost"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void collectedInfoListsRecordsInTheirSections() {
        InfoRecordActivity page = Robolectric.buildActivity(InfoRecordActivity.class).setup().get();
        // Only children that contain a tvName are counted, so the app section must show exactly
        // three named records.
        assertEquals(3, names(page.binding.appInfoContainer).size());
        // The device section must list these eight names in exactly this order.
        assertEquals("[OAID, MAC地址, Android ID, SIM卡信息, 设备操作系统, 系统版本信息, 设备名称, 设备型号]",
                names(page.binding.deviceInfoContainer).toString());
        // findViewById returns the first tvCount inside the app section, and its text must equal
        // info_count formatted with 1.
        TextView count = page.binding.appInfoContainer.findViewById(R.id.tvCount);
        assertEquals(page.getString(R.string.info_count, 1), count.getText().toString());
    }

    @Test
    public void browserLoadsUrlAndBackWalksHistory() {
        Intent intent = new Intent().putExtra("title", "T").putExtra("url", PolicyUrls.userAgreementUrl());
        BrowseActivity page = Robolectric.buildActivity(BrowseActivity.class, intent).setup().get();
        // The shadow records every URL that was loaded, so the intent's "url" extra can be read
        // back as the last one loaded.
        ShadowWebView web = shadowOf(page.binding.webView);
        assertEquals(PolicyUrls.userAgreementUrl(), web.getLastLoadedUrl());
        // the shadow keeps no history of its own: record the two visited pages
        web.pushEntryToHistory(PolicyUrls.userAgreementUrl());
        web.pushEntryToHistory(PolicyUrls.privacyPolicyUrl());
        // With the agreement page behind the privacy page, the first back press returns to the
        // agreement page and the activity stays open; the second finds no earlier page and
        // finishes it.
        page.onBackPressed();
        assertEquals(PolicyUrls.userAgreementUrl(), page.binding.webView.getUrl());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /**
     * Collects the tvName text of each direct child that contains one, searching the child and its
     * descendants, so children without a tvName, such as headers or dividers, are left out.
     */
    private static java.util.List<String> names(LinearLayout section) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < section.getChildCount(); i++) {
            TextView name = section.getChildAt(i).findViewById(R.id.tvName);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }
}
