/*
 * Feedback screen that binds the base_activity_feedback layout to a BaseFeedbackViewModel
 * published under the variable BR.loanFeedbackVM. initViewModel keeps the model in a field so the
 * text watcher added in onCreate can write the input's length to the model's textLength. The
 * static starter opens the screen from any Context.
 */
package com.bridenia.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;

import com.bridenia.lib.R;
import com.bridenia.lib.BR;
import com.bridenia.lib.base.BaseActivity;

import unnamed.BaseFeedbackBinding;

/**
 * Feedback screen. It shows a live character count of the feedback text.
 */
public class BaseFeedBackActivity extends BaseActivity<BaseFeedbackViewModel, BaseFeedbackBinding> {
    /**
     * Assigned in initViewModel; the watcher below reads it on every edit.
     */
    private BaseFeedbackViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before the listener setup, which reads binding and viewModel.
        super.onCreate(savedInstanceState);
        binding.feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts characters after each change, so typing "hello" leaves textLength at "5",
                // and clearing the field sets it back to "0".
                int length = editable.length();
                viewModel.textLength.set(String.valueOf(length));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_feedback;
    }

    @Override
    protected int getVariableId() {
        return BR.loanFeedbackVM;
    }

    @Override
    public BaseFeedbackViewModel initViewModel() {
        // Built on the Application, not the Activity, and then given the Activity through
        // setActivity so that it can close the screen after a successful submit.
        viewModel = new BaseFeedbackViewModel(getApplication());
        viewModel.setActivity(this);
        return viewModel;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BaseFeedBackActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets Android start the screen from a Context that is not an
        // Activity, such as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
