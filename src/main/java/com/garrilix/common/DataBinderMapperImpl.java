/*
 * Maps the common module's one binding layout, its default page, to LayoutDefaultPageBindingImpl
 * and back. With a single layout the tag-to-id lookup is one string comparison instead of a map.
 * The view's tag must match before a binding is built.
 */
package com.garrilix.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.databinding.LayoutDefaultPageBindingImpl;

/**
 * The data-binding mapper of the common module: its default page.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTDEFAULTPAGE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_page, LAYOUT_LAYOUTDEFAULTPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing id gives 0 from SparseIntArray, so only R.layout.layout_default_page passes the
    // check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/layout_default_page_0".equals(tag)) {
        return new LayoutDefaultPageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_default_page is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag fails equals and yields 0, so no separate null check is needed.
    return "layout/layout_default_page_0".equals(tag) ? R.layout.layout_default_page : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is named; others give null.
    return localId == 0 ? "_all" : null;
  }
}
