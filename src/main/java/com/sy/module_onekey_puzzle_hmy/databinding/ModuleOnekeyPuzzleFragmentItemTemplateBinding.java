/*
 * Binds the template list layout. inflate reads
 * R.layout.module_onekey_puzzle_fragment_item_template. bind looks up the error tips container,
 * the error tips view, the list and its refresh layout by id, and keeps them in final fields. The
 * root must be a FrameLayout, since bind casts it to one. A missing view stops binding with a
 * NullPointerException that names that view's id.
 */
package com.sy.module_onekey_puzzle_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sy.module_onekey_puzzle_hmy.R;
import com.sy.module_onekey_puzzle_hmy.view.ErrorTipsView;

/**
 * Binding for the template list page: the list inside its refresh layout, and the error tips that
 * stay hidden until a load gives nothing.
 */
public final class ModuleOnekeyPuzzleFragmentItemTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorTipsContainerView;

  @NonNull
  public final ErrorTipsView errorTipsView;

  @NonNull
  public final RecyclerView rvTemplateView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ModuleOnekeyPuzzleFragmentItemTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout errorTipsContainerView, @NonNull ErrorTipsView errorTipsView,
      @NonNull RecyclerView rvTemplateView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.errorTipsContainerView = errorTipsContainerView;
    this.errorTipsView = errorTipsView;
    this.rvTemplateView = rvTemplateView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleOnekeyPuzzleFragmentItemTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params written in the XML for the root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleOnekeyPuzzleFragmentItemTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get its layout params but does not attach to it. Attaching is
    // done by hand below, so bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.module_onekey_puzzle_fragment_item_template, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleOnekeyPuzzleFragmentItemTemplateBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view by its resource name.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break, id still holds the view that was missing.
      id = R.id.error_tips_container_view;
      FrameLayout errorTipsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (errorTipsContainerView == null) {
        break missingId;
      }

      id = R.id.error_tips_view;
      ErrorTipsView errorTipsView = ViewBindings.findChildViewById(rootView, id);
      if (errorTipsView == null) {
        break missingId;
      }

      id = R.id.rv_template_view;
      RecyclerView rvTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ModuleOnekeyPuzzleFragmentItemTemplateBinding((FrameLayout) rootView,
          errorTipsContainerView, errorTipsView, rvTemplateView, smartRefreshLayout);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
