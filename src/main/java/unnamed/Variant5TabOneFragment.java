/*
 * Builds the flowers home tab as a ViewPager with two pages titled from TITLES. The adapter
 * creates each page as a Page fragment and stores its position in the arguments. The Page reads
 * that position back, binds its SFHomeBaseViewModel to sf_fragment_home_base, and asks the model
 * to load the data for that position.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridenia.shmoduleflower.BR;
import com.bridenia.shmoduleflower.R;
import com.bridenia.shmoduleflower.model.SFHomeBaseViewModel;

/** The flowers home tab: a pager of the hot list and the list of all entries. */
public class Variant5TabOneFragment extends Fragment {
    /**
     * This array sets both the page count and the titles. Position 0 is 热门 and position 1 is 全部;
     * getPageTitle indexes the array by position.
     */
    private static final String[] TITLES = {"热门", "全部"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of sf_fragment_home must itself be a ViewPager, or this cast fails.
        ViewPager pager = (ViewPager) DataBindingUtil.inflate(inflater, R.layout.sf_fragment_home, container, false).getRoot();
        // getChildFragmentManager() is used because the pages are fragments nested inside this
        // one.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                // Passed through arguments rather than a constructor, so the position survives
                // when the system recreates the page.
                args.putInt("position", position);
                Fragment page = new Page();
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        return pager;
    }

    /** One list of the pager; its view model loads the part of the home list at its position. */
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Each Page gets its own view model scoped to that page, so the two pages hold
            // separate lists.
            SFHomeBaseViewModel vm = ViewModelProviders.of(this).get(SFHomeBaseViewModel.class);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_home_base, container, false);
            binding.setVariable(BR.sfHomeBaseVM, vm);
            // The position comes from the arguments set in getItem. Loading starts after the model
            // is bound, on every onCreateView.
            vm.loadData(getArguments().getInt("position"));
            return binding.getRoot();
        }
    }
}
