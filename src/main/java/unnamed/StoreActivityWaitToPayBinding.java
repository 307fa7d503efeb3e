/*
 * A binding with nothing to bind; it only hands the component and root view to BaseBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class StoreActivityWaitToPayBinding extends BaseBinding {
    public StoreActivityWaitToPayBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
