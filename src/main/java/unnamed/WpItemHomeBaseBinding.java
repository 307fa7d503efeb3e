/*
 * Binds one list row's image, name and tap command from the itemVm variable and binds nothing
 * until it is set; WpItemClassifyHomeBinding reuses this unchanged.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulewallpaper.BR;
import com.bridenia.shmodulewallpaper.R;

public class WpItemHomeBaseBinding extends BaseBinding {
    public WpItemHomeBaseBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        VideoItemViewModel vm = var(BR.itemVm);
        if (vm == null) {
            return;
        }
        image(R.id.wp_image, get(vm.image));
        text(R.id.wp_name, vm.name);
        click(R.id.wp_item, vm.itemClick);
    }
}
