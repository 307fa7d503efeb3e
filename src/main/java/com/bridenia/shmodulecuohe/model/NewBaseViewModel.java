/*
 * Base view model with two data-binding commands that show a toast: one with fixed text, and one
 * with the Boolean the binding passes in.
 */
package com.bridenia.shmodulecuohe.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

public class NewBaseViewModel extends  BaseViewModel{

    public NewBaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 显示测试提示
     */
    public BindingCommand<String> toastCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            showToast("这是测试3");
        }
    });

    /**
     * 显示传入的参数
     */
    public BindingCommand<Boolean> toastArgCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // Adding "" turns the Boolean into "true" or "false", and a null argument into "null".
            showToast(aBoolean+"");
        }
    });

}
