// Stand-in for the MagicIndicator library (no registry serves it for the support library): the members the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** The adapter's titles in a row (sharing the width by weight in adjust mode), its indicator over them. */
public class CommonNavigator extends FrameLayout {
    private final LinearLayout titles;
    private IPagerIndicator indicator;
    private boolean adjustMode;

    public CommonNavigator(Context context) {
        super(context);
        // Titles always sit in a plain row here and never scroll. The library, outside adjust
        // mode, puts them in a horizontal scroll view and scrolls the selected title into view.
        titles = new LinearLayout(context);
        addView(titles);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        Context context = getContext();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.addView((View) adapter.getTitleView(context, i), new LinearLayout.LayoutParams(adjustMode ? 0 : LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, adjustMode ? adapter.getTitleWeight(context, i) : 0));
        }
        indicator = adapter.getIndicator(context);
        addView((View) indicator);
        onPageSelected(0);
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < titles.getChildCount(); i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) {
                title.onSelected(i, titles.getChildCount());
            } else {
                title.onDeselected(i, titles.getChildCount());
            }
        }
        indicator.onSelected(titles.getChildAt(position));
    }
}
