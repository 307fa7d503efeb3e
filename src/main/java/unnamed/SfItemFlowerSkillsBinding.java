/*
 * Binds one flower skills row: a picture and three texts (title, category and reads) from the
 * sfItemFlowerSKillsVm view model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmoduleflower.BR;
import com.bridenia.shmoduleflower.R;
import com.bridenia.shmoduleflower.model.item.SfItemFlowerSKillsVm;

public class SfItemFlowerSkillsBinding extends BaseBinding {
    public SfItemFlowerSkillsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        SfItemFlowerSKillsVm vm = var(BR.sfItemFlowerSKillsVm);
        if (vm == null) return;
        // The picture value is read through get() first, while the three texts pass their fields
        // straight to text().
        image(R.id.sf_skill_pic, get(vm.flowerSkillPic));
        text(R.id.sf_skill_title, vm.flowerSkillTitle);
        text(R.id.sf_skill_cat, vm.flowerSkillCategory);
        text(R.id.sf_skill_reads, vm.flowerSkillReads);
    }
}
