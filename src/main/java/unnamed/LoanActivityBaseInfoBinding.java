/*
 * Binding for the base info layout; it adds no view model bindings of its own.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class LoanActivityBaseInfoBinding extends BaseBinding {
    public LoanActivityBaseInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
