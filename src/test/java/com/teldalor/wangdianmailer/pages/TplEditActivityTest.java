/*
 * Opens the first template from the home page's templates tab, edits it, saves it as a custom
 * template and sends it on to the compose page. The grid is found under the fragment tag "f1" and
 * must be laid out by hand before its cells exist. Each button's effect is read back through the
 * toast, the "customTemplates" entry in "wangdian_prefs" and the intent it records, and
 * DraftWriteActivity is then built from that intent to check that the subject carries over.
 */
package com.teldalor.wangdianmailer.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.activity.DraftWriteActivity;
import com.teldalor.wangdianmailer.activity.HomeActivity;
import com.teldalor.wangdianmailer.activity.TplEditActivity;
import com.teldalor.wangdianmailer.fragment.TplListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A template from the templates tab, edited, saved and sent to the compose page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TplEditActivityTest {

    @Test
    public void editSaveAndSendTemplate() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Selecting the tab and idling the looper attaches the template fragment so it can be
        // looked up by its tag.
        home.binding.bottomNav.setSelectedItemId(R.id.nav_template);
        shadowOf(Looper.getMainLooper()).idle();
        TplListFragment tab = (TplListFragment) home.getSupportFragmentManager().findFragmentByTag("f1");
        RecyclerView grid = tab.binding.recyclerView;
        // Without a measure and layout pass the grid creates no cells; the 3000-pixel height gives
        // room for the first cell to be clicked.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 3000);
        assertEquals(9, grid.getAdapter().getItemCount());
        // The first cell must be the "商务合作" template, which the intent passes on as
        // "template_name".
        grid.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals("商务合作", open.getStringExtra("template_name"));

        TplEditActivity page = Robolectric.buildActivity(TplEditActivity.class, open).setup().get();
        assertEquals("关于【项目名称】合作的邀请", page.binding.etSubject.getText().toString());
        page.binding.etContent.setText("你好，世界");
        // "你好，世界" is five characters (four Chinese characters and a full-width comma), so the
        // counter must show char_count with 5.
        assertEquals(page.getString(R.string.char_count, 5), page.binding.tvCharCount.getText().toString());

        page.binding.btnSaveCustom.performClick();
        assertEquals(page.getString(R.string.toast_template_saved), ShadowToast.getTextOfLatestToast());
        // Mode 0 is MODE_PRIVATE; the saved JSON must hold both the edited body and the template's
        // name.
        String saved = page.getSharedPreferences("wangdian_prefs", 0).getString("customTemplates", "");
        assertTrue(saved.contains("你好，世界") && saved.contains("商务合作"));

        page.binding.btnSendEmail.performClick();
        Intent send = shadowOf(page).getNextStartedActivity();
        assertEquals(DraftWriteActivity.class.getName(), send.getComponent().getClassName());
        // The compose page receives the edited body rather than the template's original text.
        assertEquals("你好，世界", send.getStringExtra("content"));
        DraftWriteActivity draft = Robolectric.buildActivity(DraftWriteActivity.class, send).setup().get();
        // The subject is not read from the intent here but from the compose page's own field,
        // which must show the template's subject.
        assertEquals("关于【项目名称】合作的邀请", draft.binding.etSubject.getText().toString());
    }
}
