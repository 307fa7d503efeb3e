/*
 * Binds one home list row. The plant picture and name come from the view model stored under
 * sfHomeItemVM, which has the type SfItemFlowerSkillsItemVm.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmoduleflower.BR;
import com.bridenia.shmoduleflower.R;
import com.bridenia.shmoduleflower.model.item.SfItemFlowerSkillsItemVm;

public class SfItemHomeBaseBinding extends BaseBinding {
    public SfItemHomeBaseBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        SfItemFlowerSkillsItemVm vm = var(BR.sfHomeItemVM);
        // A row with no view model set keeps whatever picture and name it already showed.
        if (vm == null) return;
        image(R.id.sf_home_item_pic, get(vm.plantPic));
        text(R.id.sf_home_item_name, vm.plantName);
    }
}
