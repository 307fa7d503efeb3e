/*
 * Inflates a data-bound layout and sets a new LoanLocalListViewModel as its loanLocalListVM
 * variable. Subclasses override only getLayoutId to use the same view model with another list
 * layout.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.model.LoanLocalListViewModel;

/** Default template's home tab: the loan products. */
public class DefaultHomeFragment extends Fragment {
    /**
     * Subclasses override this to inflate a different layout with the same view model.
     */
    protected int getLayoutId() {
        return R.layout.loan_fragment_local_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setVariable(BR.loanLocalListVM, new LoanLocalListViewModel(getActivity().getApplication()));
        return binding.getRoot();
    }
}
