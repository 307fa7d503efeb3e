/*
 * Connects the loan settings view model: the version text, click commands for user info, privacy,
 * agreement, account cancellation and logout, and the logout row's visibility.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.model.LoanSettingViewModel;

public class LoanActivitySettingBinding extends BaseBinding {
    public LoanActivitySettingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        LoanSettingViewModel vm = var(BR.loanSettingVM);
        // Does nothing until a view model is set.
        if (vm == null) return;
        text(R.id.loan_setting_version, vm.version);
        click(R.id.loan_setting_user_info, vm.userInfoCommand);
        click(R.id.loan_setting_privacy, vm.privacyCommand);
        click(R.id.loan_setting_agreement, vm.agreementCommand);
        click(R.id.loan_setting_cancel, vm.cancelAccountCommand);
        click(R.id.loan_setting_logout, vm.logoutCommand);
        // The logout row takes both its command and its visibility from the view model.
        visible(R.id.loan_setting_logout, vm.visibility);
    }
}
