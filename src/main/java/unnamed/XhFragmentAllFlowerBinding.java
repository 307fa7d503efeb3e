/*
 * Only hands component and root to BaseBinding; no variables are mapped to views here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class XhFragmentAllFlowerBinding extends BaseBinding {
    public XhFragmentAllFlowerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
