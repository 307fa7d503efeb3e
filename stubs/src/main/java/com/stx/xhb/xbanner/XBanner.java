// Stand-in for the XBanner library (no registry serves a build for the support library): shows one
// ImageView per model side by side and lets the caller's adapter load each image.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public class XBanner extends LinearLayout {
    private XBannerAdapter adapter;
    private List<?> models;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        load();
    }

    public void setBannerData(List<?> models) {
        this.models = models;
        removeAllViews();
        for (int i = 0; models != null && i < models.size(); i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        load();
    }

    private void load() {
        for (int i = 0; adapter != null && i < getChildCount(); i++) {
            adapter.loadBanner(this, models.get(i), getChildAt(i), i);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
