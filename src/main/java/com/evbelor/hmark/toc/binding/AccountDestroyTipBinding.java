/*
 * View binding for the account_destroy_tip_dialog layout: inflate builds the view tree, checks
 * that tvOperation exists and returns a holder whose getRoot gives the inflated FrameLayout.
 */
package com.evbelor.hmark.toc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbelor.hmark.toc.intl.R;

public final class AccountDestroyTipBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOperation;

  private AccountDestroyTipBinding(@NonNull FrameLayout rootView, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.tvOperation = tvOperation;
  }

  @NonNull
  public static AccountDestroyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree stays detached and the root element's
    // layout params are not applied, so the caller must attach getRoot() itself.
    View root = inflater.inflate(R.layout.account_destroy_tip_dialog, null, false);
    TextView tvOperation = (TextView) root.findViewById(R.id.tvOperation);
    // If the layout lacks tvOperation, inflate fails here with the resource name in the message
    // instead of leaving a null field.
    if (tvOperation == null) {
      String missingId = root.getResources().getResourceName(R.id.tvOperation);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AccountDestroyTipBinding((FrameLayout) root, tvOperation);
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
