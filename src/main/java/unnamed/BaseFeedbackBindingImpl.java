/*
 * Connects a feedback view model to its layout: the input gets twoWay with feedbackText, the count
 * view shows textLength, and the submit button gets its enabled state and click command.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.lib.BR;
import com.bridenia.lib.R;
import com.bridenia.lib.activity.BaseFeedbackViewModel;

public class BaseFeedbackBindingImpl extends BaseFeedbackBinding {
    public BaseFeedbackBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        BaseFeedbackViewModel vm = var(BR.loanFeedbackVM);
        // If no view model has been set, bind returns without touching any view.
        if (vm == null) {
            return;
        }
        twoWay(R.id.feedback_input, vm.feedbackText);
        text(R.id.feedback_count, vm.textLength);
        enabled(R.id.feedback_submit, vm.btnEnabled);
        click(R.id.feedback_submit, vm.commitCommand);
    }
}
