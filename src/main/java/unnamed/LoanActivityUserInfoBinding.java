/*
 * Binds the user info screen: the avatar image, the avatar row's profile command, the nickname
 * with its edit command, and the phone.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.text.TextUtils;
import android.view.View;

import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.model.LoanUserInfoViewModel;

public class LoanActivityUserInfoBinding extends BaseBinding {
    public LoanActivityUserInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        LoanUserInfoViewModel vm = var(BR.loanUserInfoVM);
        if (vm == null) return;
        String path = get(vm.avatarPath);
        // A non-empty avatarPath takes priority; when it is null or empty, TextUtils.isEmpty is
        // true and the avatar value is shown instead.
        image(R.id.loan_info_avatar, TextUtils.isEmpty(path) ? get(vm.avatar) : path);
        click(R.id.loan_info_avatar_row, vm.profileCommand);
        text(R.id.loan_info_nickname, vm.nickname);
        click(R.id.loan_info_nickname, vm.nicknameCommand);
        text(R.id.loan_info_phone, vm.phone);
    }
}
