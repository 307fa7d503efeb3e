/*
 * Has no bind logic; the constructor only passes the component and root view to BaseBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class StoreItemDiscountCircleSonBinding extends BaseBinding {
    public StoreItemDiscountCircleSonBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
