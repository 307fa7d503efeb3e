/*
 * Passes component and root to BaseBinding; nothing here is bound to a view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class XhFragmentUserBinding extends BaseBinding {
    public XhFragmentUserBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
