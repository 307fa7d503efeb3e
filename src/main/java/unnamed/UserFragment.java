/*
 * Shows the wallpaper user page. onCreateView binds a new WPUserViewModel to wp_fragment_user as
 * userVm, and every onResume asks it to reload the user data.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridenia.shmodulewallpaper.BR;
import com.bridenia.shmodulewallpaper.R;
import com.bridenia.shmodulewallpaper.model.WPUserViewModel;

public class UserFragment extends Fragment {
    /**
     * Kept as a field so onResume can reach the model made in onCreateView. onResume relies on
     * onCreateView having run first, or this is still null.
     */
    private WPUserViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.wp_fragment_user, container, false);
        viewModel = new WPUserViewModel(getActivity().getApplication());
        // The model gets the activity before it is bound; getActivity() must be non-null, so the
        // fragment must be attached.
        viewModel.setActivity(getActivity());
        binding.setVariable(BR.userVm, viewModel);
        return binding.getRoot();
    }

    /** Back from login, settings or user info, the page follows the user's state. */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadUserData();
    }
}
