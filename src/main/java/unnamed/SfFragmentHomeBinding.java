/*
 * Nothing to bind here; it only forwards the component and root view to BaseBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class SfFragmentHomeBinding extends BaseBinding {
    public SfFragmentHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
