/*
 * Constructs a plain BaseBinding for its root; it maps no variables to views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class XhDetailImageItemBinding extends BaseBinding {
    public XhDetailImageItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
