/*
 * Loads one page of flower-skill articles and exposes them as SfItemFlowerSKillsVm rows in items,
 * bound through a fixed itemBinding. loadData clears the list, switches the domain and sends a
 * JSON query as the request argument. On success it maps each bean's picture, title, category,
 * read count and id into a row, and loadState reports success or failure. The static binding
 * adapter at the end is independent of the loading path.
 */
package com.bridenia.shmoduleflower.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.binding.viewadapter.recyclerview.LineItemDecoration;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.shmoduleflower.BR;
import com.bridenia.shmoduleflower.R;
import com.bridenia.shmoduleflower.bean.SfFlowerSkillsItemBean;
import com.bridenia.shmoduleflower.model.item.SfItemFlowerSKillsVm;

import io.reactivex.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppContext;
import unnamed.ChannelInfo;
import unnamed.FlowerApiService;
import unnamed.LoadState;
import unnamed.DomainSwitcher2;
import unnamed.ResultObserver;

public class SfFlowerSkillsSonFragmentVm extends BaseViewModel {
    public final ObservableList<SfItemFlowerSKillsVm> items = new ObservableArrayList<>();
    /**
     * Every row uses the sf_item_flower_skills layout with the sfItemFlowerSKillsVm variable.
     */
    public final ItemBinding<SfItemFlowerSKillsVm> itemBinding = ItemBinding.of(BR.sfItemFlowerSKillsVm, R.layout.sf_item_flower_skills);
    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();

    public SfFlowerSkillsSonFragmentVm(@NonNull Application application) {
        super(application);
    }

    public void loadData(int i) {
        // Clearing first means an error or an empty response leaves no rows from a previous load.
        items.clear();
        DomainSwitcher2.changeDomain("http://appapi.huabaike.com/");
        // Gson serialises both values as strings, giving the body {"classid":"7","nowpage":"0"}.
        JsonObject jo = new JsonObject();
        jo.addProperty("classid", String.valueOf(7));
        jo.addProperty("nowpage", "0");
        String data = jo.toString();
        Observable<List<SfFlowerSkillsItemBean>> flowerSkillsList = AppContext.httpManager().getService(FlowerApiService.class).getFlowerSkillsList(data);
        AppContext.httpManager().commonRequest(flowerSkillsList,
                new ResultObserver<List<SfFlowerSkillsItemBean>>() {
                    @Override
                    public void onResult(List<SfFlowerSkillsItemBean> beanList) {
                        // Success is posted before the null and empty checks, so an empty result
                        // still counts as a successful load, with zero rows.
                        loadState.postValue(new LoadState(true, false));

                        if (beanList == null) {
                            return;
                        } else if (beanList.isEmpty()) {
                            return;
                        } else {
                            for (SfFlowerSkillsItemBean itemBean : beanList) {
                                // Unlike the home view model, each row receives the Application
                                // rather than this view model.
                                SfItemFlowerSKillsVm item = new SfItemFlowerSKillsVm(SfFlowerSkillsSonFragmentVm.this.getApplication());
                                item.flowerSkillPic.set(itemBean.getPicname());
                                item.flowerSkillTitle.set(itemBean.getTitle());
                                item.flowerSkillCategory.set(itemBean.getCat_name());
                                // The click count is concatenated with a fixed suffix, e.g. 120
                                // becomes "120阅读".
                                item.flowerSkillReads.set(itemBean.getClicksum() + "阅读");
                                item.flowerSkillId.set(itemBean.getId());
                                items.add(item);
                            }
                        }
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        loadState.postValue(new LoadState(false, false));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // onComplete posts the same success value again after the result.
                        loadState.postValue(new LoadState(true, false));
                    }
                }, "");
    }

    /**
     * Handles the add_item_decoration attribute. dp goes through ChannelInfo.dp2px and draws red
     * lines. Each call appends another decoration, and RecyclerView keeps the earlier ones.
     */
    @BindingAdapter("add_item_decoration")
    public static void addItemDecoration(RecyclerView recyclerView, int dp) {
        recyclerView.addItemDecoration(new LineItemDecoration(ChannelInfo.dp2px(dp), Color.RED));
    }
}
