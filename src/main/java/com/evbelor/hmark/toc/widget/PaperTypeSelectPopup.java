/*
 * A popup that slides up from the bottom, offers two paper types and reports the choice through a
 * callback. The constructor inflates the layout, installs it as content and wires the two option
 * rows and the back button through ViewClickUtil.singleClick. Each option handler dismisses the
 * popup first and then passes an integer code to onSelect. The back button reports nothing.
 */
package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evbelor.hmark.toc.binding.PaperTypeSelectPopupBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import razerdp.basepopup.BasePopupWindow;

public final class PaperTypeSelectPopup extends BasePopupWindow {
    /**
     * Receives 0 for the continuous row and 1 for the label row.
     */
    private final Function1<? super Integer, Unit> onSelect;

    public PaperTypeSelectPopup(Context context, Function1<? super Integer, Unit> onSelect) {
        super(context);

        this.onSelect = onSelect;
        PaperTypeSelectPopupBinding binding = PaperTypeSelectPopupBinding.bind(createPopupById(R.layout.paper_type_select_pop_up));
        setContentView(binding.getRoot());
        // All three click targets use the same singleClick arguments; only the handler differs.
        ViewClickUtil.singleClick(binding.llContinuous, 0L, false, new ContinuousSelect(), 3);
        ViewClickUtil.singleClick(binding.llLabel, 0L, false, new LabelSelect(), 3);
        ViewClickUtil.singleClick(binding.ivBack, 0L, false, new BackClick(), 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        razerdp.util.animation.TranslationConfig builder = new razerdp.util.animation.TranslationConfig();
        builder.to(razerdp.util.animation.Direction.BOTTOM);
        // The dismiss animation moves the content towards the bottom edge over 200 ms, mirroring
        // the show animation below.
        Animation animation = razerdp.util.animation.AnimationHelper.asAnimation().withTranslation(builder).toDismiss();
        animation.setDuration(200);
        return animation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        razerdp.util.animation.TranslationConfig builder = new razerdp.util.animation.TranslationConfig();
        builder.from(razerdp.util.animation.Direction.BOTTOM);
        Animation animation = razerdp.util.animation.AnimationHelper.asAnimation().withTranslation(builder).toShow();
        animation.setDuration(200);
        return animation;
    }

    /**
     * The back button calls only dismiss() and reports no selection.
     */
    private final class BackClick implements Function1<ImageView, Unit> {

        public Unit invoke(ImageView it) {
            dismiss();
            return Unit.INSTANCE;
        }
    }

    private final class LabelSelect implements Function1<LinearLayout, Unit> {

        public Unit invoke(LinearLayout it) {
            // Dismissal is requested before onSelect runs, so the callback sees this popup already
            // closing.
            dismiss();
            onSelect.invoke(1);
            return Unit.INSTANCE;
        }
    }

    private final class ContinuousSelect implements Function1<LinearLayout, Unit> {

        public Unit invoke(LinearLayout it) {
            dismiss();
            onSelect.invoke(0);
            return Unit.INSTANCE;
        }
    }
}
