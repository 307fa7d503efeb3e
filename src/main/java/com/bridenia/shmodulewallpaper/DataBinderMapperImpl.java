/*
 * Maps this module's four layouts to their binding classes for the data binding runtime. A layout
 * id is first turned into a local number from 1 to 4, and the root view's tag must then equal that
 * layout's expected tag string or an exception is thrown. The tag and BR-name lookup tables sit in
 * nested holder classes, which load only on first use. The two dependency mappers cover layouts
 * bound elsewhere.
 */
package com.bridenia.shmodulewallpaper;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.WpFragmentUserBinding;
import unnamed.WpFragmentVideoBinding;
import unnamed.WpItemClassifyHomeBinding;
import unnamed.WpItemHomeBaseBinding;

/**
 * Maps this module's layout resource ids to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for an unknown id, which is why the local numbers start at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.wp_fragment_user, 1);
    layoutIds.put(R.layout.wp_fragment_video, 2);
    layoutIds.put(R.layout.wp_item_classify_home, 3);
    layoutIds.put(R.layout.wp_item_home_base, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Layout ids from outside this module give 0 here and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout listed here must carry a root tag, so a missing tag fails at once instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:
          // Case 1 is wp_fragment_user; any other tag string is rejected with an
          // IllegalArgumentException that names the tag received.
          if ("layout/wp_fragment_user_0".equals(tag)) {
            return new WpFragmentUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_user is invalid. Received: " + tag);
        case  2:
          if ("layout/wp_fragment_video_0".equals(tag)) {
            return new WpFragmentVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_video is invalid. Received: " + tag);
        case  3:
          if ("layout/wp_item_classify_home_0".equals(tag)) {
            return new WpItemClassifyHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_classify_home is invalid. Received: " + tag);
        case  4:
          if ("layout/wp_item_home_base_0".equals(tag)) {
            return new WpItemHomeBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_home_base is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Even a known id ends in null after the tag check, because the switch below has no cases.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // no merge layouts in this module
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
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = LayoutTagHolder.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id missing from the table.
    return BrIdHolder.brIdNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bridenia.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Loads on the first convertBrIdToString call, not when the mapper itself loads.
   */
  private static class BrIdHolder {
    static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      // Id 0 is named _all; the other entries pair BR id numbers with variable names.
      brIdNames.put(0, "_all");
      brIdNames.put(8, "userVm");
      brIdNames.put(50, "wpVideoBaseVM");
      brIdNames.put(64, "itemVm");
    }
  }

  /**
   * Loads on the first getLayoutId call and holds the reverse of layoutIds' keys, mapping each
   * expected tag back to its layout resource.
   */
  private static class LayoutTagHolder {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);

    static {
      layoutIdsByTag.put("layout/wp_fragment_user_0", R.layout.wp_fragment_user);
      layoutIdsByTag.put("layout/wp_fragment_video_0", R.layout.wp_fragment_video);
      layoutIdsByTag.put("layout/wp_item_classify_home_0", R.layout.wp_item_classify_home);
      layoutIdsByTag.put("layout/wp_item_home_base_0", R.layout.wp_item_home_base);
    }
  }
}
