/*
 * Runs the fragment's activity-result handling as a suspend block queued through
 * launchWhenResumed, so it waits until the fragment is resumed. When the result code is -1
 * (Activity.RESULT_OK) and the request code is 9011 or 9013, the "code" string extra becomes the
 * search keyword. It is also written into the search field, and the first page is reloaded.
 */
package com.evbelor.hmark.toc.consumables.label.search;

import android.content.Intent;

import HPRTAndroidSDK.BindingAdapters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.evbelor.hmark.toc.ui.consumables.label.search.LabelSetFromConsumablesSearchFragment$onActivityResult$1", f = "LabelSetFromConsumablesSearchFragment.kt", l = {}, m = "invokeSuspend")
final class ActivityResultSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // The four captured values are passed into every new instance built by invoke and create, so
    // each run sees the arguments of the onActivityResult call that made it.
    final Intent $data;
    final LabelSetFromConsumablesSearchFragment $fragment;
    final int $requestCode;
    final int $resultCode;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // Unit; the scope argument is not used.
        return new ActivityResultSuspendLambda(this.$resultCode, this.$requestCode, this.$data, this.$fragment, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    ActivityResultSuspendLambda(int resultCode, int requestCode, Intent intent, LabelSetFromConsumablesSearchFragment labelSetFromConsumablesSearchFragment, Continuation<? super ActivityResultSuspendLambda> completion) {
        // The arity 2 matches the Function2 shape of (scope, continuation).
        super(2, (Continuation) completion);
        this.$resultCode = resultCode;
        this.$requestCode = requestCode;
        this.$data = intent;
        this.$fragment = labelSetFromConsumablesSearchFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ActivityResultSuspendLambda(this.$resultCode, this.$requestCode, this.$data, this.$fragment, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        BindingAdapters.throwOnFailure($result);
        // Any other result code, such as a cancel, leaves the fragment untouched.
        if (this.$resultCode == -1) {
            int requestCode = this.$requestCode;
            // a code returned for these requests becomes the search keyword
            if (requestCode == 9011 || requestCode == 9013) {
                Intent intent = this.$data;
                // A null intent and a missing extra both give null, which ends the block with no
                // change.
                String stringExtra = intent == null ? null : intent.getStringExtra("code");
                if (stringExtra == null) {
                    return Unit.INSTANCE;
                }
                BindingAdapters.log("code -> ".concat(stringExtra), null, 1);
                // The keyword must be set before reload, because reload reads searchKeyword when
                // it asks for page 1.
                LabelSetFromConsumablesSearchFragment.setSearchKeyword(this.$fragment, stringExtra);
                this.$fragment.getBinding().etSearch.setText(stringExtra);
                LabelSetFromConsumablesSearchFragment.reload(this.$fragment);
            }
        }
        return Unit.INSTANCE;
    }
}
