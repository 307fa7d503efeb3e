/*
 * Binds the discount circle tab through StoreBinding, which reads the dcFragmentVm variable set by
 * StoreHomeFragment.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulestore.BR;

public class StoreFragmentDiscountCircleBinding extends StoreBinding {
    public StoreFragmentDiscountCircleBinding(DataBindingComponent component, View root) {
        super(component, root, BR.dcFragmentVm);
    }
}
