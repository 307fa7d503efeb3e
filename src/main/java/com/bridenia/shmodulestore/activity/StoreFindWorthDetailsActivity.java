/*
 * Detail screen opened with an "id" int extra and a "head" string extra. It hands both to the view
 * model, then fills the banner through Glide, wires the back button to finish, and lays content
 * under the status bar. Unlike the best seller detail screen, it does not listen on EventBus.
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
import com.bridenia.shmodulestore.model.StoreFindWorthDetailsActivityVm;
import com.stx.xhb.xbanner.XBanner;

import unnamed.ImmerseStatusBarUtils;
import unnamed.StoreActivityFindWorthDetailsBinding;

public class StoreFindWorthDetailsActivity extends BaseActivity<StoreFindWorthDetailsActivityVm, StoreActivityFindWorthDetailsBinding> {

    private StoreFindWorthDetailsActivityVm viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_find_worth_details;
    }

    @Override
    protected int getVariableId() {
        return BR.fwDetailsActivityVm;
    }

    @Override
    public StoreFindWorthDetailsActivityVm initViewModel() {
        viewModel = new StoreFindWorthDetailsActivityVm(getApplication());
        return viewModel;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // A missing extra defaults to -1, so getData then receives the string "-1"; head is null
        // when its extra is absent.
        int id = intent.getIntExtra("id", -1);
        String head = intent.getStringExtra("head");
        viewModel.getData(String.valueOf(id), head);

        //XBanner加载图片
        getBinding().banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                // Same cast as the best seller screen: a banner model of any other type throws
                // ClassCastException.
                StoreBannerItemBean item = (StoreBannerItemBean) model;
                if (!TextUtils.isEmpty(item.getImgUrl())) {
                    // Loads are tied to the application context and skipped for empty URLs.
                    Glide.with(StoreFindWorthDetailsActivity.this.getApplication())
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
        // Called last, after the banner and back button are set up.
        ImmerseStatusBarUtils.makeLayoutImmerseStatusBar(this);
    }
}
