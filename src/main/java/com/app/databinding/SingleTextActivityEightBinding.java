/*
 * Gives typed access to a layout whose LinearLayout root holds one required TextView; both inflate
 * overloads reach bind, which finds that view by ID or throws.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.app.R;

public final class SingleTextActivityEightBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvText;

  private SingleTextActivityEightBinding(LinearLayout rootView, TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SingleTextActivityEightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleTextActivityEightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params; attaching happens
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comnjiduasgfmwtqjnbcom_njidua_sgfmwtqjnb_ui_xvdiux23_activity_qrvssc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleTextActivityEightBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zhchba;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new SingleTextActivityEightBinding((LinearLayout) rootView, tvText);
    }
    // Reached only through the break, when the required text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
