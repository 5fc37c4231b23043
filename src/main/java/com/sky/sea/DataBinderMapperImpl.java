/*
 * Maps this module's single data-binding layout to its binding class, and resolves layout tags and
 * BR ids to names for the data binding framework. getDataBinder first turns the framework layout
 * id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag before constructing the binding. Layouts not known here are left to the library mappers
 * returned by collectDependencies.
 */
package com.sky.sea;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.sea.cashzine.R;
import com.sky.sea.databinding.FragmentEmailRegistOrResetpwdSuccessLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTEMAILREGISTORRESETPWDSUCCESSLAYOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_regist_or_resetpwd_success_layout, LAYOUT_FRAGMENTEMAILREGISTORRESETPWDSUCCESSLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown id, which is why local indexes start at 1 and the
    // check is > 0; unknown layouts return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEMAILREGISTORRESETPWDSUCCESSLAYOUT: {
          // The tag written into the layout root must match exactly, including the _0 suffix; a
          // different tag raises IllegalArgumentException instead of returning null.
          if ("layout/fragment_email_regist_or_resetpwd_success_layout_0".equals(tag)) {
            return new FragmentEmailRegistOrResetpwdSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_regist_or_resetpwd_success_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local index is handled for multi-root views, so after the tag check this variant
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Does the reverse lookup: the tag "layout/fragment_email_regist_or_resetpwd_success_layout_0"
    // gives that layout's R id, while a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name for a BR id, for example 1 gives "keyword"; ids not in
    // InnerBrLookup give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "keyword");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_email_regist_or_resetpwd_success_layout_0", com.sky.sea.cashzine.R.layout.fragment_email_regist_or_resetpwd_success_layout);
    }
  }
}
