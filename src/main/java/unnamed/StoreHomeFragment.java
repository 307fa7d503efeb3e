/*
 * Builds the discount circle tab. It makes a StoreDiscountCircleFragmentVm, gives it the activity,
 * starts its data load, and binds it to store_fragment_discount_circle as dcFragmentVm.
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
import com.bridenia.shmodulestore.model.StoreDiscountCircleFragmentVm;

/** Tab 优惠圈 of DC_TK05. */
public class StoreHomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh view model, and with it a fresh data load, comes with each onCreateView.
        // getActivity() must be non-null here, so the fragment has to be attached.
        StoreDiscountCircleFragmentVm vm = new StoreDiscountCircleFragmentVm(getActivity().getApplication());
        vm.setActivity(getActivity());
        vm.getData();
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.store_fragment_discount_circle, container, false);
        binding.setVariable(BR.dcFragmentVm, vm);
        return binding.getRoot();
    }
}
