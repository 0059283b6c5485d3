/*
 * Builds a static help page about mail protocols and client authorization codes entirely in code,
 * adding views into one vertical container. onCreate calls the add* helpers in a fixed order. Each
 * helper appends to the end of the container, so the call order is the order on screen. Spacing
 * comes from each view's bottom margin plus optional 8dp spacers, and all sizes go through dp so
 * they scale with screen density.
 */
package com.teldalor.wangdianmailer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.databinding.PageAuthGuideBinding;
import mail.ToolbarHelper;

public class AuthGuideActivity extends RootActivity {
    public PageAuthGuideBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PageAuthGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ToolbarHelper.setup(this, binding.layoutHeader);
        binding.btnBack.setOnClickListener(v -> finish());

        // Every section below is appended to this one container, so moving a block of calls moves
        // that section on the page.
        LinearLayout contentLayout = binding.contentLayout;

        // 什么是POP3/IMAP/SMTP？
        addHeading(contentLayout, "什么是POP3/IMAP/SMTP？");
        addParagraph(contentLayout, "POP3、IMAP、SMTP是邮件服务器使用的协议：");
        addBulletItem(contentLayout, "POP3：邮局协议，用于从邮件服务器下载邮件到本地");
        addBulletItem(contentLayout, "IMAP：互联网消息访问协议，可以在服务器上直接管理邮件");
        addBulletItem(contentLayout, "SMTP：简单邮件传输协议，用于发送邮件");

        // A spacer adds 8dp on top of the previous view's bottom margin; after a bullet (8dp
        // margin) the gap before the next heading is 8 + 8 = 16dp.
        addSpacer(contentLayout);

        // IMAP vs POP3
        addHeading(contentLayout, "IMAP和POP的区别");
        // The comparison box is built inline instead of with addParagraph because it needs its own
        // rounded neutral background and inner padding; the embedded newline splits it into two
        // lines.
        TextView comparisonItem = new TextView(this);
        comparisonItem.setText(
                "IMAP优点：邮件保存在服务器上，可以多设备同步\n" +
                "POP3优点：邮件下载到本地，不占用服务器空间"
        );
        comparisonItem.setTextSize(14);
        comparisonItem.setTextColor(ContextCompat.getColor(this, R.color.gray_700));
        comparisonItem.setBackgroundResource(R.drawable.bkg_neutral_round);
        // Padding is converted with dp so the 16dp inset keeps the same physical size on every
        // density.
        comparisonItem.setPadding(dp(16), dp(16), dp(16), dp(16));
        comparisonItem.setLineSpacing(0, 1.4f);
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // A 24dp bottom margin matches the note cards, so the boxed blocks get more room than
        // plain paragraphs (16dp).
        itemParams.bottomMargin = dp(24);
        comparisonItem.setLayoutParams(itemParams);
        contentLayout.addView(comparisonItem);

        addSpacer(contentLayout);

        // 什么是授权码
        addHeading(contentLayout, "什么是授权码？");
        addParagraph(contentLayout, "授权码是用于登录第三方邮件客户端的专用密码，为了保护您的账号安全，大部分邮箱服务商要求使用授权码而不是账号密码来登录第三方客户端。");

        addSpacer(contentLayout);

        // QQ邮箱授权码
        addHeading(contentLayout, "QQ邮箱授权码获取方法");
        // Each string becomes its own row, numbered from 1 in array order, so inserting a step
        // renumbers every step after it.
        addNumberedList(contentLayout, new String[]{
                "登录QQ邮箱网页版",
                "点击\"设置\" → \"账户\"",
                "找到\"POP3/IMAP/SMTP/Exchange/CardDAV/CalDAV服务\"",
                "开启\"IMAP/SMTP服务\"",
                "按照提示发送短信验证",
                "生成授权码并保存（只显示一次）"
        });

        // Title and body go into one tinted card; the newline separators in the body put one
        // server setting on each line.
        addNoteCard(contentLayout,
                "QQ邮箱服务器设置",
                "IMAP服务器：imap.qq.com\n" +
                "IMAP端口：993（SSL）\n" +
                "SMTP服务器：smtp.qq.com\n" +
                "SMTP端口：465或587（SSL）"
        );

        addSpacer(contentLayout);

        // 163邮箱授权码
        addHeading(contentLayout, "163邮箱授权码获取方法");
        addNumberedList(contentLayout, new String[]{
                "登录163邮箱网页版",
                "点击\"设置\" → \"POP3/SMTP/IMAP\"",
                "开启\"IMAP/SMTP服务\"或\"POP3/SMTP服务\"",
                "验证手机号",
                "获取授权码"
        });

        addNoteCard(contentLayout,
                "163邮箱服务器设置",
                "IMAP服务器：imap.163.com\n" +
                "IMAP端口：993（SSL）\n" +
                "SMTP服务器：smtp.163.com\n" +
                "SMTP端口：465或994（SSL）"
        );

        addSpacer(contentLayout);

        // 阿里云邮箱授权码
        addHeading(contentLayout, "阿里云邮箱授权码获取方法");
        addNumberedList(contentLayout, new String[]{
                "登录阿里云邮箱网页版",
                "点击\"设置\" → \"账户安全\"",
                "找到\"客户端授权密码\"",
                "生成授权码"
        });

        addNoteCard(contentLayout,
                "阿里云邮箱服务器设置",
                "IMAP服务器：imap.aliyun.com\n" +
                "IMAP端口：993（SSL）\n" +
                "SMTP服务器：smtp.aliyun.com\n" +
                "SMTP端口：465（SSL）"
        );

        addSpacer(contentLayout);

        // 如何管理授权码
        addHeading(contentLayout, "如何管理授权码");
        addBulletItem(contentLayout, "授权码通常只显示一次，请务必保存好");
        addBulletItem(contentLayout, "如果忘记授权码，需要重新生成");
        addBulletItem(contentLayout, "可以生成多个授权码用于不同设备");
        addBulletItem(contentLayout, "不再使用时建议删除授权码");

        // 安全提示
        addSpacer(contentLayout);
        // The closing warning copies the comparison box's layout but uses warning colours, 13sp
        // text and tighter 1.3 line spacing; its 24dp margin ends the page.
        TextView securityItem = new TextView(this);
        securityItem.setText("安全提示：授权码等同于密码，请妥善保管，不要泄露给他人。");
        securityItem.setTextSize(13);
        securityItem.setTextColor(ContextCompat.getColor(this, R.color.yellow_800));
        securityItem.setBackgroundResource(R.drawable.bkg_warn_alert);
        securityItem.setPadding(dp(16), dp(16), dp(16), dp(16));
        securityItem.setLineSpacing(0, 1.3f);
        LinearLayout.LayoutParams securityParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        securityParams.bottomMargin = dp(24);
        securityItem.setLayoutParams(securityParams);
        contentLayout.addView(securityItem);
    }

    /**
     * Appends a bold 18sp full-width heading with a 12dp gap below it, which sits closer to its
     * content than the 16dp paragraph gap does.
     */
    public final void addHeading(LinearLayout parent, String text) {
        TextView heading = new TextView(this);
        heading.setText(text);
        heading.setTextSize(18);
        heading.setTextColor(ContextCompat.getColor(this, R.color.gray_900));
        heading.setTypeface(null, android.graphics.Typeface.BOLD);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.bottomMargin = dp(12);
        heading.setLayoutParams(params);
        parent.addView(heading);
    }

    /**
     * Appends body text at 14sp with 1.4 line spacing and a 16dp gap, the looser spacing used for
     * prose rather than list rows.
     */
    public final void addParagraph(LinearLayout parent, String text) {
        TextView paragraph = new TextView(this);
        paragraph.setText(text);
        paragraph.setTextSize(14);
        paragraph.setTextColor(ContextCompat.getColor(this, R.color.gray_700));
        paragraph.setLineSpacing(0, 1.4f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.bottomMargin = dp(16);
        paragraph.setLayoutParams(params);
        parent.addView(paragraph);
    }

    /**
     * Adds an empty view with a fixed height of 8dp and no margin; it shows nothing and only adds
     * space.
     */
    public final void addSpacer(LinearLayout parent) {
        View spacer = new View(this);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dp(8)
        ));
        parent.addView(spacer);
    }

    public final void addBulletItem(LinearLayout parent, String text) {
        TextView item = new TextView(this);
        // The bullet is plain text with surrounding spaces rather than a drawable, so wrapped
        // lines start under the bullet, not indented past it.
        item.setText("  •  ".concat(text));
        item.setTextSize(14);
        item.setTextColor(ContextCompat.getColor(this, R.color.gray_700));
        item.setLineSpacing(0, 1.3f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.bottomMargin = dp(8);
        item.setLayoutParams(params);
        parent.addView(item);
    }

    /**
     * Adds one text row per element with 12dp between rows; an empty array adds nothing.
     */
    public final void addNumberedList(LinearLayout parent, String[] items) {
        for (int i = 0; i < items.length; i++) {
            TextView item = new TextView(this);
            // (i + 1) makes the numbering start at 1, so index 0 shows as "1. " followed by the
            // step text.
            item.setText((i + 1) + ". " + items[i]);
            item.setTextSize(14);
            item.setTextColor(ContextCompat.getColor(this, R.color.gray_700));
            item.setLineSpacing(0, 1.3f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.bottomMargin = dp(12);
            item.setLayoutParams(params);
            parent.addView(item);
        }
    }

    /**
     * Builds a vertical card with a bold title over smaller body text and appends it to parent as
     * a single child with a 24dp gap below.
     */
    public final void addNoteCard(LinearLayout parent, String title, String content) {
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundResource(R.drawable.bkg_accent_hint);
        card.setPadding(dp(16), dp(16), dp(16), dp(16));
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        cardParams.bottomMargin = dp(24);
        card.setLayoutParams(cardParams);

        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(14);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.gray_900));
        titleView.setTypeface(null, android.graphics.Typeface.BOLD);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        titleParams.bottomMargin = dp(8);
        titleView.setLayoutParams(titleParams);

        TextView contentView = new TextView(this);
        contentView.setText(content);
        contentView.setTextSize(13);
        contentView.setTextColor(ContextCompat.getColor(this, R.color.gray_700));
        contentView.setLineSpacing(0, 1.3f);

        // Title is added before content, which fixes their vertical order; contentView has no
        // explicit params, so it gets the vertical LinearLayout defaults of full width and wrapped
        // height.
        card.addView(titleView);
        card.addView(contentView);
        parent.addView(card);
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and truncating, e.g. 16dp at
     * density 2.75 gives 44px and 8dp at density 1.33 gives 10px (10.64 truncated).
     */
    public final int dp(int value) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (value * density);
    }
}
