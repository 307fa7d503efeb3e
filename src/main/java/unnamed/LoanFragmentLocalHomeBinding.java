package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The home layout lists the products with the same views as loan_fragmen_local_list. */
public class LoanFragmentLocalHomeBinding extends LoanFragmentLocalListBinding {
    public LoanFragmentLocalHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
