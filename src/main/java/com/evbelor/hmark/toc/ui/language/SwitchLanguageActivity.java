/*
 * Lets the user pick the app language from a fixed list of rows or choose to follow the system. A
 * view model, resolved lazily by ViewModelCreator, is handed to the layout binding, and each row's
 * click writes one Locale into its localeField, with null meaning follow the system. initView must
 * run before any click, since it installs both the binding's view model and every row listener.
 */
package com.evbelor.hmark.toc.ui.language;

import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.binding.SwitchLanguageActivityBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

@Route(path = "/App/SwitchLanguage")
public final class SwitchLanguageActivity extends BaseVBActivity<SwitchLanguageActivityBinding> {
    public static final int DEFAULT_VALUE;
    /**
     * Created on first access; LazyThreadSafetyMode.NONE skips locking, which holds up only while
     * every read happens on one thread, as with initView and the click callbacks on the main
     * thread.
     */
    private final kotlin.Lazy viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SwitchLanguageActivity() {
        super(R.layout.switch_language_activity);
        // ViewModelCreator receives this activity and a ViewModelStoreProvider over the same
        // activity, so the view model lives in this activity's own ViewModelStore.
        this.viewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, (org.koin.core.qualifier.Qualifier) null, new ViewModelStoreProvider(this), null));
    }

    /**
     * Static accessor so the local click classes below can reach the lazily created view model;
     * the first call triggers its creation.
     */
    public static final SwitchLanguageViewModel getViewModel(SwitchLanguageActivity switchLanguageActivity) {
        return (SwitchLanguageViewModel) switchLanguageActivity.viewModel.getValue();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(statusBar, "this");
        statusBar.statusBarColor(R.color.primary_color);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
        SwitchLanguageActivityBinding binding = getBinding();
        // Gives the generated binding the same view model instance that the click handlers write
        // to.
        binding.setViewModel((SwitchLanguageViewModel) this.viewModel.getValue());
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The title is hidden here and again below; the second block also shows the up arrow.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        // The navigation icon delegates to a BackClickListener built over this activity.
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // Every language row gets its own one-argument callback that null-checks the clicked
        // TextView and sets localeField; this one stores null, the value standing for following
        // the system language.
        final class FollowSystemClick extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                SwitchLanguageActivity.getViewModel(SwitchLanguageActivity.this).getLocaleField().set(null);
                return Unit.INSTANCE;
            }

            FollowSystemClick() {
                super(1);
            }
        }
        // All rows use ViewClickUtil.singleClick with the same arguments, differing only in the
        // view and the Locale written.
        ViewClickUtil.singleClick(binding.followSystem, 0L, false, new FollowSystemClick(), 3);
        final class SimplifiedChineseClick extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                // Locale.SIMPLIFIED_CHINESE carries a country, zh_CN, unlike the language-only
                // constants used for English, Japanese, Korean, German and Italian.
                SwitchLanguageActivity.getViewModel(SwitchLanguageActivity.this).getLocaleField().set(Locale.SIMPLIFIED_CHINESE);
                return Unit.INSTANCE;
            }

            SimplifiedChineseClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.simplifiedChinese, 0L, false, new SimplifiedChineseClick(), 3);
        final class TraditionalChineseClick extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                // Writes zh_TW, so the two Chinese choices differ only by country.
                SwitchLanguageActivity.getViewModel(SwitchLanguageActivity.this).getLocaleField().set(Locale.TRADITIONAL_CHINESE);
                return Unit.INSTANCE;
            }

            TraditionalChineseClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.traditionalChinese, 0L, false, new TraditionalChineseClick(), 3);
        final class EnglishClick extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                // Language-only locale (en with no country), like the remaining rows.
                SwitchLanguageActivity.getViewModel(SwitchLanguageActivity.this).getLocaleField().set(Locale.ENGLISH);
                return Unit.INSTANCE;
            }

            EnglishClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.english, 0L, false, new EnglishClick(), 3);
        final class JapaneseClick extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                SwitchLanguageActivity.getViewModel(SwitchLanguageActivity.this).getLocaleField().set(Locale.JAPANESE);
                return Unit.INSTANCE;
            }

            JapaneseClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.japanese, 0L, false, new JapaneseClick(), 3);
        final class KoreanClick extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                SwitchLanguageActivity.getViewModel(SwitchLanguageActivity.this).getLocaleField().set(Locale.KOREAN);
                return Unit.INSTANCE;
            }

            KoreanClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.korean, 0L, false, new KoreanClick(), 3);
        final class GermanClick extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                SwitchLanguageActivity.getViewModel(SwitchLanguageActivity.this).getLocaleField().set(Locale.GERMAN);
                return Unit.INSTANCE;
            }

            GermanClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.german, 0L, false, new GermanClick(), 3);
        final class ItalianClick extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                SwitchLanguageActivity.getViewModel(SwitchLanguageActivity.this).getLocaleField().set(Locale.ITALIAN);
                return Unit.INSTANCE;
            }

            ItalianClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.italian, 0L, false, new ItalianClick(), 3);
    }
}
