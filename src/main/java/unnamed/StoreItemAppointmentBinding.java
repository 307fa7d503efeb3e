/*
 * Binds one appointment row through StoreBinding, which reads the storeAppointmentItemVm variable
 * and fills that row.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulestore.BR;

public class StoreItemAppointmentBinding extends StoreBinding {
    public StoreItemAppointmentBinding(DataBindingComponent component, View root) {
        super(component, root, BR.storeAppointmentItemVm);
    }
}
