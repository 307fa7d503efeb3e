/*
 * Binds the product list view to the local list view model's itemBinding and items.
 * LoanFragmentLocalHomeBinding reuses this by subclassing.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.model.LoanLocalListViewModel;

public class LoanFragmentLocalListBinding extends BaseBinding {
    public LoanFragmentLocalListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        LoanLocalListViewModel vm = var(BR.loanLocalListVM);
        // Without a view model, the list is not bound.
        if (vm == null) return;
        list(R.id.loan_product_list, vm.itemBinding, vm.items);
    }
}
