/*
 * Builds the About screen: a toolbar with back navigation and the app version, plus tappable rows
 * that open web pages, the two policy texts, a dialer popup or a copy action. Web links go through
 * ARouter to the /App/Web route with a URL and a title; the two policies go through
 * openPrivacyPolicy and openServiceAgreement. The subtitle holds one sentence with a clickable
 * range per policy name. A tap counter on the title opens the log file screen in non-release
 * builds. Which rows are shown depends on a fixed string comparison in initView.
 */
package com.evbelor.hmark.toc.ui.about;

import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.app.HelpArticles;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.ToolbarLayoutBinding;
import com.evbelor.hmark.toc.config.LinkClickSpan;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.CallPhonePopup;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.Objects;

@Route(
        path = "/App/About"
)
public final class AboutActivity extends BaseVBActivity<ToolbarLayoutBinding> {
    public static final int clickIndex = 0;
    /**
     * Uptime stamps of the last five title taps, oldest at index 0. They are all zeros at the
     * start and after each trigger.
     */
    private final long[] tapTimes = new long[5];
    /**
     * Created on first access through CallPhonePopupFactory, so the popup exists only once the
     * call row has been tapped.
     */
    private final kotlin.Lazy callPhonePopup;

    /**
     * Static accessor that forces the lazy popup, so the local click classes can reach it.
     */
    public static final CallPhonePopup getCallPhonePopup(AboutActivity activity) {
        kotlin.Lazy lazyPopup = activity.callPhonePopup;
        CallPhonePopup popup = (CallPhonePopup) lazyPopup.getValue();
        return popup;
    }

    public static final void openPrivacyPolicy(AboutActivity activity) {
        Objects.requireNonNull(activity);
        // Opens the web screen with the first help article URL and the privacy title as extras.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/Web").withString("Url", HelpArticles.INSTANCE.getFirstArticleUrl()).withString("title", activity.getString(R.string.policy_privacy_without)).navigation();
    }

    public static final void openServiceAgreement(AboutActivity activity) {
        Objects.requireNonNull(activity);
        // Same as openPrivacyPolicy, but with the second article URL and the service agreement
        // title.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/Web").withString("Url", HelpArticles.INSTANCE.getSecondArticleUrl()).withString("title", activity.getString(R.string.policy_service_agreement_without)).navigation();
    }

    // Outside release builds, five taps within 1.5 seconds open the log file screen.
    public static void onVersionTap(AboutActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!Intrinsics.areEqual(com.evbelor.hmark.toc.intl.BuildConfig.BUILD_TYPE, "release")) {
            long[] times = activity.tapTimes;
            // Shifts every stamp one slot left and drops the oldest, which frees the last slot for
            // the newest tap.
            System.arraycopy(times, 1, times, 0, activity.tapTimes.length - 1);
            activity.tapTimes[activity.tapTimes.length - 1] = SystemClock.uptimeMillis();
            // Fires when the oldest of the five stamps is no more than 1500 ms old. For example,
            // taps at 1000, 1300, 1600, 1900 and 2200 pass because 1000 >= 2200 - 1500 = 700. A
            // zero slot never passes once uptime exceeds 1.5 s, so fewer than five taps cannot
            // trigger it.
            if (activity.tapTimes[0] >= SystemClock.uptimeMillis() - 1500L) {
                // Clearing the stamps means five fresh taps are needed for the next trigger.
                Arrays.fill(activity.tapTimes, 0L);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/LogFile").navigation();
            }
        }

    }

    @Override
    public void initView() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(immersionBar, "this");
        // The status bar takes the primary colour with dark icons; init applies both settings.
        immersionBar.statusBarColor(R.color.primary_color);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        ToolbarLayoutBinding binding = this.getBinding();
        this.setSupportActionBar(binding.toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // Keeps the up arrow but hides the action bar title, since the binding's own text
            // views show the screen's texts.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        // The up arrow reaches onBackPressed through BackClickListener.
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // tvMiddle shows the version name formatted into about_version_name.
        binding.tvMiddle.setText(this.getString(R.string.about_version_name, com.blankj.utilcode.util.AppUtils.getAppVersionName()));
        binding.tvTitle.setOnClickListener(view -> onVersionTap(this, view));

        // Opens a fixed website address in the web screen, titled with about_web.
        final class WebsiteClick extends Lambda implements kotlin.jvm.functions.Function1 {
            WebsiteClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.invoke((TextView) o);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String webUrl;
                label17: {
                    Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/Web");
                    HelpArticles articles = HelpArticles.INSTANCE;
                    // Both comparisons are between constant strings: the first is true and the
                    // second is false. So the label17 break is skipped, and the second address set
                    // under the first branch is the one opened.
                    if (Intrinsics.areEqual("vendor", "vendor")) {
                        webUrl = "http://cn.vendor.example/";
                        if (Intrinsics.areEqual("intl", "cn")) {
                            postcard.withString("Url", webUrl).withString("title", AboutActivity.this.getString(R.string.about_web)).navigation();
                            break label17;
                        }

                        webUrl = "http://www.vendor.example/";
                    } else {
                        webUrl = "http://www.partner.example";
                    }

                    postcard.withString("Url", webUrl).withString("title", AboutActivity.this.getString(R.string.about_web)).navigation();
                }
            }
        }
        ViewClickUtil.singleClick(binding.tvNote, 0L, false, new WebsiteClick(), 3);

        final class ServiceAgreementClick extends Lambda implements kotlin.jvm.functions.Function1 {
            ServiceAgreementClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.invoke((TextView) o);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AboutActivity.openServiceAgreement(AboutActivity.this);
            }
        }
        ViewClickUtil.singleClick(binding.tvEnd, 0L, false, new ServiceAgreementClick(), 3);

        final class PrivacyPolicyClick extends Lambda implements kotlin.jvm.functions.Function1 {
            PrivacyPolicyClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.invoke((TextView) o);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AboutActivity.openPrivacyPolicy(AboutActivity.this);
            }
        }
        ViewClickUtil.singleClick(binding.tvStart, 0L, false, new PrivacyPolicyClick(), 3);
        // The hint text embeds the same string that the copy action hands on.
        binding.tvHint.setText(this.getString(R.string.about_wechat_content, this.getString(R.string.about_wechat_content_copy)));

        final class CopyWechatClick extends Lambda implements kotlin.jvm.functions.Function1 {
            CopyWechatClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.invoke((LinearLayout) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LinearLayout it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Passes the copy string to d_2.z, then gives feedback with a 200 ms vibration and
                // the has_copy_to_clip toast.
                HPRTAndroidSDK.d_2.z(AboutActivity.this.getString(R.string.about_wechat_content_copy));
                com.blankj.utilcode.util.VibrateUtils.vibrate(200L);
                ToastPresets toastPresets = ToastPresets.INSTANCE;
                toastPresets.setTextRes(toastPresets.getPrimaryToast(), R.string.has_copy_to_clip);
            }
        }
        ViewClickUtil.singleClick(binding.llContent, 0L, false, new CopyWechatClick(), 3);

        final class CallPhoneClick extends Lambda implements kotlin.jvm.functions.Function1 {
            CallPhoneClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.invoke((LinearLayout) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LinearLayout it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The popup is built on the first tap and reused after that; each tap reloads the
                // phone number from resources before showing it.
                CallPhonePopup popup = AboutActivity.getCallPhonePopup(AboutActivity.this);
                String phone = AboutActivity.this.getString(R.string.about_phone_content);
                Intrinsics.checkNotNullExpressionValue(phone, "getString(R.string.about_phone_content)");
                popup.setPhone(phone);
                popup.showPopupWindow();
            }
        }
        ViewClickUtil.singleClick(binding.llHeader, 0L, false, new CallPhoneClick(), 3);
        // This compares two different constants, so the else branch always runs. tvSubtitle,
        // llContent and llHeader are set to GONE (8), while tvStart and tvEnd stay visible.
        if (Intrinsics.areEqual("intl", "cn")) {
            binding.tvStart.setVisibility(8);
            binding.tvEnd.setVisibility(8);
        } else {
            binding.tvSubtitle.setVisibility(8);
            binding.llContent.setVisibility(8);
            binding.llHeader.setVisibility(8);
        }

        ToolbarLayoutBinding policyBinding = this.getBinding();
        String serviceString = this.getString(R.string.policy_service_agreement_without);
        Intrinsics.checkNotNullExpressionValue(serviceString, "getString(R.string.polic\u2026ervice_agreement_without)");
        String privacyString = this.getString(R.string.policy_privacy_without);
        Intrinsics.checkNotNullExpressionValue(privacyString, "getString(R.string.policy_privacy_without)");
        // Formats both policy names into one sentence, then finds each name in it to get the
        // clickable ranges.
        String policyContent = this.getString(R.string.about_policy_content, serviceString, privacyString);
        Intrinsics.checkNotNullExpressionValue(policyContent, "getString(R.string.about\u2026iceString, privacyString)");
        int serviceStart = kotlin.text.StringsKt.indexOf(policyContent, serviceString, 0, false);
        // indexOf returns the first occurrence of each name, and each range ends at its start plus
        // the name's length.
        int privacyStart = kotlin.text.StringsKt.indexOf(policyContent, privacyString, 0, false);
        // LinkMovementMethod lets the clickable spans in the subtitle receive taps.
        policyBinding.tvSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
        TextView subtitle = policyBinding.tvSubtitle;
        SpannableStringBuilder builder = new SpannableStringBuilder().append(policyContent);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the range does not grow when text is inserted at
        // its edges. The action given to LinkClickSpan does not navigate directly; it registers a
        // single-click handler on the whole subtitle.
        builder.setSpan(new LinkClickSpan(new PrivacyLinkAction(policyBinding, this)), privacyStart, privacyString.length() + privacyStart, 33);
        builder.setSpan(new LinkClickSpan(new ServiceAgreementLinkAction(policyBinding, this)), serviceStart, serviceString.length() + serviceStart, 33);
        subtitle.setText(builder);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    public AboutActivity() {
        super(R.layout.about_activity);
        // Gives the popup CallPhoneAction as its dial callback.
        final class CallPhonePopupFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            CallPhonePopupFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new CallPhonePopup(AboutActivity.this, CallPhoneAction.INSTANCE);
            }
        }
        // lazy with no mode argument is synchronized, so the popup is created at most once.
        this.callPhonePopup = kotlin.LazyKt.lazy(new CallPhonePopupFactory());
    }
}
