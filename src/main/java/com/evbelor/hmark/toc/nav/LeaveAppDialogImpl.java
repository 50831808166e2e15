/*
 * Shows a confirmation dialog before the user leaves the app, and confirming opens this app's
 * store page. show keeps one MessageDialog per instance and sets a title built from the app name.
 * It then wires the yes button to a RateAppAction that launches the store, sets the no button and
 * displays the dialog.
 */
package com.evbelor.hmark.toc.nav;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The LeaveAppDialogImpl is an Implement of LeaveAppDialog.
 * Show a tip Dialog; confirming opens this app's page in the app store.
 */
public final class LeaveAppDialogImpl implements LeaveAppDialog {

    private MessageDialog dialog;

    @Override
    public void show(Context context, boolean needBaAllow) {
        // The dialog is created with the first context passed and reused on later calls. Each call
        // still uses its own context for the title string and for the action's startActivity.
        if (dialog == null) dialog = new MessageDialog(context);
        dialog.setTitle(
                context.getString(R.string.you_will_leave_app, context.getString(com.evbelor.hmark.toc.intl.R.string.app_name))
        );
        // Opens this app in Google Play, falling back to the web store page
        class RateAppAction extends Lambda<Unit> implements Function0<Unit> {
            RateAppAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // A null package name skips both launches, and the action just returns.
                String pkg = context.getApplicationInfo().packageName;
                if (pkg != null) {
                    try {
                        Uri uri = Uri.parse("market://details?id=" + pkg);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Restricting the intent to the Play Store package makes startActivity
                        // throw when that app is missing, which sends control to the web fallback
                        // in the catch block.
                        intent.setPackage("com.android.vending");
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context
                        // passed in is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + pkg);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The yes label and the store action are both attached through setCancelRes.
        dialog.setCancelRes(R.string.yes, new RateAppAction());
        // Calls the Kotlin default-argument form with R.string.no. Mask 2 marks the second
        // argument as omitted, so that parameter's default is used instead of the null passed
        // here.
        MessageDialog.setMessageResDefault$default(dialog, R.string.no, null, 2);
        dialog.show();
    }
}
