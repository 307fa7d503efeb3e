/*
 * Merges the data binding lookups of this app module with those of its library modules. This
 * module's own layout tables are empty, so both binder lookups here return null and any tag given
 * to getLayoutId maps to 0. The real binders come from the nine mappers returned by
 * collectDependencies, which the data binding library queries in turn. convertBrIdToString maps
 * the binding variable ids 0 to 63 to their names for the app as a whole.
 */
package com.bridenia.app.mybaseandroid;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Never filled in this class, so get returns the SparseIntArray default of 0 for every key and
   * the tag checks below never run.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(layoutIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array is answered with null before views[0] is read, so indexing cannot
    // fail.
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
    Integer tmpVal = LayoutIdRegistry.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdRegistry.brIdNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below: the shared adapter mapper, the
    // common library mapper and seven feature module mappers.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bridenia.lib.DataBinderMapperImpl());
    result.add(new com.bridenia.loanmoduleone.DataBinderMapperImpl());
    result.add(new com.bridenia.shmodulecuohe.DataBinderMapperImpl());
    result.add(new com.bridenia.shmoduleflower.DataBinderMapperImpl());
    result.add(new com.bridenia.shmodulestore.DataBinderMapperImpl());
    result.add(new com.bridenia.shmoduletaobao.DataBinderMapperImpl());
    result.add(new com.bridenia.shmodulewallpaper.DataBinderMapperImpl());
    result.add(new com.bridenia.shmodulexianhua.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdRegistry {
    /**
     * Empty map, kept in a nested class so it is created only when getLayoutId first runs.
     */
    static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(0);
  }

  private static class BrIdRegistry {
    /**
     * Holds 64 entries, ids 0 to 63, with room for 65; ids 0 to 4 carry the same names as the
     * table in the common library mapper.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(65);
    static {
        // Id 0 is the data binding entry that stands for all variables rather than a single one.
        brIdNames.put(0, "_all");
        brIdNames.put(1, "loanUserInfoVM");
        brIdNames.put(2, "loanLoginVM");
        brIdNames.put(3, "loanFeedbackVM");
        brIdNames.put(4, "loanSettingVM");
        brIdNames.put(5, "loanItemVm");
        brIdNames.put(6, "homeVm");
        brIdNames.put(7, "listData");
        brIdNames.put(8, "userVm");
        brIdNames.put(9, "listVm");
        brIdNames.put(10, "loanUserVM");
        brIdNames.put(11, "loanLocalItemVm");
        brIdNames.put(12, "loanApplyItemVm");
        brIdNames.put(13, "loanApplyVM");
        brIdNames.put(14, "loanLocalListFragmentVM");
        brIdNames.put(15, "loanApplyBaseVM");
        brIdNames.put(16, "loanApplyDetailVM");
        brIdNames.put(17, "loanCredentialsVM");
        brIdNames.put(18, "loanBaseInfoVM");
        brIdNames.put(19, "loanLocalListVM");
        brIdNames.put(20, "loanProjectVM");
        brIdNames.put(21, "flowerSkillsFragmentVm");
        brIdNames.put(22, "sfHomeItemVM");
        brIdNames.put(23, "sfItemFlowerSKillsVm");
        brIdNames.put(24, "flowerIllustrationFragmentVm");
        brIdNames.put(25, "sfHomeVM");
        brIdNames.put(26, "sfHomeBaseVM");
        brIdNames.put(27, "flowerSkillsSonFragmentVm");
        brIdNames.put(28, "meFragmentVm");
        brIdNames.put(29, "fwFragmentVm");
        brIdNames.put(30, "storeAppointmentActivityVm");
        brIdNames.put(31, "bsfragmentVm");
        brIdNames.put(32, "dcItemVm");
        brIdNames.put(33, "bsDetailsActivityVm");
        brIdNames.put(34, "bsDetailsGoodsPicItemVm");
        brIdNames.put(35, "storeMeFragmentVm");
        brIdNames.put(36, "storeAppointmentItemVm");
        brIdNames.put(37, "wtrActivityVm");
        brIdNames.put(38, "hfActivityVm");
        brIdNames.put(39, "dcItemSonVm");
        brIdNames.put(40, "bsItemVm");
        brIdNames.put(41, "fwDetailsActivityVm");
        brIdNames.put(42, "fwItemVm");
        brIdNames.put(43, "wtpActivityVm");
        brIdNames.put(44, "bsDetailsLabelItemVm");
        brIdNames.put(45, "dcFragmentVm");
        brIdNames.put(46, "wpPhotoVM");
        brIdNames.put(47, "wpAlbumVM");
        brIdNames.put(48, "wpHomeRecommendItemVM");
        brIdNames.put(49, "wpHomeBaseItemVM");
        brIdNames.put(50, "wpVideoBaseVM");
        brIdNames.put(51, "wpVideoVM");
        brIdNames.put(52, "wpVideoClassifyVM");
        brIdNames.put(53, "wpHomeClassifyVM");
        brIdNames.put(54, "wpHomeBaseVM");
        brIdNames.put(55, "wpImageVM");
        brIdNames.put(56, "wpPhotoItemVM");
        brIdNames.put(57, "wpClassifyVM");
        brIdNames.put(58, "wpHomeRecommendVM");
        brIdNames.put(59, "wpHomeVM");
        brIdNames.put(60, "allVm");
        brIdNames.put(61, "detailVm");
        brIdNames.put(62, "companyVm");
        brIdNames.put(63, "typeVm");
    }
  }
}
