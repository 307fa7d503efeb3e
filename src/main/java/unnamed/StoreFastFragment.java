/*
 * Builds the find worth tab. It makes a StoreFindWorthFragmentVm, gives it the activity, starts
 * its data load, and binds it to store_fragment_find_worth as fwFragmentVm.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.model.StoreFindWorthFragmentVm;

/** Tab 发现好物 of DC_TK05. */
public class StoreFastFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each onCreateView makes a new view model and reloads the data. The fragment must be
        // attached so that getActivity() is non-null.
        StoreFindWorthFragmentVm vm = new StoreFindWorthFragmentVm(getActivity().getApplication());
        vm.setActivity(getActivity());
        vm.getData();
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.store_fragment_find_worth, container, false);
        binding.setVariable(BR.fwFragmentVm, vm);
        return binding.getRoot();
    }
}
