/*
 * Creates the typed bindings for the four screens of the common library, each found by its layout
 * resource id. The static layoutIds table turns an R.layout id into a local index from 1 to 4, and
 * getDataBinder checks the root view's tag against the expected "layout/<name>_0" string before it
 * builds the matching Impl class. getLayoutId runs the other way, from that tag back to the
 * R.layout id, and convertBrIdToString names the variable ids 0 to 4.
 */
package com.bridenia.lib;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFeedbackBindingImpl;
import unnamed.BaseLoginBindingImpl;
import unnamed.BaseSettingBindingImpl;
import unnamed.BaseUserInfoBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A layout that isn't listed reads back as 0, which getDataBinder takes to mean the layout
   * belongs to another mapper.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);
  static {
    layoutIds.put(R.layout.base_activity_feedback, 1);
    layoutIds.put(R.layout.base_activity_login, 2);
    layoutIds.put(R.layout.base_activity_setting, 3);
    layoutIds.put(R.layout.base_activity_user_info, 4);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.base_activity_login gives 2, and if the root tag is
    // "layout/base_activity_login_0" the result is a BaseLoginBindingImpl.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known here but inflated without a tag cannot be checked, so it fails with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/base_activity_feedback_0".equals(tag)) {
            return new BaseFeedbackBindingImpl(component, view);
          }
          // The tag did not match, for example "layout/base_activity_feedback_1", so the
          // IllegalArgumentException reports the tag that came in.
          throw new IllegalArgumentException("The tag for base_activity_feedback is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/base_activity_login_0".equals(tag)) {
            return new BaseLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_login is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/base_activity_setting_0".equals(tag)) {
            return new BaseSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_setting is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/base_activity_user_info_0".equals(tag)) {
            return new BaseUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper doesn't own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdHolder.brIdNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The only dependency is the shared adapter mapper.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(4);
    static {
        layoutIdByName.put("layout/base_activity_feedback_0", R.layout.base_activity_feedback);
        layoutIdByName.put("layout/base_activity_login_0", R.layout.base_activity_login);
        layoutIdByName.put("layout/base_activity_setting_0", R.layout.base_activity_setting);
        layoutIdByName.put("layout/base_activity_user_info_0", R.layout.base_activity_user_info);
    }
  }

  private static class BrIdHolder {
    static final SparseArray<String> brIdNames = new SparseArray<String>(6);
    static {
        brIdNames.put(0, "_all");
        brIdNames.put(1, "loanUserInfoVM");
        brIdNames.put(2, "loanLoginVM");
        brIdNames.put(3, "loanFeedbackVM");
        brIdNames.put(4, "loanSettingVM");
    }
  }
}
