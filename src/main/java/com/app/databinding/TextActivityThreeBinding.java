/*
 * Binds a layout whose root is a LinearLayout and which holds one required TextView. The inflate
 * overloads create the view tree and delegate to bind. bind finds the TextView by id and returns a
 * binding, or throws a NullPointerException naming the missing view.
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

public final class TextActivityThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private TextActivityThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextActivityThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextActivityThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled through addView rather than by the inflater, so passing true with
    // a null parent fails at that call.
    View root = inflater.inflate(R.layout.comnjiduasgfmwtqjnbcom_njidua_sgfmwtqjnb_ui_ixwftb1_activity_lmxrsa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextActivityThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ctppwi;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        // A missing view breaks out of the labeled block with id still set to the failed lookup,
        // for the message below.
        break missingId;
      }

      // bind assumes the root is a LinearLayout; any other type throws ClassCastException at this
      // cast.
      return new TextActivityThreeBinding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
