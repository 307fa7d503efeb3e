/*
 * Binds one best seller row through StoreBinding, using the bsItemVm variable.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulestore.BR;

public class StoreItemBestSellerBinding extends StoreBinding {
    public StoreItemBestSellerBinding(DataBindingComponent component, View root) {
        super(component, root, BR.bsItemVm);
    }
}
