/*
 * Gives typed access to one layout whose root is a LinearLayout holding a required TextView. Both
 * inflate methods load the layout and pass its root to bind. bind finds the TextView by id and
 * either builds the wrapper or throws, and it also works on a view inflated elsewhere.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.app.R;

public final class ComnjiduasgfmwtqjnbcomNjiduaSgfmwtqjnbUiTunadi8ActivityEnyorc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBzqdje;

  private ComnjiduasgfmwtqjnbcomNjiduaSgfmwtqjnbUiTunadi8ActivityEnyorc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextBzqdje) {
    this.rootView = rootView;
    this.tvTextBzqdje = tvTextBzqdje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComnjiduasgfmwtqjnbcomNjiduaSgfmwtqjnbUiTunadi8ActivityEnyorc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComnjiduasgfmwtqjnbcomNjiduaSgfmwtqjnbUiTunadi8ActivityEnyorc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. The false keeps it from
    // attaching, so the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.comnjiduasgfmwtqjnbcom_njidua_sgfmwtqjnb_ui_tunadi8_activity_enyorc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComnjiduasgfmwtqjnbcomNjiduaSgfmwtqjnbUiTunadi8ActivityEnyorc2Binding bind(
      @NonNull View rootView) {
    // Breaks out to report the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_bzqdje;
      TextView tvTextBzqdje = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBzqdje == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view handed in is a LinearLayout.
      return new ComnjiduasgfmwtqjnbcomNjiduaSgfmwtqjnbUiTunadi8ActivityEnyorc2Binding((LinearLayout) rootView, tvTextBzqdje);
    }
    // id still holds the identifier whose lookup failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
