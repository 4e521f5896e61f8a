/*
 * Holds a LinearLayout root and the single TextView inside it so code uses a field instead of
 * lookups. Both inflate overloads defer to bind, the only route to the private constructor.
 */
package com.torvato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.app.R;

public final class GroupTwoTextActivityTwoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvText;

  private GroupTwoTextActivityTwoBinding(LinearLayout rootView, TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GroupTwoTextActivityTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GroupTwoTextActivityTwoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent lend layout params without adding the view; the
    // explicit addView below is the one attach step.
    View root = inflater.inflate(R.layout.comnjiduasgfmwtqjnbcom_njidua_sgfmwtqjnb_ui_dvpron13_activity_yhzbfb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GroupTwoTextActivityTwoBinding bind(View rootView) {
    int id;
    // A null child breaks out of the block to the lookup that turns the id into its resource name
    // for the exception; a non-LinearLayout root fails the cast.
    missingId: {
      id = R.id.tv_text_vjouop;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new GroupTwoTextActivityTwoBinding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
