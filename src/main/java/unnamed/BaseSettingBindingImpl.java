/*
 * Connects a settings view model to its layout: four rows run their commands on click, the version
 * view shows versionName, and the logout row follows logoutVisibility.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.lib.BR;
import com.bridenia.lib.R;
import com.bridenia.lib.activity.BaseSettingViewModel;

public class BaseSettingBindingImpl extends BaseBinding {
    public BaseSettingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        BaseSettingViewModel vm = var(BR.loanSettingVM);
        if (vm == null) {
            // If no view model is set, bind returns before touching any view.
            return;
        }
        click(R.id.base_setting_user_info, vm.userInfoCommand);
        click(R.id.base_setting_privacy, vm.privacyCommand);
        click(R.id.base_setting_agreement, vm.agreementCommand);
        text(R.id.base_setting_version, vm.versionName);
        click(R.id.base_setting_logout, vm.exitCommand);
        // The logout row gets both its exit command and a visibility source.
        visible(R.id.base_setting_logout, vm.logoutVisibility);
    }
}
