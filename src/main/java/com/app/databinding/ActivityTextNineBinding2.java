/*
 * Holds the views of one inflated layout: the root, cast to LinearLayout, and one TextView that
 * must be present. Callers may inflate with or without a parent, or call bind on a view they
 * already have; every path ends in the same lookup in bind.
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

public final class ActivityTextNineBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ActivityTextNineBinding2(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextNineBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextNineBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView returns the layout's own root
    // instead of the parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.comnjiduasgfmwtqjnbcom_njidua_sgfmwtqjnb_ui_oytfkdb29_activity_wnbkaa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextNineBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_wirmgh;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityTextNineBinding2((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins the fixed prefix with the resource name of the id that failed
    // the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
