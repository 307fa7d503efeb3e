package unnamed;

import com.bridenia.shmodulecuohe.R;

/** Default template's "全部项目" tab: the loan products as a list. */
public class DefaultAllProjectsFragment extends DefaultHomeFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.loan_fragmen_local_list;
    }
}
