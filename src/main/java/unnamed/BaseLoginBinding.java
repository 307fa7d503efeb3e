/*
 * Base type for login layout bindings, built from the same component and root view as BaseBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public abstract class BaseLoginBinding extends BaseBinding {
    protected BaseLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
