/*
 * Fetches the home list from the flower API and turns its entries into SfItemFlowerSkillsItemVm
 * rows in the observable items list, which itemBinding renders. loadData clears the list, switches
 * the domain and sends getHomeList through the shared http manager, reporting the outcome through
 * loadState. The position argument picks the source: 0 copies the hot list, 1 flattens the items
 * of every group, and any other value adds no rows.
 */
package com.bridenia.shmoduleflower.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.shmoduleflower.BR;
import com.bridenia.shmoduleflower.R;
import com.bridenia.shmoduleflower.bean.SFHomeBean;
import com.bridenia.shmoduleflower.model.item.SfItemFlowerSkillsItemVm;

import io.reactivex.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.DomainSwitcher2;
import unnamed.AppContext;
import unnamed.FlowerApiService;
import unnamed.LoadState;
import unnamed.ResultObserver;

public class SFHomeBaseViewModel extends BaseViewModel {
    /**
     * Cleared at the start of each load and appended to only inside the result callback.
     */
    public final ObservableList<SfItemFlowerSkillsItemVm> items = new ObservableArrayList<>();
    public final OnItemBind<SfItemFlowerSkillsItemVm> itemBinding = new OnItemBind<SfItemFlowerSkillsItemVm>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SfItemFlowerSkillsItemVm item) {
            // Every row binds the same sfHomeItemVM variable and sf_item_home_base layout,
            // whatever its position.
            itemBinding.set(BR.sfHomeItemVM, R.layout.sf_item_home_base);
        }
    };
    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();

    public SFHomeBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData(final int position) {
        // Cleared before the request, so the list stays empty while loading and after an error.
        items.clear();
        DomainSwitcher2.changeDomain("http://appapi.huabaike.com/");
        Observable<SFHomeBean> homeList = AppContext.httpManager().getService(FlowerApiService.class).getHomeList();
        AppContext.httpManager().commonRequest(homeList,
                new ResultObserver<SFHomeBean>() {
                    @Override
                    public void onResult(SFHomeBean bean) {
                        // Success posts LoadState(true, false) and error posts LoadState(false,
                        // false); onComplete posts the success value again.
                        loadState.postValue(new LoadState(true, false));
                        // position is captured from loadData's final parameter; the bean's lists
                        // are passed through without null checks.
                        dealBeanByPos(position, bean.getHot(), bean.getList());
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        loadState.postValue(new LoadState(false, false));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        loadState.postValue(new LoadState(true, false));
                    }
                }, "");
    }

    /**
     * Case 0 reads only hotList and case 1 only lists; neither is null-checked, so the one used
     * must be non-null.
     */
    private void dealBeanByPos(int pos, List<SFHomeBean.ListBean.ItemsBean> hotList, List<SFHomeBean.ListBean> lists) {
        switch (pos) {
            case 0:
                for (int i = 0; i < hotList.size(); i++) {
                    // Each row is given this view model as its constructor argument.
                    SfItemFlowerSkillsItemVm item = new SfItemFlowerSkillsItemVm(SFHomeBaseViewModel.this);
                    item.plantName.set(hotList.get(i).getPname());
                    item.plantPic.set(hotList.get(i).getPlantpic());
                    item.plantId.set(hotList.get(i).getPid());
                    items.add(item);
                }
                break;
            case 1:
                for (SFHomeBean.ListBean listBean : lists) {
                    List<SFHomeBean.ListBean.ItemsBean> list = listBean.getItems();
                    // Groups with a null or empty items list are skipped: groups of sizes 2, 0 and
                    // 3 yield five rows, in response order.
                    if (list == null || list.isEmpty()) continue;
                    for (SFHomeBean.ListBean.ItemsBean bean : list) {
                        SfItemFlowerSkillsItemVm item = new SfItemFlowerSkillsItemVm(SFHomeBaseViewModel.this);
                        item.plantName.set(bean.getPname());
                        item.plantPic.set(bean.getPlantpic());
                        item.plantId.set(bean.getPid());
                        items.add(item);
                    }
                }
                break;
        }
    }

}
