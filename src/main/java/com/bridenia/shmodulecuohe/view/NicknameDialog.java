/*
 * Shows a full-width, centered dialog that the user cannot dismiss by touching outside or pressing
 * back, for editing a nickname. showUserDialog stores the mode and prefills the input before
 * showing. On confirm, the trimmed text is posted with the mode as a NicknameEvent on the default
 * EventBus. Only mode 1 is handled: with any other mode, the title and input keep their layout
 * defaults and confirm does nothing. Cancel only dismisses, so no event is posted.
 */
package com.bridenia.shmodulecuohe.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bridenia.shmodulecuohe.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.NicknameEvent;

public class NicknameDialog extends Dialog {
    /**
     * Set by showUserDialog; the confirm handler acts only when it is 1.
     */
    private int type;
    private String nickname;
    private TextView titleView;

    private EditText nicknameInput;

    public NicknameDialog(@NonNull Context context) {
        this(context, R.style.LOAN_trans_dialog);
    }

    public NicknameDialog(@NonNull final Context context, int style) {
        super(context, style);
        initDialog(context);
    }

    private void initDialog(final Context context) {
        setContentView(R.layout.loan_dialog_nickname);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        // A zero vertical offset plus MATCH_PARENT width makes the centered window span the screen
        // width.
        wl.y = 0;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        //禁止手动取消
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        nicknameInput = findViewById(R.id.loan_user_nickname);
        titleView = findViewById(R.id.loan_user_title);

        findViewById(R.id.loan_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    // Rejects both empty and whitespace-only input: "  " trims to "" and shows the
                    // toast, leaving the dialog open.
                    if (TextUtils.isEmpty(nicknameInput.getText()) || TextUtils.isEmpty(nicknameInput.getText().toString().trim())) {
                        Toast.makeText(context, "昵称不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The trimmed value is what subscribers receive, e.g. " abc " arrives as "abc"
                    // with type 1.
                    EventBus.getDefault().post(new NicknameEvent(type, nicknameInput.getText().toString().trim()));
                    dismiss();
                }
            }
        });
        findViewById(R.id.loan_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showUserDialog(int type, String nickname) {
        this.type = type;
        this.nickname = nickname;

        // Other modes still call show but leave the title text and input untouched.
        if (type == 1) {
            titleView.setText("请输入新昵称");
            nicknameInput.setText(nickname);
            nicknameInput.setVisibility(View.VISIBLE);
        }
        show();
    }
}
