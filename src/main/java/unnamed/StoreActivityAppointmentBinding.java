/*
 * Binds the appointment screen through StoreBinding, which reads the storeAppointmentActivityVm
 * variable and fills store_list when it holds a StoreListVm.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulestore.BR;

public class StoreActivityAppointmentBinding extends StoreBinding {
    public StoreActivityAppointmentBinding(DataBindingComponent component, View root) {
        super(component, root, BR.storeAppointmentActivityVm);
    }
}
