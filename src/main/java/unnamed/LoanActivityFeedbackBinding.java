package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/** loan_activity_feedback has the lib feedback layout's views, so the lib's binding binds it. */
public class LoanActivityFeedbackBinding extends BaseFeedbackBindingImpl {
    public LoanActivityFeedbackBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
