/*
 * Coroutine body that PrinterManageActivity.onActivityResult launches on the activity's lifecycle
 * scope. Each instance holds the request code, result code and intent of one activity result. A
 * result of RESULT_OK (-1) for request 290, whose intent carries a true updateResult extra, sets
 * the activity's firmwareUpdating flag and shows the shared waiting dialog with the disconnecting
 * message. The printer observer in PrinterManageActivity reads that flag when the printer goes
 * away and then shows the update-success message.
 */
package com.evbelor.hmark.toc.ui.manage;

import android.content.Intent;

import com.evbelor.hmark.toc.widget.LoadingDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="com.evbelor.hmark.toc.ui.manage.PrinterManageActivity$onActivityResult$1", f="PrinterManageActivity.kt", l={}, m="invokeSuspend")
final class OnActivityResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	final int resultCode;
	final int requestCode;
	final Intent data;
	final PrinterManageActivity activity;

	@Override
	public Object invoke(Object value, Object continuation) {
		CoroutineScope scope = (CoroutineScope) value;
		Continuation completion = (Continuation) continuation;
		// Builds a fresh instance bound to the given completion, runs its body synchronously and
		// returns Unit.
		OnActivityResultCoroutine copy = new OnActivityResultCoroutine(resultCode, requestCode, data, activity, completion);
		Unit unit = Unit.INSTANCE;
		copy.invokeSuspend(unit);
		return unit;
	}

	OnActivityResultCoroutine(int resultCode, int requestCode, Intent data, PrinterManageActivity activity, Continuation<? super OnActivityResultCoroutine> completion) {
		super(2, (Continuation) completion);
		this.resultCode = resultCode;
		this.requestCode = requestCode;
		this.data = data;
		this.activity = activity;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new OnActivityResultCoroutine(resultCode, requestCode, data, activity, (Continuation<? super OnActivityResultCoroutine>) completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows when the incoming result carries a failure, before any UI work is done.
		HPRTAndroidSDK.BindingAdapters.throwOnFailure(result);
		// Result of the firmware update screen
		if (-1 == resultCode && 290 == requestCode) {
			Intent intent = data;
			// A null intent counts as false, so the flag and dialog are left alone.
			boolean boolExtra = intent != null ? intent.getBooleanExtra("updateResult", false) : false;
			if (boolExtra) {
				PrinterManageActivity.setFirmwareUpdating(activity, true);
				LoadingDialog waitingDialog = PrinterManageActivity.getWaitingDialogOf(activity);
				{
					waitingDialog.setMessageRes(com.evbelor.hmark.toc.intl.R.string.disconnecting);
					waitingDialog.show();
				}
			}

		}

		Unit unit = Unit.INSTANCE;
		return unit;
	}
}
