/*
 * Inflates the error dialog layout and holds its root LinearLayout and three text views, failing
 * at once when any of the views is absent. Callers get an instance only through inflate, which
 * looks up each view by ID in a fixed order. getRoot and getRootLayout return the same root.
 */
package com.evbelor.hmark.toc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evbelor.hmark.toc.intl.R;

public final class ErrorDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelText;

  public final TextView contentText;

  public final TextView copyText;

  private ErrorDialogBinding(LinearLayout rootView, TextView cancelText,
      TextView contentText, TextView copyText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.copyText = copyText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached. The labeled block exits at the
   * first lookup that returns null, leaving id at that view's ID. For example, a layout lacking
   * tvContent stops after the second lookup, and the exception names tvContent. The root must be a
   * LinearLayout, or the cast throws ClassCastException.
   */
  public static ErrorDialogBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.error_dialog, null, false);
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      return new ErrorDialogBinding((LinearLayout) rootView, cancelText, contentText, copyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
