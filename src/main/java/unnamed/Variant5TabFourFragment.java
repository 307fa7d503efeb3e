/*
 * Builds the flowers me tab. It inflates sf_fragment_me and binds SfMeFragmentVm, obtained from
 * ViewModelProviders for this fragment, as meFragmentVm.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridenia.shmoduleflower.BR;
import com.bridenia.shmoduleflower.R;
import com.bridenia.shmoduleflower.model.SfMeFragmentVm;

public class Variant5TabFourFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_me, container, false);
        // ViewModelProviders.of(this) scopes the model to this fragment, so a view recreated while
        // the fragment lives gets the same instance back.
        binding.setVariable(BR.meFragmentVm, ViewModelProviders.of(this).get(SfMeFragmentVm.class));
        return binding.getRoot();
    }
}
