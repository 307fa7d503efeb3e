/*
 * Binds the flower skills list screen. The constructor adds a row divider to sf_skills_recycler
 * once. Each bind attaches the view model's item binding and items to that list.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmoduleflower.BR;
import com.bridenia.shmoduleflower.R;
import com.bridenia.shmoduleflower.model.SfFlowerSkillsSonFragmentVm;

public class SfFragmentFlowerSkillsSonBinding extends BaseBinding {
    public SfFragmentFlowerSkillsSonBinding(DataBindingComponent component, View root) {
        super(component, root);
        // add_item_decoration="1" on the list: a 1 dp line under each row.
        SfFlowerSkillsSonFragmentVm.addItemDecoration(view(R.id.sf_skills_recycler), 1);
    }

    @Override
    protected void bind() {
        // The variable is read under the id flowerSkillsSonFragmentVm.
        SfFlowerSkillsSonFragmentVm vm = var(BR.flowerSkillsSonFragmentVm);
        // With no view model set, the list is left unchanged, and the divider added in the
        // constructor stays either way.
        if (vm == null) return;
        list(R.id.sf_skills_recycler, vm.itemBinding, vm.items);
    }
}
