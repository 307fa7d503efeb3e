/*
 * A binding with no bind step; the constructor just passes its arguments to BaseBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class SfFragmentMeBinding extends BaseBinding {
    public SfFragmentMeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
