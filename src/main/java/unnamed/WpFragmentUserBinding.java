/*
 * Maps the userVm view model onto the user screen: avatar image, nickname text and three click
 * commands. It binds nothing while no view model is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bridenia.shmodulewallpaper.BR;
import com.bridenia.shmodulewallpaper.R;
import com.bridenia.shmodulewallpaper.model.WPUserViewModel;

public class WpFragmentUserBinding extends BaseBinding {
    public WpFragmentUserBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        WPUserViewModel vm = var(BR.userVm);
        if (vm == null) {
            return;
        }
        Drawable avatar = get(vm.avatar);
        // The avatar drawable takes precedence; avatarUrl is used only while avatar holds null, so
        // a drawable set later replaces the URL image.
        image(R.id.wp_avatar, avatar != null ? avatar : get(vm.avatarUrl));
        text(R.id.wp_nickname, vm.nickname);
        click(R.id.wp_user, vm.userInfoCommand);
        click(R.id.wp_feedback, vm.feedbackCommand);
        click(R.id.wp_setting, vm.settingCommand);
    }
}
