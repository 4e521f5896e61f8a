/*
 * Binds one layout resource: inflation produces the root view, and bind finds the single required
 * TextView beneath it and stores both in final fields. A missing TextView makes bind throw a
 * NullPointerException instead of returning a half-filled holder.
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

public final class ActivityTextFourBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ActivityTextFourBinding2(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextFourBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextFourBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comnjiduasgfmwtqjnbcom_njidua_sgfmwtqjnb_ui_oxblge4_activity_cwmnfc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextFourBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_drcqjj;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // A null lookup jumps past the constructor to the code that turns id into a resource name of
      // the form package:type/entry for the error message.
      if (textView == null) {
        break missingId;
      }

      return new ActivityTextFourBinding2((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
