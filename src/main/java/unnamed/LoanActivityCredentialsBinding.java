/*
 * Binding for the credentials layout; it adds no view model bindings of its own.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class LoanActivityCredentialsBinding extends BaseBinding {
    public LoanActivityCredentialsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
