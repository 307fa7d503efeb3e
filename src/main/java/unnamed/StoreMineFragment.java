/*
 * Builds the shop's me tab: a new StoreMeFragmentVm is given the activity and bound to
 * store_fragment_me as storeMeFragmentVm.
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
import com.bridenia.shmodulestore.model.StoreMeFragmentVm;

/** Tab 我的 of DC_TK05. */
public class StoreMineFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StoreMeFragmentVm vm = new StoreMeFragmentVm(getActivity().getApplication());
        // getActivity() must be non-null, so this runs only while the fragment is attached.
        vm.setActivity(getActivity());
        // Unlike the other shop tabs, no getData call is made, since StoreFragmentMeBinding binds
        // only click handlers.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.store_fragment_me, container, false);
        binding.setVariable(BR.storeMeFragmentVm, vm);
        return binding.getRoot();
    }
}
