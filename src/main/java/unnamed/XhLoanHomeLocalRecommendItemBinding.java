/*
 * Hands component and root to BaseBinding and leaves bind as BaseBinding defines it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class XhLoanHomeLocalRecommendItemBinding extends BaseBinding {
    public XhLoanHomeLocalRecommendItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
