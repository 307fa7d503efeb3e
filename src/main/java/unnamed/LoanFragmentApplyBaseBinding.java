/*
 * Binds the apply tab's list view to the view model's itemBinding and items; when no view model is
 * set it does nothing.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.model.LoanApplyBaseViewModel;

public class LoanFragmentApplyBaseBinding extends BaseBinding {
    public LoanFragmentApplyBaseBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        LoanApplyBaseViewModel vm = var(BR.loanApplyBaseVM);
        if (vm == null) return;
        list(R.id.loan_apply_list, vm.itemBinding, vm.items);
    }
}
