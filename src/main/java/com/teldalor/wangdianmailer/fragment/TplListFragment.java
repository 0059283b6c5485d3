/*
 * Shows nine built-in email templates in a two-column grid. onCreateView inflates the view binding
 * and keeps it in a field. onViewCreated reads views from that binding to add window-inset padding
 * to the header, build the list of TplModel entries, and hand a copy of the list to the adapter.
 * onResume passes the binding's ad container to OutNativeProcessor, and onDestroyView clears the
 * binding, so the binding is only usable between view creation and view destruction.
 */
package com.teldalor.wangdianmailer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.teldalor.wangdianmailer.activity.InsetsPaddingListener;
import com.teldalor.wangdianmailer.adapter.TplClickListener;
import com.teldalor.wangdianmailer.adapter.TplItemAdapter;
import com.teldalor.wangdianmailer.databinding.SectionTplListBinding;
import com.teldalor.wangdianmailer.model.TplModel;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;

import java.util.ArrayList;

/**
 * 邮件模板库
 */
public class TplListFragment extends Fragment {

    /**
     * Set in onCreateView and set back to null in onDestroyView; because it is public, any outside
     * reader must only use it while the view exists.
     */
    public SectionTplListBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself.
        binding = SectionTplListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 顶部保留原有内边距并叠加系统栏高度
        View headerLayout = binding.headerLayout;
        // The layout's own top padding is read before the listener is attached, so the listener is
        // given the original value rather than one already enlarged by insets.
        int paddingTop = headerLayout.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(headerLayout, new InsetsPaddingListener(paddingTop, 1));

        // The list is rebuilt each time the view is created; ids run from "1" to "9" in display
        // order, and the bodies use 【】-bracketed placeholders for the user to replace.
        ArrayList<TplModel> templates = new ArrayList<>();
        // The arguments here are the id, the category name, an emoji icon, the subject template
        // and the body template.
        templates.add(new TplModel("1", "商务合作", "📄",
                "关于【项目名称】合作的邀请",
                "尊敬的【对方公司名称】负责人：\n\n" +
                "您好！\n\n" +
                "我是【您的公司名称】的【您的职位】，非常荣幸能够联系到贵公司。\n\n" +
                "我们了解到贵公司在【相关领域】方面有着丰富的经验和卓越的成就。" +
                "我们希望能与贵公司建立合作关系，共同开展【项目名称】项目。\n\n" +
                "我们认为双方的合作将带来以下价值：\n" +
                "1. 【价值点1】\n" +
                "2. 【价值点2】\n" +
                "3. 【价值点3】\n\n" +
                "如果您对此合作感兴趣，期待能与您进一步沟通细节。\n\n" +
                "此致\n敬礼\n\n" +
                "【您的姓名】\n【联系方式】"));

        templates.add(new TplModel("2", "商务跟进", "📝",
                "【项目名称】进展跟进",
                "【对方称呼】您好：\n\n" +
                "感谢您在【时间】与我们进行的沟通。\n\n" +
                "关于我们讨论的【项目名称】，我想跟进一下进展情况。\n\n" +
                "我们已经准备好了相关资料，包括：\n" +
                "1. 【资料1】\n" +
                "2. 【资料2】\n" +
                "3. 【资料3】\n\n" +
                "期待您的回复。\n\n" +
                "此致\n敬礼\n\n" +
                "【您的姓名】"));

        templates.add(new TplModel("3", "项目Kick-off", "🚀",
                "【项目名称】启动会议邀请",
                "各位团队成员：\n\n" +
                "大家好！\n\n" +
                "我们的新项目【项目名称】即将正式启动。现邀请大家参加项目启动会议。\n\n" +
                "会议信息：\n" +
                "时间：【会议时间】\n" +
                "地点：【会议地点】\n" +
                "预计时长：【时长】\n\n" +
                "会议议程：\n" +
                "1. 项目背景和目标介绍\n" +
                "2. 项目范围和交付物说明\n" +
                "3. 团队角色和职责分配\n" +
                "4. 项目时间计划\n" +
                "5. Q&A\n\n" +
                "【您的姓名】\n项目经理"));

        templates.add(new TplModel("4", "预算申请", "💰",
                "【项目名称】预算申请",
                "尊敬的【领导称呼】：\n\n" +
                "您好！\n\n" +
                "现就【项目名称】的预算申请向您报告。\n\n" +
                "预算明细：\n" +
                "1. 【项目1】：【金额】元\n" +
                "2. 【项目2】：【金额】元\n" +
                "3. 【项目3】：【金额】元\n" +
                "合计：【总金额】元\n\n" +
                "恳请领导批准此项预算申请。\n\n" +
                "此致\n敬礼\n\n" +
                "【您的姓名】\n【日期】"));

        templates.add(new TplModel("5", "周报", "📊",
                "【部门/姓名】周报 - 第【周次】周",
                "各位领导、同事：\n\n" +
                "以下是本周（【日期范围】）的工作总结：\n\n" +
                "一、本周工作完成情况\n" +
                "1. 【工作项1】 - 已完成/进行中\n" +
                "2. 【工作项2】 - 已完成/进行中\n\n" +
                "二、遇到的问题和挑战\n" +
                "1. 【问题1】\n\n" +
                "三、下周工作计划\n" +
                "1. 【计划1】\n" +
                "2. 【计划2】\n\n" +
                "【您的姓名】\n【日期】"));

        // The icon string adds U+FE0F, the variation selector that requests emoji-style
        // presentation of the preceding symbol.
        templates.add(new TplModel("6", "年假请假", "🏖\ufe0f",
                "年假申请 - 【您的姓名】",
                "尊敬的【领导称呼】：\n\n" +
                "您好！\n\n" +
                "因【简要原因】，现申请年假：\n\n" +
                "请假时间：【开始日期】至【结束日期】，共【天数】天\n" +
                "联系方式：【手机号码】\n\n" +
                "请假期间工作安排：\n" +
                "1. 【工作项1】已提前完成\n" +
                "2. 【工作项2】已委托【同事姓名】处理\n\n" +
                "恳请领导批准！\n\n" +
                "此致\n敬礼\n\n" +
                "【您的姓名】"));

        templates.add(new TplModel("7", "病假突发", "🏥",
                "病假申请 - 【您的姓名】",
                "【领导称呼】：\n\n" +
                "您好！\n\n" +
                "非常抱歉，我因身体不适需要请病假。\n\n" +
                "请假时间：【日期】\n" +
                "病情说明：【简要说明】\n\n" +
                "今日工作安排：\n" +
                "1. 【紧急工作】已通知【同事姓名】协助处理\n\n" +
                "如有紧急事务，可通过手机联系我：【手机号码】\n\n" +
                "【您的姓名】"));

        templates.add(new TplModel("8", "客户感谢", "🙏",
                "感谢您的信任与支持",
                "尊敬的【客户称呼】：\n\n" +
                "您好！\n\n" +
                "首先感谢您选择【公司名称】作为您的合作伙伴。\n\n" +
                "在过去的【时间段】里，我们共同完成了【项目/合作内容】。" +
                "您的信任和支持是我们前进的动力。\n\n" +
                "再次感谢您的信任！\n\n" +
                "此致\n敬礼\n\n" +
                "【您的姓名】\n【公司名称】"));

        templates.add(new TplModel("9", "会议纪要", "📋",
                "【会议主题】会议纪要",
                "各位与会人员：\n\n" +
                "以下是【会议主题】的会议纪要：\n\n" +
                "会议信息：\n" +
                "时间：【会议时间】\n" +
                "地点：【会议地点】\n" +
                "参会人员：【人员名单】\n\n" +
                "会议议题：\n" +
                "1. 【议题1】\n" +
                "   决议：【决议】\n" +
                "   责任人：【姓名】\n\n" +
                "下一步行动：\n" +
                "1. 【行动项1】 - 责任人：【姓名】\n\n" +
                "【您的姓名】\n【日期】"));

        // The adapter is created empty; its items are assigned below, after the RecyclerView has
        // its layout manager and adapter.
        TplItemAdapter adapter = new TplItemAdapter(new TplClickListener(5, this));
        // A span count of 2 places two templates per row, so the nine templates fill five rows and
        // the last row holds only the ninth.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so the RecyclerView does not dispatch nested-scroll
        // events to its parents while it scrolls.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter gets its own copy rather than the local list. Because the field is assigned
        // directly, nothing refreshes the view until notifyDataSetChanged rebinds every item.
        adapter.items = new ArrayList<>(templates);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old view hierarchy be garbage-collected while the
        // fragment instance itself lives on, for example on the back stack.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so the call repeats each time the fragment returns to the
        // foreground. The binding is non-null here because onResume falls inside the view's
        // lifetime, and the string tag identifies this screen to the library.
        OutNativeProcessor.showNativeAd(requireActivity(), binding.adContainer, "TplListFragment");
    }
}
