/*
 * Lets the data-binding runtime turn this module's layout ids into their binding classes.
 * getDataBinder turns an R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the expected "layout/<name>_0" string before
 * constructing the binding. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString turns a BR index into its property name. collectDependencies returns the
 * mappers of the base adapters library and of com.bridenia.lib, so their layouts can be resolved
 * too.
 */
package com.bridenia.shmoduleflower;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.SfFragmentFlowerIllustrationBinding;
import unnamed.SfFragmentFlowerSkillsBinding;
import unnamed.SfFragmentFlowerSkillsSonBinding;
import unnamed.SfFragmentHomeBinding;
import unnamed.SfFragmentHomeBaseBinding;
import unnamed.SfFragmentMeBinding;
import unnamed.SfItemFlowerSkillsBinding;
import unnamed.SfItemHomeBaseBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these eight.
   */
  private static final int LAYOUT_SFFRAGMENTFLOWERILLUSTRATION = 1;

  private static final int LAYOUT_SFFRAGMENTFLOWERSKILLS = 2;

  private static final int LAYOUT_SFFRAGMENTFLOWERSKILLSSON = 3;

  private static final int LAYOUT_SFFRAGMENTHOME = 4;

  private static final int LAYOUT_SFFRAGMENTHOMEBASE = 5;

  private static final int LAYOUT_SFFRAGMENTME = 6;

  private static final int LAYOUT_SFITEMFLOWERSKILLS = 7;

  private static final int LAYOUT_SFITEMHOMEBASE = 8;

  /**
   * The initial capacity of 8 matches the eight layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_fragment_flower_illustration, LAYOUT_SFFRAGMENTFLOWERILLUSTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_fragment_flower_skills, LAYOUT_SFFRAGMENTFLOWERSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_fragment_flower_skills_son, LAYOUT_SFFRAGMENTFLOWERSKILLSSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_fragment_home, LAYOUT_SFFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_fragment_home_base, LAYOUT_SFFRAGMENTHOMEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_fragment_me, LAYOUT_SFFRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_item_flower_skills, LAYOUT_SFITEMFLOWERSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_item_home_base, LAYOUT_SFITEMHOMEBASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unregistered layout id yields 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag throws, rather than being treated as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SFFRAGMENTFLOWERILLUSTRATION: {
          if ("layout/sf_fragment_flower_illustration_0".equals(tag)) {
            return new SfFragmentFlowerIllustrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_fragment_flower_illustration is invalid. Received: " + tag);
        }
        case  LAYOUT_SFFRAGMENTFLOWERSKILLS: {
          if ("layout/sf_fragment_flower_skills_0".equals(tag)) {
            return new SfFragmentFlowerSkillsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_fragment_flower_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_SFFRAGMENTFLOWERSKILLSSON: {
          if ("layout/sf_fragment_flower_skills_son_0".equals(tag)) {
            return new SfFragmentFlowerSkillsSonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_fragment_flower_skills_son is invalid. Received: " + tag);
        }
        // Example: R.layout.sf_fragment_home maps to index 4, whose root must carry the tag
        // "layout/sf_fragment_home_0"; any other tag throws IllegalArgumentException quoting the
        // received tag.
        case  LAYOUT_SFFRAGMENTHOME: {
          if ("layout/sf_fragment_home_0".equals(tag)) {
            return new SfFragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SFFRAGMENTHOMEBASE: {
          if ("layout/sf_fragment_home_base_0".equals(tag)) {
            return new SfFragmentHomeBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_fragment_home_base is invalid. Received: " + tag);
        }
        case  LAYOUT_SFFRAGMENTME: {
          if ("layout/sf_fragment_me_0".equals(tag)) {
            return new SfFragmentMeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_SFITEMFLOWERSKILLS: {
          if ("layout/sf_item_flower_skills_0".equals(tag)) {
            return new SfItemFlowerSkillsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_item_flower_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_SFITEMHOMEBASE: {
          if ("layout/sf_item_home_base_0".equals(tag)) {
            return new SfItemHomeBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_item_home_base is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // For the multi-root form, only views[0] is tag-checked; no layout has a case here, so even a
    // registered id with a tag returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // e.g. "layout/sf_fragment_me_0" returns R.layout.sf_fragment_me, and an unknown string
    // returns 0 via the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Index 0 is "_all"; any index outside 0 to 12 is absent, so SparseArray.get returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The order of the returned list is the order of these two adds.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bridenia.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its map is built by its static initializer the first time getLayoutId
   * reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/sf_fragment_flower_illustration_0", com.bridenia.shmoduleflower.R.layout.sf_fragment_flower_illustration);
      sKeys.put("layout/sf_fragment_flower_skills_0", com.bridenia.shmoduleflower.R.layout.sf_fragment_flower_skills);
      sKeys.put("layout/sf_fragment_flower_skills_son_0", com.bridenia.shmoduleflower.R.layout.sf_fragment_flower_skills_son);
      sKeys.put("layout/sf_fragment_home_0", com.bridenia.shmoduleflower.R.layout.sf_fragment_home);
      sKeys.put("layout/sf_fragment_home_base_0", com.bridenia.shmoduleflower.R.layout.sf_fragment_home_base);
      sKeys.put("layout/sf_fragment_me_0", com.bridenia.shmoduleflower.R.layout.sf_fragment_me);
      sKeys.put("layout/sf_item_flower_skills_0", com.bridenia.shmoduleflower.R.layout.sf_item_flower_skills);
      sKeys.put("layout/sf_item_home_base_0", com.bridenia.shmoduleflower.R.layout.sf_item_home_base);
    }
  }

  /**
   * Holds thirteen entries, indexes 0 to 12, though the initial capacity is 14.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loanUserInfoVM");
      sKeys.put(2, "loanLoginVM");
      sKeys.put(3, "loanFeedbackVM");
      sKeys.put(4, "loanSettingVM");
      sKeys.put(5, "flowerSkillsFragmentVm");
      sKeys.put(6, "sfHomeItemVM");
      sKeys.put(7, "sfItemFlowerSKillsVm");
      sKeys.put(8, "flowerIllustrationFragmentVm");
      sKeys.put(9, "sfHomeVM");
      sKeys.put(10, "sfHomeBaseVM");
      sKeys.put(11, "flowerSkillsSonFragmentVm");
      sKeys.put(12, "meFragmentVm");
    }
  }
}
