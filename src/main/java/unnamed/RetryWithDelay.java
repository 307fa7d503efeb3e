/*
 * Retry policy for RxJava retryWhen: each upstream error either resubscribes after a fixed delay
 * in seconds or ends the stream with that error.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    /**
     * 重试次数
     */
    private int maxRetries;
    private int delaySeconds;
    private int retryCount;

    public RetryWithDelay(int delay, int maxRetries) {
        this.delaySeconds = delay;
        this.maxRetries = maxRetries;
    }


    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
        return throwableObservable
                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        // UnknownHostException ends the stream at once and does not count toward
                        // the retry budget.
                        if (throwable instanceof UnknownHostException) { //不需要重试的情况
                            return Observable.error(throwable);
                        }
                        // The counter lives on the instance and is never reset, so it counts every
                        // error this object sees. Example: delay 2 and maxRetries 3 give three
                        // retries two seconds apart, and the fourth failure propagates.
                        if (++retryCount <= maxRetries) {

                            return Observable.timer(delaySeconds, TimeUnit.SECONDS);
                        }
                        return Observable.error(throwable);
                    }
                });
    }
}
