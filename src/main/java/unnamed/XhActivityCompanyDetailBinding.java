/*
 * Passes its component and root to BaseBinding and adds no binding of its own.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class XhActivityCompanyDetailBinding extends BaseBinding {
    public XhActivityCompanyDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
