/*
 * Lets the user change avatar and nickname through two dialogs driven by the view model's
 * pageEvent. A profile event opens a photo picker; the camera or gallery choice returns through
 * onActivityResult, which uploads either the picked image's URI or a JPEG written from the camera
 * thumbnail. Any other event opens the nickname dialog, whose result arrives as a NicknameEvent on
 * the event bus and is passed to updateNick. The bus registration made in onCreate is undone in
 * onDestroy.
 */
package com.bridenia.shmodulecuohe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.bridenia.lib.base.BaseActivity;
import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.model.LoanUserInfoViewModel;
import com.bridenia.shmodulecuohe.view.NicknameDialog;
import com.bridenia.shmodulecuohe.view.TakePhotoDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoanActivityUserInfoBinding;
import unnamed.NicknameEvent;

/** The user's avatar, nickname and phone; the avatar comes from the camera or the gallery. */
public class LoanUserInfoActivity extends BaseActivity<LoanUserInfoViewModel, LoanActivityUserInfoBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so onNicknameEvent receives the dialog's result; this must stay paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        viewModel.pageEvent.observe(this, page -> {
            // equals is called on the literal, so a null page falls through to the nickname
            // dialog.
            if ("profile".equals(page)) {
                TakePhotoDialog dialog = new TakePhotoDialog(this);
                dialog.setCallBack(new TakePhotoDialog.Callback() {
                    @Override
                    public void takeFromCamera() {
                        // Request code 1 marks the camera and 2 the gallery. onActivityResult does
                        // not check them and instead decides by whether a URI came back.
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
                    }

                    @Override
                    public void takeFromGallery() {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                    }

                    @Override
                    public void takeCancel() {
                    }
                });
                dialog.show();
            } else {
                new NicknameDialog(this).showUserDialog(1, viewModel.nickname.get());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result uploads nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // A gallery pick returns a URI, which is uploaded in its string form.
        if (data.getData() != null) {
            viewModel.uploadPhoto(data.getData().toString());
            return;
        }
        // The camera hands back a thumbnail, kept as a file.
        File file = new File(getFilesDir(), "avatar.jpg");
        // The thumbnail is written as a JPEG at quality 90 to avatar.jpg in the app's files
        // directory, replacing any earlier file, and that path is uploaded.
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            viewModel.uploadPhoto(file.getAbsolutePath());
        } catch (IOException e) {
            // If the file can't be opened, the error is only logged and nothing is uploaded.
            e.printStackTrace();
        }
    }

    /**
     * Events are delivered on the main thread, so the view model's bound fields change on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNicknameEvent(NicknameEvent event) {
        viewModel.updateNick(event.getNickname());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep delivering events to a destroyed page.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loan_activity_user_info;
    }

    @Override
    protected int getVariableId() {
        return BR.loanUserInfoVM;
    }

    @Override
    public LoanUserInfoViewModel initViewModel() {
        return new LoanUserInfoViewModel(getApplication());
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoanUserInfoActivity.class));
    }
}
