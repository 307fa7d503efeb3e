/*
 * Connects a login view model to its layout: the close button, the phone and code inputs, the
 * send-code button, the submit button and the tips link.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.lib.BR;
import com.bridenia.lib.R;
import com.bridenia.lib.activity.BaseLoginViewModel;

public class BaseLoginBindingImpl extends BaseLoginBinding {
    public BaseLoginBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        BaseLoginViewModel vm = var(BR.loanLoginVM);
        // If no view model is set, no view is bound.
        if (vm == null) {
            return;
        }
        click(R.id.login_close, vm.closeCommand);
        twoWay(R.id.login_phone, vm.phone);
        twoWay(R.id.login_code, vm.verifyCode);
        // The send-code button takes its text, enabled state and click command from three separate
        // view model fields.
        text(R.id.login_send_code, vm.codeButtonText);
        enabled(R.id.login_send_code, vm.codeEnabled);
        click(R.id.login_send_code, vm.sendCodeCommand);
        enabled(R.id.login_submit, vm.loginEnabled);
        click(R.id.login_submit, vm.loginCommand);
        // The tips view runs the privacy command when clicked.
        click(R.id.loan_tips, vm.privacyCommand);
    }
}
