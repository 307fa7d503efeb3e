/*
 * Passes component and root to BaseBinding and overrides nothing, so binding stays BaseBinding's.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class XhDetailProductItemBinding extends BaseBinding {
    public XhDetailProductItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
