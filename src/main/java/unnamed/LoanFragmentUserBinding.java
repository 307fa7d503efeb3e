/*
 * Binds the user page: the avatar, the nickname with its user info command, and the certification
 * label. The label reads 已认证 only when certified is Boolean.TRUE; false or null show 未认证. It also
 * binds click commands for credentials, feedback, settings and five application shortcuts.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.model.LoanUserViewModel;

public class LoanFragmentUserBinding extends BaseBinding {
    public LoanFragmentUserBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        LoanUserViewModel vm = var(BR.loanUserVM);
        if (vm == null) return;
        String path = get(vm.avatarPath);
        // A non-empty avatarPath takes priority; a null or empty one falls back to the avatar
        // value.
        image(R.id.loan_user_avatar, TextUtils.isEmpty(path) ? get(vm.avatar) : path);
        text(R.id.loan_user_name, vm.nickname);
        click(R.id.loan_user_name, vm.userInfoCommand);
        ((TextView) view(R.id.loan_user_certified)).setText(Boolean.TRUE.equals(get(vm.certified)) ? "已认证" : "未认证");
        click(R.id.loan_user_credentials, vm.credentialsCommand);
        click(R.id.loan_user_feedback, vm.feedbackCommand);
        click(R.id.loan_user_setting, vm.settingCommand);
        // The five apply rows map in order to the view model's commands zero through four.
        click(R.id.loan_user_apply0, vm.applyCommandZero);
        click(R.id.loan_user_apply1, vm.applyCommandOne);
        click(R.id.loan_user_apply2, vm.applyCommandTwo);
        click(R.id.loan_user_apply3, vm.applyCommandThree);
        click(R.id.loan_user_apply4, vm.applyCommandFour);
    }
}
