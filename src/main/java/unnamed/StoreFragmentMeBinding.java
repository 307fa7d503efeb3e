/*
 * Binds the shop's me screen. Four entries (appointment, wait to pay, wait to receive and
 * finished) each get the matching click handler from storeMeFragmentVm.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.model.StoreMeFragmentVm;

public class StoreFragmentMeBinding extends BaseBinding {
    public StoreFragmentMeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        StoreMeFragmentVm vm = var(BR.storeMeFragmentVm);
        // With no view model set, no click handlers are attached.
        if (vm == null) {
            return;
        }
        click(R.id.store_appointment, vm.appointment);
        click(R.id.store_wait_pay, vm.waitToPay);
        click(R.id.store_wait_receive, vm.waitToReceive);
        click(R.id.store_finished, vm.hadFinish);
    }
}
