/*
 * Has no bind step; the constructor just forwards the component and root to BaseBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class StoreActivityWaitToReceiveBinding extends BaseBinding {
    public StoreActivityWaitToReceiveBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
