/*
 * Inflates one layout and keeps its root LinearLayout together with one required TextView, so
 * callers reach both without repeated lookups. Both inflate overloads pass the new root to bind,
 * which builds the holder or throws.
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

public final class ActivityTextEightBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ActivityTextEightBinding2(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextEightBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextEightBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params. With false the result
    // stays the inflated root, which addView attaches afterwards, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.comnjiduasgfmwtqjnbcom_njidua_sgfmwtqjnb_ui_oytfkdb29_activity_wcvvpb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextEightBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pvgsmr;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // Leaving the labelled block skips construction and reaches the throw with id still set,
        // so the message names the missing resource.
        break missingId;
      }

      return new ActivityTextEightBinding2((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
