/*
 * Turns a layout resource id plus its inflated root view into the generated binding object for
 * that layout. getDataBinder first converts the resource id into a local index from 1 to 19 using
 * layoutIds. A switch on that index checks that the view's tag is the expected "layout/<name>_0"
 * string and constructs the matching binding class. A present but mismatched tag throws instead of
 * returning null. getLayoutId does the reverse lookup from tag string to resource id, and
 * convertBrIdToString turns a binding variable id into its name, each through a nested holder
 * class. collectDependencies hands back two further mappers, from the shared adapters library and
 * from com.bridenia.lib.
 */
package com.bridenia.shmodulecuohe;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LoanActivityApplyBinding;
import unnamed.LoanActivityApplyDetailBinding;
import unnamed.LoanActivityBaseInfoBinding;
import unnamed.LoanActivityCredentialsBinding;
import unnamed.LoanActivityFeedbackBinding;
import unnamed.LoanActivityLocalListBinding;
import unnamed.LoanActivityLoginBinding;
import unnamed.LoanActivityProjectDetailBinding;
import unnamed.LoanActivitySettingBinding;
import unnamed.LoanActivityUserInfoBinding;
import unnamed.LoanFragmentLocalListBinding;
import unnamed.LoanFragmentApplyBaseBinding;
import unnamed.LoanFragmentLocalHomeBinding;
import unnamed.LoanFragmentUserBinding;
import unnamed.LoanHomeLocalEntryItemBinding;
import unnamed.LoanHomeLocalDownItemBinding;
import unnamed.LoanHomeLocalRecommendItemBinding;
import unnamed.LoanHomeLocalRecommendItem1Binding;
import unnamed.LoanItemApplyBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id this module binds to a case number for the switch in getDataBinder.
   * Every value is at least 1, because SparseIntArray.get returns 0 for a missing key and 0 means
   * "not ours". A new layout needs an entry here, a case with the same number, and a tag entry in
   * LayoutTagHolder.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    layoutIds.put(R.layout.loan_activity_apply, 1);
    layoutIds.put(R.layout.loan_activity_apply_detail, 2);
    layoutIds.put(R.layout.loan_activity_base_info, 3);
    layoutIds.put(R.layout.loan_activity_credentials, 4);
    layoutIds.put(R.layout.loan_activity_feedback, 5);
    layoutIds.put(R.layout.loan_activity_local_list, 6);
    layoutIds.put(R.layout.loan_activity_login, 7);
    layoutIds.put(R.layout.loan_activity_project_detail, 8);
    layoutIds.put(R.layout.loan_activity_setting, 9);
    layoutIds.put(R.layout.loan_activity_user_info, 10);
    layoutIds.put(R.layout.loan_fragmen_local_list, 11);
    layoutIds.put(R.layout.loan_fragment_apply_base, 12);
    layoutIds.put(R.layout.loan_fragment_local_home, 13);
    layoutIds.put(R.layout.loan_fragment_user, 14);
    layoutIds.put(R.layout.loan_home__local_entry_item, 15);
    layoutIds.put(R.layout.loan_home_local_down_item, 16);
    layoutIds.put(R.layout.loan_home_local_recommend_item, 17);
    layoutIds.put(R.layout.loan_home_local_recommend_item_1, 18);
    layoutIds.put(R.layout.loan_item_apply, 19);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.loan_item_apply gives 19 and reaches case 19. A layout id from another
    // module gives 0, skips the switch and ends at the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a view of a known layout that carries no tag
      // fails with RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:
          // Only the "_0" tag variant is accepted for each layout. Any other non-null tag for a
          // known layout throws IllegalArgumentException with the tag it received.
          if ("layout/loan_activity_apply_0".equals(tag)) {
            return new LoanActivityApplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_activity_apply is invalid. Received: " + tag);
        case  2:
          if ("layout/loan_activity_apply_detail_0".equals(tag)) {
            return new LoanActivityApplyDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_activity_apply_detail is invalid. Received: " + tag);
        case  3:
          if ("layout/loan_activity_base_info_0".equals(tag)) {
            return new LoanActivityBaseInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_activity_base_info is invalid. Received: " + tag);
        case  4:
          if ("layout/loan_activity_credentials_0".equals(tag)) {
            return new LoanActivityCredentialsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_activity_credentials is invalid. Received: " + tag);
        case  5:
          if ("layout/loan_activity_feedback_0".equals(tag)) {
            return new LoanActivityFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_activity_feedback is invalid. Received: " + tag);
        case  6:
          if ("layout/loan_activity_local_list_0".equals(tag)) {
            return new LoanActivityLocalListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_activity_local_list is invalid. Received: " + tag);
        case  7:
          if ("layout/loan_activity_login_0".equals(tag)) {
            return new LoanActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_activity_login is invalid. Received: " + tag);
        case  8:
          if ("layout/loan_activity_project_detail_0".equals(tag)) {
            return new LoanActivityProjectDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_activity_project_detail is invalid. Received: " + tag);
        case  9:
          if ("layout/loan_activity_setting_0".equals(tag)) {
            return new LoanActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_activity_setting is invalid. Received: " + tag);
        case  10:
          if ("layout/loan_activity_user_info_0".equals(tag)) {
            return new LoanActivityUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_activity_user_info is invalid. Received: " + tag);
        case  11:
          // The layout name keeps the spelling "loan_fragmen_local_list", yet it builds
          // LoanFragmentLocalListBinding. This tag string has to match the key used for the same
          // layout in LayoutTagHolder.
          if ("layout/loan_fragmen_local_list_0".equals(tag)) {
            return new LoanFragmentLocalListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_fragmen_local_list is invalid. Received: " + tag);
        case  12:
          if ("layout/loan_fragment_apply_base_0".equals(tag)) {
            return new LoanFragmentApplyBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_fragment_apply_base is invalid. Received: " + tag);
        case  13:
          if ("layout/loan_fragment_local_home_0".equals(tag)) {
            return new LoanFragmentLocalHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_fragment_local_home is invalid. Received: " + tag);
        case  14:
          if ("layout/loan_fragment_user_0".equals(tag)) {
            return new LoanFragmentUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_fragment_user is invalid. Received: " + tag);
        case  15:
          if ("layout/loan_home__local_entry_item_0".equals(tag)) {
            return new LoanHomeLocalEntryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_home__local_entry_item is invalid. Received: " + tag);
        case  16:
          if ("layout/loan_home_local_down_item_0".equals(tag)) {
            return new LoanHomeLocalDownItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_home_local_down_item is invalid. Received: " + tag);
        case  17:
          if ("layout/loan_home_local_recommend_item_0".equals(tag)) {
            return new LoanHomeLocalRecommendItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_home_local_recommend_item is invalid. Received: " + tag);
        case  18:
          if ("layout/loan_home_local_recommend_item_1_0".equals(tag)) {
            return new LoanHomeLocalRecommendItem1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_home_local_recommend_item_1 is invalid. Received: " + tag);
        case  19:
          if ("layout/loan_item_apply_0".equals(tag)) {
            return new LoanItemApplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_item_apply is invalid. Received: " + tag);
      }
    }
    // Reached only when the layout id is not in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null tag there throws, even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // no merge layouts in this module
      switch(localizedLayoutId) {
      }
    }
    // The switch has no cases, so a known layout with a tagged first view still ends here and
    // returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated the same as an unknown tag and yields 0.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutTagHolder here runs its static block, so the tag table is built only
    // when this method is first called.
    Integer tmpVal = LayoutTagHolder.layoutIdsByTag.get(tag);
    // A missing key gives null, which is mapped to 0 instead of being unboxed, where it would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids with no entry, for example 18 or any negative id.
    return BrIdHolder.brIdNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Both mappers are returned on every call, the shared adapters mapper and the one from
    // com.bridenia.lib.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call creates new mapper instances in this fixed order: the adapters mapper first, then
    // the com.bridenia.lib one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bridenia.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in a nested class, so it is filled on the first call to
   * convertBrIdToString and not when the outer class loads. Id 0 is "_all", and ids 1 to 17 name
   * the view-model variables, such as loanApplyVM at 8.
   */
  private static class BrIdHolder {
    static final SparseArray<String> brIdNames = new SparseArray<String>(19);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "loanUserInfoVM");
      brIdNames.put(2, "loanLoginVM");
      brIdNames.put(3, "loanFeedbackVM");
      brIdNames.put(4, "loanSettingVM");
      brIdNames.put(5, "loanUserVM");
      brIdNames.put(6, "loanLocalItemVm");
      brIdNames.put(7, "loanApplyItemVm");
      brIdNames.put(8, "loanApplyVM");
      brIdNames.put(9, "loanLocalListFragmentVM");
      brIdNames.put(10, "loanApplyBaseVM");
      brIdNames.put(11, "loanItemVm");
      brIdNames.put(12, "loanApplyDetailVM");
      brIdNames.put(13, "homeVm");
      brIdNames.put(14, "loanCredentialsVM");
      brIdNames.put(15, "loanBaseInfoVM");
      brIdNames.put(16, "loanLocalListVM");
      brIdNames.put(17, "loanProjectVM");
    }
  }

  /**
   * Inverse of layoutIds, keyed by the same tag strings that getDataBinder compares. A tag that
   * getLayoutId resolves here is therefore accepted by the matching case in the switch. Like
   * BrIdHolder, it is filled only on first access.
   */
  private static class LayoutTagHolder {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(19);

    static {
      layoutIdsByTag.put("layout/loan_activity_apply_0", R.layout.loan_activity_apply);
      layoutIdsByTag.put("layout/loan_activity_apply_detail_0", R.layout.loan_activity_apply_detail);
      layoutIdsByTag.put("layout/loan_activity_base_info_0", R.layout.loan_activity_base_info);
      layoutIdsByTag.put("layout/loan_activity_credentials_0", R.layout.loan_activity_credentials);
      layoutIdsByTag.put("layout/loan_activity_feedback_0", R.layout.loan_activity_feedback);
      layoutIdsByTag.put("layout/loan_activity_local_list_0", R.layout.loan_activity_local_list);
      layoutIdsByTag.put("layout/loan_activity_login_0", R.layout.loan_activity_login);
      layoutIdsByTag.put("layout/loan_activity_project_detail_0", R.layout.loan_activity_project_detail);
      layoutIdsByTag.put("layout/loan_activity_setting_0", R.layout.loan_activity_setting);
      layoutIdsByTag.put("layout/loan_activity_user_info_0", R.layout.loan_activity_user_info);
      layoutIdsByTag.put("layout/loan_fragmen_local_list_0", R.layout.loan_fragmen_local_list);
      layoutIdsByTag.put("layout/loan_fragment_apply_base_0", R.layout.loan_fragment_apply_base);
      layoutIdsByTag.put("layout/loan_fragment_local_home_0", R.layout.loan_fragment_local_home);
      layoutIdsByTag.put("layout/loan_fragment_user_0", R.layout.loan_fragment_user);
      layoutIdsByTag.put("layout/loan_home__local_entry_item_0", R.layout.loan_home__local_entry_item);
      layoutIdsByTag.put("layout/loan_home_local_down_item_0", R.layout.loan_home_local_down_item);
      layoutIdsByTag.put("layout/loan_home_local_recommend_item_0", R.layout.loan_home_local_recommend_item);
      layoutIdsByTag.put("layout/loan_home_local_recommend_item_1_0", R.layout.loan_home_local_recommend_item_1);
      layoutIdsByTag.put("layout/loan_item_apply_0", R.layout.loan_item_apply);
    }
  }
}
