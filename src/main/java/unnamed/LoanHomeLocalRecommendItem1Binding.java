/*
 * Binding for the second recommend item layout, with no view model bindings of its own.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

public class LoanHomeLocalRecommendItem1Binding extends BaseBinding {
    public LoanHomeLocalRecommendItem1Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
