/*
 * Resolves view bindings for this module's layouts, for use by the data-binding framework. A
 * static table maps each of twelve layout resource IDs to a local index from 1 to 12.
 * getDataBinder turns that index into the matching generated binding class, after checking the
 * root view's tag. getLayoutId reverses the lookup from tag string to layout ID, and
 * convertBrIdToString maps binding-variable IDs to their names. collectDependencies returns the
 * mappers of the base adapters library and the shared lib module, so bindings outside this module
 * come from them.
 */
package com.bridenia.shmodulexianhua;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LoanHomeLocalEntryItemBinding;
import unnamed.XhActivityCompanyDetailBinding;
import unnamed.XhActivityFlowerDetailBinding;
import unnamed.XhActivityTypeBinding;
import unnamed.XhDetailImageItemBinding;
import unnamed.XhDetailProductItemBinding;
import unnamed.XhFlowerTypeItemBinding;
import unnamed.XhFragmentAllFlowerBinding;
import unnamed.XhFragmentLocalHomeBinding;
import unnamed.XhFragmentUserBinding;
import unnamed.XhLoanHomeLocalDownItemBinding;
import unnamed.XhLoanHomeLocalRecommendItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local indices start at 1 and 0 means
   * the layout is not this module's.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    layoutIds.put(R.layout.loan_home_local_entry_item, 1);
    layoutIds.put(R.layout.xh_activity_company_detail, 2);
    layoutIds.put(R.layout.xh_activity_flower_detail, 3);
    layoutIds.put(R.layout.xh_activity_type, 4);
    layoutIds.put(R.layout.xh_detail_image_item, 5);
    layoutIds.put(R.layout.xh_detail_product_item, 6);
    layoutIds.put(R.layout.xh_flower_type_item, 7);
    layoutIds.put(R.layout.xh_fragment_all_flower, 8);
    layoutIds.put(R.layout.xh_fragment_local_home, 9);
    layoutIds.put(R.layout.xh_fragment_user, 10);
    layoutIds.put(R.layout.xh_loan_home_local_down_item, 11);
    layoutIds.put(R.layout.xh_loan_home_local_recommend_item, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout ID gives 0, skips the switch and ends at return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be checked before the switch. A null tag throws RuntimeException, and a tag
      // that differs from the expected layout string throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For example, layout xh_fragment_user maps to index 10 and only accepts the tag
          // "layout/xh_fragment_user_0". Any other tag on that view throws instead of building a
          // binding for the wrong layout.
          if ("layout/loan_home_local_entry_item_0".equals(tag)) {
            return new LoanHomeLocalEntryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_home_local_entry_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/xh_activity_company_detail_0".equals(tag)) {
            return new XhActivityCompanyDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for xh_activity_company_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/xh_activity_flower_detail_0".equals(tag)) {
            return new XhActivityFlowerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for xh_activity_flower_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/xh_activity_type_0".equals(tag)) {
            return new XhActivityTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for xh_activity_type is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/xh_detail_image_item_0".equals(tag)) {
            return new XhDetailImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for xh_detail_image_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/xh_detail_product_item_0".equals(tag)) {
            return new XhDetailProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for xh_detail_product_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/xh_flower_type_item_0".equals(tag)) {
            return new XhFlowerTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for xh_flower_type_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/xh_fragment_all_flower_0".equals(tag)) {
            return new XhFragmentAllFlowerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for xh_fragment_all_flower is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/xh_fragment_local_home_0".equals(tag)) {
            return new XhFragmentLocalHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for xh_fragment_local_home is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/xh_fragment_user_0".equals(tag)) {
            return new XhFragmentUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for xh_fragment_user is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/xh_loan_home_local_down_item_0".equals(tag)) {
            return new XhLoanHomeLocalDownItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for xh_loan_home_local_down_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/xh_loan_home_local_recommend_item_0".equals(tag)) {
            return new XhLoanHomeLocalRecommendItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for xh_loan_home_local_recommend_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch below has no cases, so a known layout
      // with a tagged first view still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxes to the layout resource ID, or returns 0 when the tag is not in the table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an ID with no entry, because SparseArray.get returns null when nothing is
    // stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bridenia.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder, so the Java class-initialization rules build the tag table only on the
   * first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    private final static HashMap<String, Integer> sKeys;

    static {
      sKeys = new HashMap<String, Integer>(12);
      // Each key is the same tag string that getDataBinder compares against for that layout, which
      // keeps the two lookups consistent.
      sKeys.put("layout/loan_home_local_entry_item_0", R.layout.loan_home_local_entry_item);
      sKeys.put("layout/xh_activity_company_detail_0", R.layout.xh_activity_company_detail);
      sKeys.put("layout/xh_activity_flower_detail_0", R.layout.xh_activity_flower_detail);
      sKeys.put("layout/xh_activity_type_0", R.layout.xh_activity_type);
      sKeys.put("layout/xh_detail_image_item_0", R.layout.xh_detail_image_item);
      sKeys.put("layout/xh_detail_product_item_0", R.layout.xh_detail_product_item);
      sKeys.put("layout/xh_flower_type_item_0", R.layout.xh_flower_type_item);
      sKeys.put("layout/xh_fragment_all_flower_0", R.layout.xh_fragment_all_flower);
      sKeys.put("layout/xh_fragment_local_home_0", R.layout.xh_fragment_local_home);
      sKeys.put("layout/xh_fragment_user_0", R.layout.xh_fragment_user);
      sKeys.put("layout/xh_loan_home_local_down_item_0", R.layout.xh_loan_home_local_down_item);
      sKeys.put("layout/xh_loan_home_local_recommend_item_0", R.layout.xh_loan_home_local_recommend_item);
    }
  }

  /**
   * Built lazily the same way, on the first call to convertBrIdToString. The index-to-name pairs
   * must match the variable IDs used by the bindings.
   */
  private static class InnerBrLookup {
    private final static SparseArray<String> sKeys;

    static {
      sKeys = new SparseArray<String>(14);
      // Index 0 is reserved for the name "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "loanUserInfoVM");
      sKeys.put(2, "loanLoginVM");
      sKeys.put(3, "loanFeedbackVM");
      sKeys.put(4, "loanSettingVM");
      sKeys.put(5, "loanItemVm");
      sKeys.put(6, "allVm");
      sKeys.put(7, "homeVm");
      sKeys.put(8, "loanUserVM");
      sKeys.put(9, "loanLocalItemVm");
      sKeys.put(10, "detailVm");
      sKeys.put(11, "companyVm");
      sKeys.put(12, "typeVm");
    }
  }
}
