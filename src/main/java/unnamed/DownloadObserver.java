/*
 * Adapts an RxJava download stream into two callbacks for subclasses: onResult, and onError with
 * the byte position reached. The outcome is not read from the response body. Whatever drives the
 * download must call setResult before onNext fires, and onNext then reports the stored values.
 * Stream errors and progress errors both become HttpThrowable, while subscription and completion
 * are ignored.
 */
package unnamed;

import com.bridenia.lib.retrofit.support.body.ProgressListener;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.retrofit.support.throwable.ThrowableHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public abstract class DownloadObserver implements ProgressListener, Observer<ResponseBody> {

    private String downloadUrl;
    private String qualifier;
    private boolean success;
    private String message;

    public DownloadObserver() {
    }

    public DownloadObserver(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public DownloadObserver(String downloadUrl, String qualifier) {
        this.downloadUrl = downloadUrl;
        this.qualifier = qualifier;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getQualifier() {
        return qualifier;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // If setResult was never called, this reports false with a null message.
        onResult(success, message);
    }

    public void setResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    /**
     * 下载完成
     *
     * @param success 是否下载成功
     * @param message 失败原因
     */
    public abstract void onResult(boolean success, String message);

    /**
     * 包含下载进度错误的回调
     *
     * @param error   错误
     * @param current 错误时的下载进度
     */
    public abstract void
    onError(long current, HttpThrowable error);

    @Override
    public void onError(Throwable e) {
        // Exceptions go through ThrowableHandler; any other Throwable, such as an Error, is
        // wrapped with code 1000. Both report position 0 because a stream error carries no
        // progress.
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
        HttpThrowable httpThrowable = ThrowableHandler.handleThrowable(e);
        onError(current, httpThrowable);
    }

    @Override
    public void onComplete() {
    }
}
