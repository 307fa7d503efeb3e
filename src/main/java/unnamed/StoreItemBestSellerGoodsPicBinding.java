/*
 * Binds one goods picture row of the details screen through StoreBinding under
 * bsDetailsGoodsPicItemVm.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulestore.BR;

public class StoreItemBestSellerGoodsPicBinding extends StoreBinding {
    public StoreItemBestSellerGoodsPicBinding(DataBindingComponent component, View root) {
        super(component, root, BR.bsDetailsGoodsPicItemVm);
    }
}
