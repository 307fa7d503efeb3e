/*
 * Binds the best seller tab through StoreBinding, which reads the bsfragmentVm variable that
 * StoreAllFragment sets.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulestore.BR;

public class StoreFragmentBestSellerBinding extends StoreBinding {
    public StoreFragmentBestSellerBinding(DataBindingComponent component, View root) {
        super(component, root, BR.bsfragmentVm);
    }
}
