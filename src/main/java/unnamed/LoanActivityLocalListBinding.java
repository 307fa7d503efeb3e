/*
 * Binding for the local list activity layout, with no view model bindings of its own.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class LoanActivityLocalListBinding extends BaseBinding {
    public LoanActivityLocalListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
