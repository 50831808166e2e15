/*
 * View binding for a search screen on a ConstraintLayout root. bind finds the back icon, the
 * RecyclerView list, the search text and the title text by id, exposes the back icon, list and
 * search text as public fields, and throws if any of the four views is missing.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.intl.R;

public final class ModelSearchBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final RecyclerView rvModel;

  public final TextView tvSearch;

  private ModelSearchBinding(ConstraintLayout rootView, ImageView ivBack,
      RecyclerView rvModel, TextView tvSearch, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvModel = rvModel;
    this.tvSearch = tvSearch;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModelSearchBinding bind(View rootView) {
    int id;
    // Lookups run in declared order and stop at the first miss, whose id is left in id for the
    // error; e.g. with tvSearch missing, tvTitle is never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvModel;
      RecyclerView rvModel = (RecyclerView) rootView.findViewById(id);
      if (rvModel == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ModelSearchBinding((ConstraintLayout) rootView, ivBack, rvModel, tvSearch,
          tvTitle);
    }
    // Turns the numeric id into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
