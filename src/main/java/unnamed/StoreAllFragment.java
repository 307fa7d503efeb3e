/*
 * Builds the best seller tab. It makes a StoreBestSellerFragmentVm, gives it the activity, starts
 * its data load, and binds it to store_fragment_best_seller as bsfragmentVm.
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
import com.bridenia.shmodulestore.model.StoreBestSellerFragmentVm;

/** Tab 商城爆款 of DC_TK05. */
public class StoreAllFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view model is made on each onCreateView, so a recreated view loads its data again.
        // getActivity() must be non-null, meaning the fragment must be attached.
        StoreBestSellerFragmentVm vm = new StoreBestSellerFragmentVm(getActivity().getApplication());
        vm.setActivity(getActivity());
        vm.getData();
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.store_fragment_best_seller, container, false);
        binding.setVariable(BR.bsfragmentVm, vm);
        return binding.getRoot();
    }
}
