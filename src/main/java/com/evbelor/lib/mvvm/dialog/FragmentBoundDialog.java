/*
 * Dialog tied to a DialogFragment through a weak reference, so dismissing it also dismisses the
 * fragment, even after state is saved. Its setters for show, cancel and dismiss listeners and
 * messages ignore their arguments.
 */
package com.evbelor.lib.mvvm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

public final class FragmentBoundDialog extends Dialog {

    /**
     * Weak so the dialog does not keep the fragment from being collected; null until setFragment
     * is called.
     */
    private WeakReference<DialogFragment> fragmentRef;

    public FragmentBoundDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void setFragment(DialogFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void setOnShowListener(OnShowListener listener) {
    }

    @Override
    public void setOnCancelListener(OnCancelListener listener) {
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
    }

    @Override
    public void setCancelMessage(Message msg) {
    }

    @Override
    public void setDismissMessage(Message msg) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Copied to a local so the null check and get use the same reference.
        WeakReference<DialogFragment> fragmentRef = this.fragmentRef;
        if (fragmentRef != null) {
            DialogFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // allow dismiss after activity's onSaveInstanceState() has been called
                fragment.dismissAllowingStateLoss();
            }
        }
    }
}
