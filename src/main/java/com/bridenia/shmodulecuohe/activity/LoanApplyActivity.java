/*
 * Screen with a five-tab pager over application lists. onCreate builds a CommonNavigator tab strip
 * from titles and binds it to the inherited binding's ViewPager. It then creates five
 * LoanApplyItemFragment instances, whose "type" arguments run from 0 to 4, installs them through a
 * FragmentPagerAdapter, and finally selects the tab given by the "pos" extra. The static
 * startActivity helper is the launcher that sets that extra.
 */
package com.bridenia.shmodulecuohe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.bridenia.lib.base.BaseActivity;
import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.model.LoanApplyViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import unnamed.LoanActivityApplyBinding;
import unnamed.LoanApplyItemFragment;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class LoanApplyActivity extends BaseActivity<LoanApplyViewModel, LoanActivityApplyBinding> {
    /**
     * Index i names tab i, which shows the fragment created with "type" i.
     */
    private String[] titles = {"全部", "评估中", "申请回复", "再次确认", "投资达成"};
    private List<LoanApplyItemFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Opens on the first tab when the "pos" extra is absent.
        int defaultPos = intent.getIntExtra("pos", 0);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width in proportion to getTitleWeight.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[position]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_red));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap moves the pager. ViewPagerHelper.bind below feeds pager
                        // scrolling and selection back into the indicator.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.color_red));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // With five tabs the weights sum to 4.7, so the first tab gets 0.7/4.7 ≈ 15% of
                // the width and each other tab ≈ 21%.
                return index == 0 ? 0.7f : 1.0f;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // The loop count of 5 matches the five titles, so fragment type i lines up with title i.
        for (int i = 0; i < 5; i++) {
            LoanApplyItemFragment fragment = new LoanApplyItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Returns the fragments built above rather than creating new ones, so position i
                // always maps to type i.
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return 5;
            }
        });

        // The current item is set after the adapter is installed, so the requested page already
        // exists when it is selected.
        binding.viewPager.setCurrentItem(defaultPos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loan_activity_apply;
    }

    @Override
    protected int getVariableId() {
        // Variable name that the mapper's name table lists for the view model bound into
        // loan_activity_apply.
        return BR.loanApplyVM;
    }

    @Override
    public LoanApplyViewModel initViewModel() {
        LoanApplyViewModel model = new LoanApplyViewModel(this.getApplication());
        // Gives the view model a reference to this activity.
        model.setActivity(this);
        return model;
    }

    /**
     * Launches this screen with the tab to open first, from 0 for the first title to 4 for the
     * last.
     */
    public static void startActivity(Context context, int pos) {
        Intent intent = new Intent(context, LoanApplyActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }
}
