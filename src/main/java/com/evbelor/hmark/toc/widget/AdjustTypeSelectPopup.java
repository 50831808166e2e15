/*
 * Bottom popup that offers a manual choice and a default choice, plus a close icon. It reports the
 * choice through one of two callbacks that the caller supplies. The constructor inflates the
 * layout, sets it as the content view, and wires each view through ViewClickUtil.singleClick. Each
 * choice handler dismisses the popup before running its callback. The close icon only dismisses.
 * Show and dismiss both use a 200 ms slide along the bottom edge.
 */
package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbelor.hmark.toc.binding.AdjustTypeSelectPopupBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import razerdp.basepopup.BasePopupWindow;

public final class AdjustTypeSelectPopup extends BasePopupWindow {
    /**
     * Runs after the manual option is tapped. The constructor's null check guarantees it is never
     * null.
     */
    private final Function0<Unit> manualCallback;
    /**
     * Runs after the default option is tapped. It is checked for null just like the manual
     * callback.
     */
    private final Function0<Unit> defaultCallback;

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides the content down toward the bottom to hide it. Its 200 ms duration matches the
        // show animation.
        razerdp.util.animation.BaseAnimationConfig<razerdp.util.animation.TranslationConfig> config = new razerdp.util.animation.TranslationConfig();
        ((razerdp.util.animation.TranslationConfig) config).to(razerdp.util.animation.Direction.BOTTOM);
        Animation animation = razerdp.util.animation.AnimationHelper.asAnimation().withTranslation((razerdp.util.animation.TranslationConfig) config).toDismiss();
        animation.setDuration(200L);
        return animation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the content up from the bottom when the popup opens.
        razerdp.util.animation.BaseAnimationConfig<razerdp.util.animation.TranslationConfig> config = new razerdp.util.animation.TranslationConfig();
        ((razerdp.util.animation.TranslationConfig) config).from(razerdp.util.animation.Direction.BOTTOM);
        Animation animation = razerdp.util.animation.AnimationHelper.asAnimation().withTranslation((razerdp.util.animation.TranslationConfig) config).toShow();
        animation.setDuration(200L);
        return animation;
    }

    public AdjustTypeSelectPopup(Context context, Function0<Unit> manualCallback, Function0<Unit> defaultCallback) {
        super(context);
        // These Kotlin null checks throw on a null argument before any view is inflated.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manualCallback, "manualCallback");
        Intrinsics.checkNotNullParameter(defaultCallback, "defaultCallback");
        this.manualCallback = manualCallback;
        this.defaultCallback = defaultCallback;
        // createPopupById inflates the layout and bind resolves its child views, so the layout
        // must contain manualText, defaultText and backImage.
        AdjustTypeSelectPopupBinding binding = AdjustTypeSelectPopupBinding.bind(this.createPopupById(R.layout.adjust_type_select_pop_up));
        this.setContentView(binding.getRoot());


        final class ManualClick extends Lambda implements kotlin.jvm.functions.Function1 {
            ManualClick() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                TextView textView = (TextView) it;
                Intrinsics.checkNotNullParameter(textView, "it");
                // Closes the popup first and then hands control to the caller's manual action.
                AdjustTypeSelectPopup.this.dismiss();
                getManualCallback(AdjustTypeSelectPopup.this).invoke();
                return Unit.INSTANCE;
            }
        }
        // singleClick passes the clicked view to the handler as its argument, which the handler
        // casts to TextView.
        ViewClickUtil.singleClick(binding.manualText, 0L, false, new ManualClick(), 3);

        final class DefaultClick extends Lambda implements kotlin.jvm.functions.Function1 {
            DefaultClick() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                TextView textView = (TextView) it;
                Intrinsics.checkNotNullParameter(textView, "it");
                AdjustTypeSelectPopup.this.dismiss();
                // Runs the default action after dismissing, in the same order as the manual
                // handler.
                getDefaultCallback(AdjustTypeSelectPopup.this).invoke();
                return Unit.INSTANCE;
            }
        }
        ViewClickUtil.singleClick(binding.defaultText, 0L, false, new DefaultClick(), 3);


        final class CloseClick extends Lambda implements kotlin.jvm.functions.Function1 {
            CloseClick() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                ImageView imageView = (ImageView) it;
                Intrinsics.checkNotNullParameter(imageView, "it");
                // The close icon only dismisses. Neither callback runs, so the caller receives no
                // choice.
                AdjustTypeSelectPopup.this.dismiss();
                return Unit.INSTANCE;
            }
        }
        ViewClickUtil.singleClick(binding.backImage, 0L, false, new CloseClick(), 3);

    }

    /**
     * Static accessor that the click handlers use to read the private callback.
     */
    public static final Function0 getManualCallback(AdjustTypeSelectPopup popup) {
        return popup.manualCallback;
    }

    public static final Function0 getDefaultCallback(AdjustTypeSelectPopup popup) {
        return popup.defaultCallback;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
