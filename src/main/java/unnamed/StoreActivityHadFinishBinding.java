/*
 * Binds the finished orders screen through StoreBinding under the hfActivityVm variable.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulestore.BR;

public class StoreActivityHadFinishBinding extends StoreBinding {
    public StoreActivityHadFinishBinding(DataBindingComponent component, View root) {
        super(component, root, BR.hfActivityVm);
    }
}
