/*
 * Only forwards component and root to BaseBinding, with no views bound in this class.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class XhActivityTypeBinding extends BaseBinding {
    public XhActivityTypeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
