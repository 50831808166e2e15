/*
 * View binding over a LinearLayout root that holds two required TextViews; bind looks both up by
 * id and either builds the binding or throws if one is absent.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbelor.hmark.toc.intl.R;

public final class CallCancelBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCall;

  public final TextView tvCancel;

  private CallCancelBinding(LinearLayout rootView, TextView tvCall,
      TextView tvCancel) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CallCancelBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing id;
    // e.g. if tvCancel is absent, id equals R.id.tvCancel at the throw.
    missingId: {
      id = R.id.tvCall;
      TextView tvCall = (TextView) rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new CallCancelBinding((LinearLayout) rootView, tvCall, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
