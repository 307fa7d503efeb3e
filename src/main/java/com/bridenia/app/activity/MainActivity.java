/*
 * Bottom-tab host screen. It picks a template key, taking the saved preference first and the
 * manifest meta-data second. Through addFragment it fills four parallel lists, one entry per tab,
 * which then feed both the CommonTabLayout (as tab entities) and the ViewPager adapter. Listeners
 * keep the tab bar and pager in step. The screen also shows a privacy dialog when a stored flag is
 * missing, asks for a second back press before exiting, and recolors the status bar per tab for
 * the DC_TK05 template.
 */
package com.bridenia.app.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenraria.store.ui.home.find.FindFragment;
import com.zenraria.store.ui.store.search_result.view.SearchResultPopupWindow;
import com.zenraria.store.utils.StoreSdk;
import com.bridenia.shmoduletaobao.fragment.TaobaoMineFragment;
import com.syjc.wmpy.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrivacyDialog;
import unnamed.AppInfo;
import unnamed.AppPreferences;
import unnamed.HomeFragment;
import unnamed.AllLoansFragment;
import unnamed.FastLoanFragment;
import unnamed.MineFragment;
import unnamed.DefaultHomeFragment;
import unnamed.DefaultAllProjectsFragment;
import unnamed.DefaultMineFragment;
import unnamed.Variant5TabOneFragment;
import unnamed.Variant5TabThreeFragment;
import unnamed.Variant5TabTwoFragment;
import unnamed.Variant5TabFourFragment;
import unnamed.StoreAllFragment;
import unnamed.StoreHomeFragment;
import unnamed.StoreFastFragment;
import unnamed.StoreMineFragment;
import unnamed.TemplateHomeFragment;
import unnamed.PhotoFragment;
import unnamed.UserFragment;
import unnamed.VideoFragment;
import unnamed.Template1AllFragment;
import unnamed.Template1HomeFragment;
import unnamed.Template1MineFragment;

public class MainActivity extends AppCompatActivity {
    private CommonTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;
    /**
     * tabSelected, tabUnSelected, tabTitles and tabFragments are parallel: index i in each
     * describes tab i, and only addFragment appends to them.
     */
    private ArrayList<Integer> tabSelected = new ArrayList<>();
    private ArrayList<Integer> tabUnSelected = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    private List<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Only created for the DC_TK04 template; it stays null for every other template.
     */
    private SearchResultPopupWindow searchPopup;
    /**
     * Resolved template key, kept so changeStatusBarColor can check for DC_TK05 on later tab taps.
     */
    private String homeTemplate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The order matters. initView must come first because initData calls tabLayout setters and
        // viewPager.setAdapter. initListener comes last so the pager already has its adapter when
        // it selects page 0.
        initView();
        initData();
        initListener();
        // The privacy dialog is shown on every start while the dc_xyflag_key common string is
        // still empty.
        if (TextUtils.isEmpty(AppPreferences.getInstance(getApplication()).getCommonString("dc_xyflag_key"))) {
            new PrivacyDialog(this).show();
        }
    }

    private void initData() {
        // The saved template, written by the splash screen from the start config, takes priority.
        // The APP_TEMPLATE_VLAUE meta-data is used only when nothing is saved.
        homeTemplate = AppPreferences.getInstance(this).getHomeTemplate();
        if (TextUtils.isEmpty(homeTemplate)) {
            homeTemplate = AppInfo.getMetaDataFromApp(this, "APP_TEMPLATE_VLAUE");
        }
        // Each case adds its tabs in display order. DC_TK02 and the default branch give three
        // tabs; every other case gives four. Any unrecognised key falls to the default layout.
        switch (homeTemplate) {
            case "DC_TMPL101":
                addFragment(R.drawable.tab_icon_home_pre, R.drawable.tab_icon_home, "首页", new HomeFragment());
                addFragment(R.drawable.tab_icon_all_pre, R.drawable.tab_icon_all, "全部贷款", new AllLoansFragment());

                addFragment(R.drawable.tab_icon_fast_pre, R.drawable.tab_icon_fast_del, "秒下贷", new FastLoanFragment());


                addFragment(R.drawable.tab_icon_mine_pre, R.drawable.tab_icon_mine, "我的", new MineFragment());
                break;
            case "DC_TK02":
                addFragment(R.drawable.tab_icon_home_pre_sh_2, R.drawable.tab_icon_home_fel_sh_2, "首页", new Template1HomeFragment());
                addFragment(R.drawable.tab_icon_all_pre_sh_2, R.drawable.tab_icon_all_fel_sh_2, "全部", new Template1AllFragment());


                addFragment(R.drawable.tab_icon_mine_pre_sh_2, R.drawable.tab_icon_mine_fel_sh_2, "我的", new Template1MineFragment());
                break;
            case "DC_TK03":
                // Text colors are set before setTabData below, so the tabs are built with them.
                this.tabLayout.setTextSelectColor(ContextCompat.getColor(this, com.bridenia.lib.R.color.color_333));
                this.tabLayout.setTextUnselectColor(ContextCompat.getColor(this, com.bridenia.lib.R.color.color_999));
                addFragment(R.drawable.tab_icon_home_pre_sh_4, R.drawable.tab_icon_home_sh_4, "首页", new TemplateHomeFragment());
                addFragment(R.drawable.tab_icon_video_pre_sh_4, R.drawable.tab_icon_video_sh_4, "视频", new VideoFragment());

                addFragment(R.drawable.tab_icon_photo_pre_sh_4, R.drawable.tab_icon_photo_sh_4, "摄影", new PhotoFragment());
                addFragment(R.drawable.tab_icon_user_pre_sh_4, R.drawable.tab_icon_user_sh_4, "我的", new UserFragment());
                break;
            case "DC_TK05":
                // DC_TK05 starts with the green status bar that changeStatusBarColor also uses for
                // tabs 0 and 1, matching the first tab shown.
                getWindow().setStatusBarColor(getResources().getColor(R.color.store_color_20c468));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                this.tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color._5d5f65));
                this.tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color._cacaca));
                addFragment(R.drawable.store_tab_icon_home_pre, R.drawable.store_tab_icon_home, "优惠圈", new StoreHomeFragment());
                addFragment(R.drawable.store_tab_icon_all_pre, R.drawable.store_tab_icon_all, "商城爆款", new StoreAllFragment());


                addFragment(R.drawable.store_tab_icon_fast_pre, R.drawable.store_tab_icon_fast_del, "发现好物", new StoreFastFragment());


                addFragment(R.drawable.store_tab_icon_mine_pre, R.drawable.store_tab_icon_mine, "我的", new StoreMineFragment());
                break;
            case "DC_TK04":
                // For DC_TK04 the first two tabs come from StoreSdk factory methods instead of
                // being constructed here.
                addFragment(R.drawable.icon_classify_select, R.drawable.icon_classify_unselect, "分类", StoreSdk.getClassifyFrag());
                addFragment(R.drawable.icon_ranking_select, R.drawable.icon_ranking_unselect, "榜单", StoreSdk.getRankingFrag());
                addFragment(R.drawable.icon_collection_pink, R.drawable.icon_collection, "发现", new FindFragment());
                addFragment(R.drawable.icon_mine_select, R.drawable.icon_mine_unselect, "我的", new TaobaoMineFragment());
                //设置弹出搜索框
                searchPopup = new SearchResultPopupWindow(this, getWindow().getDecorView());
                break;
            case "DC_TK06":
                this.tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color._5d5f65));
                this.tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color._cacaca));
                addFragment(R.drawable.sf_bottom_tab_1_selected, R.drawable.sf_bottom_tab_1_selected_not, "花卉大全", new Variant5TabOneFragment());
                addFragment(R.drawable.sf_bottom_tab_2_selected, R.drawable.sf_bottom_tab_2_selected_not, "养花技能", new Variant5TabTwoFragment());
                addFragment(R.drawable.sf_bottom_tab_3_selected, R.drawable.sf_bottom_tab_3_selected_not, "百花图鉴", new Variant5TabThreeFragment());
                addFragment(R.drawable.sf_bottom_tab_4_selected, R.drawable.sf_bottom_tab_4_selected_not, "我的", new Variant5TabFourFragment());
                break;
            default:
                addFragment(R.drawable.tab_icon_home_pre, R.drawable.tab_icon_home, "首页", new DefaultHomeFragment());
                addFragment(R.drawable.tab_icon_all_pre, R.drawable.tab_icon_all, "全部项目", new DefaultAllProjectsFragment());
                addFragment(R.drawable.tab_icon_mine_pre, R.drawable.tab_icon_mine, "我的", new DefaultMineFragment());
                break;
        }
        // One CustomTabEntity is built per title. Each reads the parallel lists by its captured
        // index when the tab layout asks, so the lists must stay the same length and order.
        for (int i = 0; i < tabTitles.size(); i++) {
            // A final copy of the loop counter is needed for the anonymous class to capture it.
            final int index = i;
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return tabTitles.get(index);
                }

                @Override
                public int getTabSelectedIcon() {
                    return tabSelected.get(index);
                }

                @Override
                public int getTabUnselectedIcon() {
                    return tabUnSelected.get(index);
                }
            });
        }
        // tabEntities is declared as a List but created as an ArrayList, so the cast to the
        // ArrayList that setTabData takes succeeds.
        this.tabLayout.setTabData((ArrayList) tabEntities);
        // The adapter holds the same tabFragments list, so pager page i is the fragment added for
        // tab i.
        viewPager.setAdapter(new FragmentListAdapter(this.getSupportFragmentManager(), this.tabFragments));
    }

    private void initView() {
        this.tabLayout = this.findViewById(R.id.xyk_layout);
        this.viewPager = this.findViewById(R.id.xyk_pager);
    }

    /**
     * Appends one entry to each of the four lists at once, which is what keeps their indexes
     * aligned.
     */
    private void addFragment(int select, int unselect, String title, Fragment fragment) {
        this.tabSelected.add(select);
        this.tabUnSelected.add(unselect);
        this.tabTitles.add(title);
        this.tabFragments.add(fragment);
    }

    private void initListener() {
        // A tap moves the pager and updates the status bar. A swipe only moves the tab highlight
        // through onPageSelected below.
        this.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                changeStatusBarColor(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms records the time and shows the toast. Another press at
            // 11500 gives a difference of 1500, which is not over 2000, so the activity finishes.
            // A press at 12500 instead gives 2500 and shows the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                Toast.makeText(MainActivity.this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Acts only for the DC_TK05 template. Tabs 0 and 1 get a green bar with default icons. Tabs 2
     * and 3 get a white bar with dark icons from Android M up, and green below M. Any other
     * position leaves the bar as it is.
     */
    private void changeStatusBarColor(int tabPos) {
        if (TextUtils.equals("DC_TK05", homeTemplate)) {
            switch (tabPos) {
                case 0:
                case 1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().setStatusBarColor(getResources().getColor(R.color.store_color_20c468));
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    break;
                case 2:
                case 3:
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so Lollipop-level devices
                    // below M keep the green bar where dark icons cannot be shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        getWindow().setStatusBarColor(getResources().getColor(R.color.store_color_20c468));
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        getWindow().setStatusBarColor(Color.WHITE);
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    break;
            }
        }
    }

    /**
     * Viewpager列表适配器
     */
    public class FragmentListAdapter extends FragmentPagerAdapter {
        /**
         * The same list instance the activity filled, so its size sets the page count.
         */
        private ArrayList<Fragment> fragments;

        public FragmentListAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            // The pager asks for the fragment at position i and gets the instance built in
            // initData; no new fragment is created here.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
