/*
 * Forwards its component and root to BaseBinding and defines no bind step.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class XhFlowerTypeItemBinding extends BaseBinding {
    public XhFlowerTypeItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
