/*
 * Builds the user page around one LoanUserViewModel, bound as loanUserVM. The fragment registers
 * with the default EventBus, and login, logout and profile-change events each make the view model
 * reload user data. It registers in onCreateView and unregisters in onDestroyView, so it receives
 * events only while its view exists.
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
import com.bridenia.shmodulecuohe.model.LoanUserViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Default template's "我的" tab; reloads when the user logs in or out or changes the profile. */
public class DefaultMineFragment extends Fragment {
    private LoanUserViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new LoanUserViewModel(getActivity().getApplication());
        // The view model gets the hosting activity in addition to the application passed to its
        // constructor.
        viewModel.setActivity(getActivity());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.loan_fragment_user, container, false);
        binding.setVariable(BR.loanUserVM, viewModel);
        // Register only after viewModel is assigned, because every handler calls it;
        // ThreadMode.MAIN delivers those calls on the main thread.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        viewModel.loadUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LoginOutEvent event) {
        viewModel.loadUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChanged(UserInfoChangedEvent event) {
        viewModel.loadUserData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops handlers from running after the view is gone. It also lets a
        // later onCreateView register again, since EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().unregister(this);
    }
}
