/*
 * Adapts an RxJava Observer into two subclass callbacks: each emitted value goes to onResult, and
 * any error becomes an HttpThrowable. ThrowableHandler maps Exceptions, and any other Throwable is
 * wrapped with code 1000. Subscribe and completion events are ignored.
 */
package unnamed;

import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.retrofit.support.throwable.ThrowableHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ResultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    public abstract void onResult(T t);

    public abstract void onError(HttpThrowable e);

    @Override
    public void onError(Throwable e) {
        if (e instanceof Exception) {
            HttpThrowable httpThrowable = ThrowableHandler.handleThrowable(e);
            onError(httpThrowable);
        } else {
            HttpThrowable httpThrowable = new HttpThrowable(1000, "未知错误", e);
            onError(httpThrowable);
        }

    }

    @Override
    public void onComplete() {

    }
}
