/*
 * Product detail screen reached with a "productCode" extra: it passes the code to the view model,
 * fills the banner through Glide, wires the back button to finish, and lays content under the
 * status bar. Login and logout events from the default EventBus flip the view model's login state
 * while the activity is registered.
 */
package com.bridenia.shmodulestore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.bean.StoreBannerItemBean;
import com.bridenia.shmodulestore.model.StoreBestSellerDetailsActivityVm;
import com.stx.xhb.xbanner.XBanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ImmerseStatusBarUtils;
import unnamed.LoginEvent;
import unnamed.LoginOutEvent;
import unnamed.StoreActivityBestSellerDetailsBinding;

public class StoreBestSellerDetailsActivity extends BaseActivity<StoreBestSellerDetailsActivityVm, StoreActivityBestSellerDetailsBinding> {

    private StoreBestSellerDetailsActivityVm viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_best_seller_details;
    }

    @Override
    protected int getVariableId() {
        return BR.bsDetailsActivityVm;
    }

    @Override
    public StoreBestSellerDetailsActivityVm initViewModel() {
        viewModel = new StoreBestSellerDetailsActivityVm(getApplication());
        return viewModel;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        Intent intent = getIntent();

        // getStringExtra returns null when the extra is absent, and that null goes to getData
        // unchanged.
        String productCode = intent.getStringExtra("productCode");
        viewModel.getData(productCode);

        //XBanner加载图片
        getBinding().banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                // Every banner model is cast to StoreBannerItemBean, so the banner must be fed
                // only that type or this throws ClassCastException.
                StoreBannerItemBean item = (StoreBannerItemBean) model;
                // An empty or null URL skips loading, leaving the view as it was.
                if (!TextUtils.isEmpty(item.getImgUrl())) {
                    // Glide is bound to the application context, so loads are not cancelled by
                    // this activity's lifecycle.
                    Glide.with(StoreBestSellerDetailsActivity.this.getApplication())
                            .load(item.getImgUrl())
                            .into(((ImageView) view));
                }

            }
        });

        //返回键
        getBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImmerseStatusBarUtils.makeLayoutImmerseStatusBar(this);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe
    public void getLoginEvent(LoginEvent loginEvent) {
        // Called with true after LoginEvent and with false after LoginOutEvent, so the screen
        // follows the latest event received.
        viewModel.refreshLoginState(true);
    }

    @Subscribe
    public void getLoginOutEvent(LoginOutEvent loginOutEvent) {
        viewModel.refreshLoginState(false);
    }

}
