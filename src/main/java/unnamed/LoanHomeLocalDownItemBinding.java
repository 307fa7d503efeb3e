/*
 * Binding for the home page's down item layout, with no view model bindings of its own.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class LoanHomeLocalDownItemBinding extends BaseBinding {
    public LoanHomeLocalDownItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
