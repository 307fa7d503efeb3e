/*
 * Binding for the home page's entry item layout, with no view model bindings of its own.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class LoanHomeLocalEntryItemBinding extends BaseBinding {
    public LoanHomeLocalEntryItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
