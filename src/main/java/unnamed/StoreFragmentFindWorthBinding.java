/*
 * Binds the find worth tab through StoreBinding under fwFragmentVm, the variable StoreFastFragment
 * sets.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulestore.BR;

public class StoreFragmentFindWorthBinding extends StoreBinding {
    public StoreFragmentFindWorthBinding(DataBindingComponent component, View root) {
        super(component, root, BR.fwFragmentVm);
    }
}
