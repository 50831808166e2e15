/*
 * Coroutine body for the vertical editor that sets class-wide defaults for line and text elements.
 * It derives line width limits from the screen width and the editor view's measured width, and
 * text size limits from the screen width. It also sets the default text from a string resource.
 * The body has no suspension points, so it runs in one pass and returns Unit.
 */
package com.evbelor.hmark.toc.ui.edit;

import HPRTAndroidSDK.BindingAdapters;

import com.blankj.utilcode.util.SizeUtils;
import com.evbelor.complexeditor.item.LineElement;
import com.evbelor.complexeditor.item.TextElement;
import com.evbelor.hmark.toc.binding.EditorActivityBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.evbelor.hmark.toc.ui.edit.EditVerticalActivity$initData$1$1$1",
        f = "EditVerticalActivity.kt",
        l = {},
        m = "invokeSuspend"
)
final class InitDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    InitDataCoroutine(EditVerticalActivity activity, Continuation coroutine) {
        super(2, coroutine);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // A new instance is bound to the passed continuation and run with Unit at once; the first
        // argument is ignored.
        InitDataCoroutine coroutine = new InitDataCoroutine(activity, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new InitDataCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        BindingAdapters.throwOnFailure(object);
        EditVerticalActivity activity = this.activity;

        EditorActivityBinding binding = activity.getBinding();

        // Default line width and its range, derived from the screen and editor sizes
        LineElement.setDefaultWidth((BindingAdapters
                .getScreenWidth() * 1.0F / 5 + SizeUtils.dp2px(1.0F)) * 1 / 18);
        // The minimum line width is one dp converted to pixels.
        LineElement.setDefaultMin(SizeUtils.dp2px(1.0F));
        // The maximum is a fifth of the editor's measured width, for example 200 for a 1000-pixel
        // editor. It is 0 if the editor view has not been measured yet, so this must run after
        // layout.
        LineElement.setDefaultMax((float) binding.editor.getMeasuredWidth() * 2.0F / 10);
        TextElement.Companion.text(activity.getString(com.evbelor.hmark.toc.intl.R.string.edit_text_default_content));
        // With a 1080-pixel screen the text size range is 43.2 (a 25th) to 540 (half).
        TextElement.setDefaultMinTextSize((float) BindingAdapters.getScreenWidth() * 1.0F / 25);
        TextElement.setDefaultMaxTextSize((float) BindingAdapters.getScreenWidth() * 5.0F / 10);
        return Unit.INSTANCE;
    }

    private final EditVerticalActivity activity;
}
