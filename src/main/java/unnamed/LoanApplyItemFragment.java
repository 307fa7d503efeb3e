/*
 * Inflates the shared apply list layout and binds a new LoanApplyBaseViewModel as loanApplyBaseVM,
 * so each tab instance has its own view model.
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
import com.bridenia.shmodulecuohe.model.LoanApplyBaseViewModel;

/** One tab of the applications screen; its "type" argument picks the applications shown. */
public class LoanApplyItemFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.loan_fragment_apply_base, container, false);
        // The fragment needs an arguments bundle, or getArguments() returns null and this line
        // throws. If the bundle has no "type" key, getInt returns 0.
        binding.setVariable(BR.loanApplyBaseVM, new LoanApplyBaseViewModel(getActivity().getApplication(), getArguments().getInt("type")));
        return binding.getRoot();
    }
}
