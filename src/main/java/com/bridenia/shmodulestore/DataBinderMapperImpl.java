/*
 * Resolves this module's seventeen store layouts to their generated binding classes for Android
 * data binding. A layout resource id is first mapped through layoutIndexes to a local index from 1
 * to 17. The root view's tag must then equal that layout's "layout/<name>_0" string before the
 * matching binding is constructed. InnerLayoutIdLookup runs the reverse path from tag string to
 * resource id, and InnerBrLookup turns BR variable ids into their names. Unknown ids yield 0 or
 * null rather than an error, and collectDependencies lists the two mappers that handle layouts and
 * variables outside this module.
 */
package com.bridenia.shmodulestore;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StoreActivityAppointmentBinding;
import unnamed.StoreActivityBestSellerDetailsBinding;
import unnamed.StoreActivityFindWorthDetailsBinding;
import unnamed.StoreActivityHadFinishBinding;
import unnamed.StoreActivityWaitToPayBinding;
import unnamed.StoreActivityWaitToReceiveBinding;
import unnamed.StoreFragmentBestSellerBinding;
import unnamed.StoreFragmentDiscountCircleBinding;
import unnamed.StoreFragmentFindWorthBinding;
import unnamed.StoreFragmentMeBinding;
import unnamed.StoreItemAppointmentBinding;
import unnamed.StoreItemBestSellerBinding;
import unnamed.StoreItemBestSellerGoodsPicBinding;
import unnamed.StoreItemBestSellerLabelBinding;
import unnamed.StoreItemDiscountCircleBinding;
import unnamed.StoreItemDiscountCircleSonBinding;
import unnamed.StoreItemFindWorthBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource id to local index. SparseIntArray.get gives 0 for an absent key, so indexes
   * start at 1 and a result of 0 means the layout does not belong to this module.
   */
  private static final SparseIntArray layoutIndexes;

  static  {
    // Capacity 17 matches the puts below. Adding a layout needs three matching edits: a put here
    // with the next index, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
    layoutIndexes = new SparseIntArray(17);
    layoutIndexes.put(R.layout.store_activity_appointment, 1);
    layoutIndexes.put(R.layout.store_activity_best_seller_details, 2);
    layoutIndexes.put(R.layout.store_activity_find_worth_details, 3);
    layoutIndexes.put(R.layout.store_activity_had_finish, 4);
    layoutIndexes.put(R.layout.store_activity_wait_to_pay, 5);
    layoutIndexes.put(R.layout.store_activity_wait_to_receive, 6);
    layoutIndexes.put(R.layout.store_fragment_best_seller, 7);
    layoutIndexes.put(R.layout.store_fragment_discount_circle, 8);
    layoutIndexes.put(R.layout.store_fragment_find_worth, 9);
    layoutIndexes.put(R.layout.store_fragment_me, 10);
    layoutIndexes.put(R.layout.store_item_appointment, 11);
    layoutIndexes.put(R.layout.store_item_best_seller, 12);
    layoutIndexes.put(R.layout.store_item_best_seller_goods_pic, 13);
    layoutIndexes.put(R.layout.store_item_best_seller_label, 14);
    layoutIndexes.put(R.layout.store_item_discount_circle, 15);
    layoutIndexes.put(R.layout.store_item_discount_circle_son, 16);
    layoutIndexes.put(R.layout.store_item_find_worth, 17);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.store_fragment_me gives 10, which selects the case comparing the tag
    // to "layout/store_fragment_me_0"; a layout from another module gives 0 and drops to the null
    // return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be this module's, so views of other
      // layouts without a tag never reach the exception.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A view of the right layout carrying any other
      // tag throws IllegalArgumentException naming the layout and the received tag, so the switch
      // never falls through to the next case.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/store_activity_appointment_0".equals(tag)) {
            return new StoreActivityAppointmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_appointment is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/store_activity_best_seller_details_0".equals(tag)) {
            return new StoreActivityBestSellerDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_best_seller_details is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/store_activity_find_worth_details_0".equals(tag)) {
            return new StoreActivityFindWorthDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_find_worth_details is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/store_activity_had_finish_0".equals(tag)) {
            return new StoreActivityHadFinishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_had_finish is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/store_activity_wait_to_pay_0".equals(tag)) {
            return new StoreActivityWaitToPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_wait_to_pay is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/store_activity_wait_to_receive_0".equals(tag)) {
            return new StoreActivityWaitToReceiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_wait_to_receive is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/store_fragment_best_seller_0".equals(tag)) {
            return new StoreFragmentBestSellerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_best_seller is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/store_fragment_discount_circle_0".equals(tag)) {
            return new StoreFragmentDiscountCircleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_discount_circle is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/store_fragment_find_worth_0".equals(tag)) {
            return new StoreFragmentFindWorthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_find_worth is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/store_fragment_me_0".equals(tag)) {
            return new StoreFragmentMeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_me is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/store_item_appointment_0".equals(tag)) {
            return new StoreItemAppointmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_appointment is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/store_item_best_seller_0".equals(tag)) {
            return new StoreItemBestSellerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_best_seller is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/store_item_best_seller_goods_pic_0".equals(tag)) {
            return new StoreItemBestSellerGoodsPicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_best_seller_goods_pic is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/store_item_best_seller_label_0".equals(tag)) {
            return new StoreItemBestSellerLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_best_seller_label is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/store_item_discount_circle_0".equals(tag)) {
            return new StoreItemDiscountCircleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_discount_circle is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/store_item_discount_circle_son_0".equals(tag)) {
            return new StoreItemDiscountCircleSonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_discount_circle_son is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/store_item_find_worth_0".equals(tag)) {
            return new StoreItemFindWorthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_find_worth is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIndexes has no entry for layoutId; every known index either returns
    // a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws here even though no binding
      // is built afterwards.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so no layout of this module is bound from an array
    // of root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the lookup table.
    if (tag == null) {
      return 0;
    }
    // Tags absent from the table, such as one belonging to another module, give 0;
    // "layout/store_item_appointment_0" gives R.layout.store_item_appointment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 21 have names; for example, 6 gives "storeAppointmentActivityVm". Any other id,
    // such as 22 or a negative value, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Layouts and BR ids belonging to the base adapters and to com.bridenia.lib are resolved by these
    // mappers, not by this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bridenia.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it,
   * not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is the "_all" entry; the other ids name binding variables, including the ones the
      // store activities return from getVariableId.
      sKeys.put(0, "_all");
      sKeys.put(1, "loanUserInfoVM");
      sKeys.put(2, "loanLoginVM");
      sKeys.put(3, "loanFeedbackVM");
      sKeys.put(4, "loanSettingVM");
      sKeys.put(5, "fwFragmentVm");
      sKeys.put(6, "storeAppointmentActivityVm");
      sKeys.put(7, "bsfragmentVm");
      sKeys.put(8, "dcItemVm");
      sKeys.put(9, "bsDetailsActivityVm");
      sKeys.put(10, "bsDetailsGoodsPicItemVm");
      sKeys.put(11, "storeMeFragmentVm");
      sKeys.put(12, "storeAppointmentItemVm");
      sKeys.put(13, "wtrActivityVm");
      sKeys.put(14, "hfActivityVm");
      sKeys.put(15, "dcItemSonVm");
      sKeys.put(16, "bsItemVm");
      sKeys.put(17, "fwDetailsActivityVm");
      sKeys.put(18, "fwItemVm");
      sKeys.put(19, "wtpActivityVm");
      sKeys.put(20, "bsDetailsLabelItemVm");
      sKeys.put(21, "dcFragmentVm");
    }
  }

  /**
   * Reverse of the per-case tag checks in getDataBinder: each key must match the compared string
   * exactly, or getLayoutId returns 0 for a tag that getDataBinder accepts. Like InnerBrLookup, it
   * is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 17 tags put below, one per layout in layoutIndexes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/store_activity_appointment_0", R.layout.store_activity_appointment);
      sKeys.put("layout/store_activity_best_seller_details_0", R.layout.store_activity_best_seller_details);
      sKeys.put("layout/store_activity_find_worth_details_0", R.layout.store_activity_find_worth_details);
      sKeys.put("layout/store_activity_had_finish_0", R.layout.store_activity_had_finish);
      sKeys.put("layout/store_activity_wait_to_pay_0", R.layout.store_activity_wait_to_pay);
      sKeys.put("layout/store_activity_wait_to_receive_0", R.layout.store_activity_wait_to_receive);
      sKeys.put("layout/store_fragment_best_seller_0", R.layout.store_fragment_best_seller);
      sKeys.put("layout/store_fragment_discount_circle_0", R.layout.store_fragment_discount_circle);
      sKeys.put("layout/store_fragment_find_worth_0", R.layout.store_fragment_find_worth);
      sKeys.put("layout/store_fragment_me_0", R.layout.store_fragment_me);
      sKeys.put("layout/store_item_appointment_0", R.layout.store_item_appointment);
      sKeys.put("layout/store_item_best_seller_0", R.layout.store_item_best_seller);
      sKeys.put("layout/store_item_best_seller_goods_pic_0", R.layout.store_item_best_seller_goods_pic);
      sKeys.put("layout/store_item_best_seller_label_0", R.layout.store_item_best_seller_label);
      sKeys.put("layout/store_item_discount_circle_0", R.layout.store_item_discount_circle);
      sKeys.put("layout/store_item_discount_circle_son_0", R.layout.store_item_discount_circle_son);
      sKeys.put("layout/store_item_find_worth_0", R.layout.store_item_find_worth);
    }
  }
}
