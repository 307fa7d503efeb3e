/*
 * Shows a full-width sheet anchored to the bottom with camera, gallery and cancel choices, and
 * relays the choice to a Callback given via setCallBack. Camera and gallery call their callback
 * method and then dismiss. The cancel button goes through cancel(), which fires the
 * OnCancelListener and so takeCancel, as do other cancellations such as the back key. A callback
 * must be set before the user taps anything, because every handler calls it directly.
 */
package com.bridenia.shmodulecuohe.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bridenia.shmodulecuohe.R;

public class TakePhotoDialog extends Dialog {
    public TakePhotoDialog(@NonNull Context context) {
        super(context, R.style.BaseTheme_BottomDialog);
        initDialog(context);
    }

    public TakePhotoDialog(@NonNull Context context, int style) {
        super(context, style);
        initDialog(context);
    }

    /**
     * Stays null until setCallBack; each click handler and the cancel listener dereference it.
     */
    private Callback callback;

    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    private void initDialog(Context context) {
        setContentView(R.layout.loan_dialog_take_photo);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.y = 0;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        findViewById(R.id.base_takephoto_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.takeFromCamera();
                // dismiss does not run the OnCancelListener, so choosing a source never also
                // reports takeCancel.
                dismiss();
            }
        });
        findViewById(R.id.base_takephoto_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.takeFromGallery();
                dismiss();
            }
        });
        findViewById(R.id.base_takephoto_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss() so the OnCancelListener below runs and reports
                // takeCancel.
                cancel();
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Also reached by a back-key cancel, not only by the cancel button.
                callback.takeCancel();
            }
        });
    }

    public interface Callback {
        void takeFromCamera();

        void takeFromGallery();

        void takeCancel();
    }
}
