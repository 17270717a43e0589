package com.cydelio.se.utils.retry;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;

// Retry handler: resubscribes after a fixed delay until the attempt limit is reached
public class RetryWithDelay implements Function<Flowable<Throwable>, Publisher<?>> {
    /**
     * Maximum number of attempts, the first one included
     */
    private final int maxAttempts;
    /**
     * Delay before each retry, in ms
     */
    private final int delayMillis;
    /**
     * Counting how many times we've failed
     */
    private int attemptCount;

    /**
     * attemptCount is never reset, so a reused instance keeps counting earlier failures.
     */
    public RetryWithDelay(int maxAttempts, int delayMillis) {
        this.maxAttempts = maxAttempts;
        this.delayMillis = delayMillis;
        attemptCount = 0;
    }

    @Override
    public Publisher<?> apply(final Flowable<Throwable> throwable) throws Exception {
        // Each error emitted by the source is mapped to either a delayed retry or the error itself
        return throwable.flatMap(new Function<Throwable, Flowable<Long>>() {
            @Override
            public Flowable<Long> apply(Throwable throwable) throws Exception {
                // The pre-increment counts this failure first. With maxAttempts 3, failures one
                // and two retry and the third passes its error on. At 1 or less, no retry ever
                // happens.
                if (++attemptCount < maxAttempts) {
                    // Emit after the delay to trigger the next retry
                    return Flowable.timer(delayMillis, TimeUnit.MILLISECONDS);
                }
                // If retry limit reached, emit the error
                return Flowable.error(throwable);
            }
        });
    }
}
