/*
 * Loads paged video lists and category lists from a video API into the single observable list
 * items, and reports each outcome through loadState. Callers set pageNumber (1-based) and pageSize
 * before calling a loader, and each loader turns them into the skip and limit query values. On
 * page 1 the next response replaces items, and later pages append to it. The three loaders share
 * this list and these counters, so running two of them at once mixes their results. The view picks
 * a row layout through homeItemBinding or classifyItemBinding.
 */
package com.bridenia.shmodulewallpaper.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.shmodulewallpaper.R;
import com.bridenia.shmodulewallpaper.bean.WPVideoBaseBean;
import com.bridenia.shmodulewallpaper.bean.WPVideoClassifyBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ResultObserver;
import unnamed.AppContext;
import unnamed.LoadState;
import unnamed.VideoItemViewModel;
import unnamed.VideoService;
import unnamed.DomainSwitcher2;

public class WPVideoBaseViewModel extends BaseViewModel {

    /**
     * The page number starts at 1. Page 1 also makes dealBean and dealClassifyBean clear items
     * before adding rows.
     */
    public ObservableField<Integer> pageNumber = new ObservableField<>(1);
    /**
     * Sent as limit and multiplied into skip. For example, page 3 with size 30 gives skip 60.
     */
    public ObservableField<Integer> pageSize = new ObservableField<>(30);
    /**
     * Posted with (false, false) on a bad code or a network error, and with (true, true) when the
     * response has no result body. After rows are parsed it is posted with true plus whether the
     * page came back short.
     */
    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public final ObservableList<VideoItemViewModel> cachedItems = new ObservableArrayList<>();
    /**
     * The one list filled by every loader. Items carry a reference back to this view model and to
     * the current activity.
     */
    public final ObservableList<VideoItemViewModel> items = new ObservableArrayList<>();

    /**
     * Binds every row, whatever its position, to the itemVm variable with the home grid layout.
     */
    public final OnItemBind<VideoItemViewModel> homeItemBinding = new OnItemBind<VideoItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, VideoItemViewModel item) {
            itemBinding.set(com.bridenia.shmodulewallpaper.BR.itemVm, R.layout.wp_item_home_base);
        }
    };

    /**
     * Uses the same itemVm variable with the category layout, so the same item type works in both
     * lists.
     */
    public final OnItemBind<VideoItemViewModel> classifyItemBinding = new OnItemBind<VideoItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, VideoItemViewModel item) {
            itemBinding.set(com.bridenia.shmodulewallpaper.BR.itemVm, R.layout.wp_item_classify_home);
        }
    };

    public WPVideoBaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Type 0 requests the recommend page and type 1 the fun page; any other value requests the new
     * page. The order is "new" for types 1 and 2 and "hot" otherwise, so type 0 gets hot and type
     * 3 gets new.
     */
    public void loadData(int type ) {

        DomainSwitcher2.changeDomain("http://service.videowp.adesk.com");
        Map<String, String> map = new HashMap<>();
        map.put("limit", String.valueOf(pageSize.get()));
        map.put("adult", "false");
        // Converts the 1-based page into an offset: page 1 gives skip 0, and page 2 with size 30
        // gives skip 30.
        map.put("skip", "" + (pageNumber.get() - 1) * pageSize.get());
        // Marks only the first page with "1".
        map.put("first", pageNumber.get() == 1 ? "1" : "0");
        map.put("order", type == 1 || type == 2 ? "new" : "hot");

        Observable<WPVideoBaseBean> request = AppContext.httpManager().getService(VideoService.class).getVideoRecommendPage(map);
        switch (type) {
            case 0:
                request = AppContext.httpManager().getService(VideoService.class).getVideoRecommendPage(map);
                break;
            case 1:
                request = AppContext.httpManager().getService(VideoService.class).getVideoFunPage(map);
                break;
            default:
                request = AppContext.httpManager().getService(VideoService.class).getVideoNewPage(map);
                break;
        }

        AppContext.httpManager().commonRequest(request, new ResultObserver<WPVideoBaseBean>() {
            @Override
            public void onResult(final WPVideoBaseBean dataBean) {
                // This API reports success as code 0.
                if (dataBean.getCode() == 0) {
                    if (dataBean.getRes() != null) {
                        // Tags these rows with type 1, which tells them apart from the
                        // category-video rows tagged 2.
                        dealBean(dataBean.getRes().getVideowp(),1);
                    } else {
                        // A success code with no result body is reported as a finished load with
                        // nothing more to fetch, and items are not changed.
                        loadState.postValue(new LoadState(true, true));
                    }
                } else {
                    // A non-zero code shows the server message and reports a failure, and items
                    // are not changed.
                    showToast(dataBean.getMsg());
                    loadState.postValue(new LoadState(false, false));
                }
            }

            @Override
            public void onError(HttpThrowable httpThrowable) {
                // Network errors report failure with no toast.
                loadState.postValue(new LoadState(false, false));
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");

    }

    /**
     * Clears items on page 1 before checking the result, so an empty first page still empties the
     * list.
     */
    private void dealBean(List<WPVideoBaseBean.ResBean.VideowpBean> result,int type) {
        if (pageNumber.get() == 1) {
            items.clear();
        }
        // Reports end of data when the page is null or has fewer than 30 rows. For example, 12
        // rows means no more pages, while exactly 30 rows means another request may return more.
        loadState.postValue(new LoadState(true, result == null || result.size() < 30));
        if (result == null || result.size() == 0) {
            return;
        }
        for (int i = 0; i < result.size(); i++) {
            // Copies the image, id, name and video URL from each response row into a new item view
            // model, and makes each item visible.
            final VideoItemViewModel itemViewModel = new VideoItemViewModel(this);
            itemViewModel.setActivity(activity);
            itemViewModel.image.set(result.get(i).getImg());
            itemViewModel.id.set(result.get(i).getId());
            itemViewModel.name.set(result.get(i).getName());
            itemViewModel.video.set(result.get(i).getVideo());
            itemViewModel.isVisible.set(true);
            itemViewModel.type.set(type);
            items.add(itemViewModel);
        }
    }


    /**
     * Loads the category list. It uses the same paging values but always sorts by "new", and fills
     * rows through dealClassifyBean.
     */
    public void loadClassifyData() {

        DomainSwitcher2.changeDomain("http://service.videowp.adesk.com");
        Map<String, String> map = new HashMap<>();
        map.put("limit", String.valueOf(pageSize.get()));
        map.put("adult", "false");
        map.put("skip", "" + (pageNumber.get() - 1) * pageSize.get());
        map.put("first", pageNumber.get() == 1 ? "1" : "0");
        map.put("order", "new");

        Observable<WPVideoClassifyBean> request = AppContext.httpManager().getService(VideoService.class).getVideoClassifyPage(map);

        AppContext.httpManager().commonRequest(request, new ResultObserver<WPVideoClassifyBean>() {
            @Override
            public void onResult(final WPVideoClassifyBean dataBean) {
                if (dataBean.getCode() == 0) {
                    if (dataBean.getRes() != null) {
                        dealClassifyBean(dataBean.getRes().getCategory());
                    } else {
                        loadState.postValue(new LoadState(true, true));
                    }
                } else {
                    // Posts the failure before showing the toast, the reverse of the order in the
                    // other loaders. Both steps still happen.
                    loadState.postValue(new LoadState(false, false));
                    showToast(dataBean.getMsg());
                }
            }

            @Override
            public void onError(HttpThrowable httpThrowable) {
                loadState.postValue(new LoadState(false, false));
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");

    }

    /**
     * Uses the same clear-then-report-then-append rule as dealBean. Here the cover image fills
     * image, and video and type are left unset.
     */
    private void dealClassifyBean(List<WPVideoClassifyBean.ResBean.CategoryBean> result) {
        if (pageNumber.get() == 1) {
            items.clear();
        }
        loadState.postValue(new LoadState(true, result == null || result.size() < 30));
        if (result == null || result.size() == 0) {
            return;
        }
        for (int i = 0; i < result.size(); i++) {
            final VideoItemViewModel itemViewModel = new VideoItemViewModel(this);
            itemViewModel.setActivity(activity);
            itemViewModel.id.set(result.get(i).getId());
            itemViewModel.image.set(result.get(i).getCover());
            itemViewModel.isVisible.set(true);
            itemViewModel.name.set(result.get(i).getName());
            items.add(itemViewModel);
        }
    }

    /**
     * Loads the videos of one category id with a sort order chosen by the caller, and tags the
     * rows with type 2.
     */
    public void loadClassifyData(String id,String order) {

        DomainSwitcher2.changeDomain("http://service.videowp.adesk.com");
        Map<String, String> map = new HashMap<>();
        map.put("limit", String.valueOf(pageSize.get()));
        map.put("adult", "false");
        map.put("skip", "" + (pageNumber.get() - 1) * pageSize.get());
        map.put("first", pageNumber.get() == 1 ? "1" : "0");
        map.put("order", order);

        Observable<WPVideoBaseBean> request = AppContext.httpManager().getService(VideoService.class).getVideoClassifyPage(id,map);

        AppContext.httpManager().commonRequest(request, new ResultObserver<WPVideoBaseBean>() {
            @Override
            public void onResult(final WPVideoBaseBean dataBean) {
                if (dataBean.getCode() == 0) {
                    if (dataBean.getRes() != null) {
                        dealBean(dataBean.getRes().getVideowp(),2);
                    } else {
                        loadState.postValue(new LoadState(true, true));
                    }
                } else {
                    showToast(dataBean.getMsg());
                    loadState.postValue(new LoadState(false, false));
                }
            }

            @Override
            public void onError(HttpThrowable httpThrowable) {
                // Logs the error message in addition to reporting failure, unlike the other
                // loaders.
                Log.e("asus",httpThrowable.getMessage());
                loadState.postValue(new LoadState(false, false));
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");

    }
}
