/*
 * Only forwards its constructor arguments to BaseBinding and adds no bind override.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class XhLoanHomeLocalDownItemBinding extends BaseBinding {
    public XhLoanHomeLocalDownItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
