/*
 * Wraps a LinearLayout-rooted layout with one mandatory TextView, exposing the root through
 * getRoot() and the TextView as a public final field. Inflating with or without a parent and
 * binding an existing view all reach bind. bind either constructs the wrapper or throws.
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

public final class ComnjiduasgfmwtqjnbcomNjiduaSgfmwtqjnbUiUpgjbg6ActivityRpvymc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIisjxl;

  private ComnjiduasgfmwtqjnbcomNjiduaSgfmwtqjnbUiUpgjbg6ActivityRpvymc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextIisjxl) {
    this.rootView = rootView;
    this.tvTextIisjxl = tvTextIisjxl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComnjiduasgfmwtqjnbcomNjiduaSgfmwtqjnbUiUpgjbg6ActivityRpvymc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The resulting tree is detached, and a caller shows it by adding getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComnjiduasgfmwtqjnbcomNjiduaSgfmwtqjnbUiUpgjbg6ActivityRpvymc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comnjiduasgfmwtqjnbcom_njidua_sgfmwtqjnb_ui_upgjbg6_activity_rpvymc2, parent, false);
    // Runs only when attachToParent is true. The inflate call above already used parent, but this
    // addView is what places root inside it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComnjiduasgfmwtqjnbcomNjiduaSgfmwtqjnbUiUpgjbg6ActivityRpvymc2Binding bind(
      @NonNull View rootView) {
    // Breaks out to report the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_iisjxl;
      TextView tvTextIisjxl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIisjxl == null) {
        break missingId;
      }

      return new ComnjiduasgfmwtqjnbcomNjiduaSgfmwtqjnbUiUpgjbg6ActivityRpvymc2Binding((LinearLayout) rootView, tvTextIisjxl);
    }
    // Converts the failed id to its resource name so the exception tells which view is missing
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
