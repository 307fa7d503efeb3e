/*
 * Base for feedback layout bindings that finds the feedback_input EditText once at construction
 * and exposes it as a public field.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;

import com.bridenia.lib.R;

public abstract class BaseFeedbackBinding extends BaseBinding {
    public final EditText feedbackInput;

    protected BaseFeedbackBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The lookup happens in the constructor, so the field is set before any bind call.
        feedbackInput = root.findViewById(R.id.feedback_input);
    }
}
