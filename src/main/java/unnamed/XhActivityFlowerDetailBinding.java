/*
 * Hands component and root to BaseBinding; no bind override, so no view is filled here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class XhActivityFlowerDetailBinding extends BaseBinding {
    public XhActivityFlowerDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
