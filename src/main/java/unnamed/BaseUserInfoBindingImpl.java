/*
 * Shows the nickname and phone from the view model type nested in BaseUserInfoActivity, and leaves
 * both views untouched when no view model is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.lib.BR;
import com.bridenia.lib.R;
import com.bridenia.lib.activity.BaseUserInfoActivity;

public class BaseUserInfoBindingImpl extends BaseBinding {
    public BaseUserInfoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        BaseUserInfoActivity.UserInfoViewModel vm = var(BR.loanUserInfoVM);
        if (vm == null) {
            return;
        }
        text(R.id.base_user_nickname, vm.nickname);
        text(R.id.base_user_phone, vm.phone);
    }
}
