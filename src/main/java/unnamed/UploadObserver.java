/*
 * Adapts an RxJava upload stream into two subclass callbacks: each emitted value goes straight to
 * onResult, and failures reach onError together with the upload position reached. Stream errors
 * report position 0, while progress errors from the ProgressListener side carry the current
 * position; both are turned into HttpThrowable. The URL and qualifier are only stored for callers
 * to read back.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bridenia.lib.retrofit.support.body.ProgressListener;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.retrofit.support.throwable.ThrowableHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class UploadObserver<T> implements ProgressListener, Observer<T> {

    private String uploadUrl;
    private String qualifier;

    public UploadObserver() {
    }

    public UploadObserver(@NonNull String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public UploadObserver(@NonNull String uploadUrl, @Nullable String qualifier) {
        this.uploadUrl = uploadUrl;
        this.qualifier = qualifier;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getQualifier() {
        return qualifier;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    /**
     * 上传完成
     *
     * @param result 结果
     */
    public abstract void onResult(T result);

    /**
     * 包含上传进度错误的回调
     *
     * @param error   错误
     * @param current 错误时的上传进度
     */
    public abstract void
    onError(long current, HttpThrowable error);

    @Override
    public void onError(Throwable e) {
        // Exceptions are mapped by ThrowableHandler; other Throwables, such as Errors, are wrapped
        // with code 1000.
        if (e instanceof Exception) {
            HttpThrowable httpThrowable = ThrowableHandler.handleThrowable(e);
            onError(0, httpThrowable);
        } else {
            HttpThrowable httpThrowable = new HttpThrowable(1000, "未知错误", e);
            onError(0, httpThrowable);
        }
    }

    @Override
    public void onProgressError(long current, Exception e) {
        // current is the position at failure, so subclasses can tell how far the upload got.
        HttpThrowable httpThrowable = ThrowableHandler.handleThrowable(e);
        onError(current, httpThrowable);
    }

    @Override
    public void onComplete() {
    }
}
