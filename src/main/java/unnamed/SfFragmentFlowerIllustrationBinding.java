/*
 * A binding with nothing to bind; it only passes the component and root view to BaseBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class SfFragmentFlowerIllustrationBinding extends BaseBinding {
    public SfFragmentFlowerIllustrationBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
