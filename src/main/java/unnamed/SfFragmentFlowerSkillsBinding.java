/*
 * Has no bind logic of its own; the constructor just hands the component and root to BaseBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class SfFragmentFlowerSkillsBinding extends BaseBinding {
    public SfFragmentFlowerSkillsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
