/*
 * Binds one discount circle row through StoreBinding, using the dcItemVm variable.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulestore.BR;

public class StoreItemDiscountCircleBinding extends StoreBinding {
    public StoreItemDiscountCircleBinding(DataBindingComponent component, View root) {
        super(component, root, BR.dcItemVm);
    }
}
