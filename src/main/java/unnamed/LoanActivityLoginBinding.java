package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/** loan_activity_login has the lib login layout's views, so the lib's binding binds it. */
public class LoanActivityLoginBinding extends BaseLoginBindingImpl {
    public LoanActivityLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
