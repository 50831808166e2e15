/*
 * Inflates the tip dialog layout and checks that its two required text views exist, then returns a
 * binding that exposes them together with the FrameLayout root. If a view is missing, it throws an
 * exception naming that view's id.
 */
package com.evbelor.hmark.toc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evbelor.hmark.toc.intl.R;

public final class TipDialogBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final TextView tvOperation;

   @NonNull
   public final TextView tvTipMsg;

   @NonNull
   public static TipDialogBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
      // Inflated without a parent and not attached, so the caller adds the root to a dialog or
      // window itself. The layout's root must be a FrameLayout, or the cast below fails.
      View view = paramLayoutInflater.inflate(R.layout.z_tip_dialog, null, false);
      // missingId follows the id being looked up, so after a failed lookup it names the view that
      // was not found.
      int missingId = R.id.tvOperation;
      TextView operationView = (TextView)view.findViewById(R.id.tvOperation);
      if (operationView != null) {
         missingId = R.id.tvTipMsg;
         TextView tipMsgView = (TextView)view.findViewById(R.id.tvTipMsg);
         if (tipMsgView != null) {
            return new TipDialogBinding((FrameLayout)view, operationView, tipMsgView);
         }
      }

      // Reached only when a lookup returned null; the resource name puts the missing id into the
      // NullPointerException message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   private TipDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvOperation, @NonNull TextView tvTipMsg) {
      this.rootView = rootView;
      this.tvOperation = tvOperation;
      this.tvTipMsg = tvTipMsg;
   }
}
