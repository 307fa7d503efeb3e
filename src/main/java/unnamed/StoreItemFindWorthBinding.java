/*
 * Binds one find worth row through StoreBinding, using the fwItemVm variable.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulestore.BR;

public class StoreItemFindWorthBinding extends StoreBinding {
    public StoreItemFindWorthBinding(DataBindingComponent component, View root) {
        super(component, root, BR.fwItemVm);
    }
}
