/*
 * Binds one label row of the details screen through StoreBinding under bsDetailsLabelItemVm.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulestore.BR;

public class StoreItemBestSellerLabelBinding extends StoreBinding {
    public StoreItemBestSellerLabelBinding(DataBindingComponent component, View root) {
        super(component, root, BR.bsDetailsLabelItemVm);
    }
}
