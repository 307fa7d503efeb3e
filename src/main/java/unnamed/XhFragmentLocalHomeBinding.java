/*
 * Builds on BaseBinding with just the constructor, so it binds no variables to any view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class XhFragmentLocalHomeBinding extends BaseBinding {
    public XhFragmentLocalHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
