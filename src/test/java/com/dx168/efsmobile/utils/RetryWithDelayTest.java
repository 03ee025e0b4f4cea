/*
 * Runs retryWhen with RetryWithDelay2 on a virtual clock. A source that fails a set number of
 * times recovers when its failures fit within the retry limit. When they do not, it ends in its
 * IOException.
 */
package com.dx168.efsmobile.utils;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Failed requests are retried after the delay, up to the given count, then the error passes on. */
public class RetryWithDelayTest {
    private final TestScheduler scheduler = new TestScheduler();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * defer runs the counter again on each subscription, so every retry is a fresh call: calls 1
     * to failures emit IOException, and later calls emit "ok".
     */
    private Observable<String> failingTimes(int failures, AtomicInteger calls) {
        return Observable.defer(() -> calls.incrementAndGet() <= failures
                ? Observable.<String>error(new IOException("down")) : Observable.just("ok"));
    }

    @Test
    public void retriesAfterEachDelayUntilTheLimit() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        AtomicInteger calls = new AtomicInteger();
        TestObserver<String> recovered = failingTimes(2, calls).retryWhen(new RetryWithDelay2(3, 1000)).test();
        // At 999 ms the first 1000 ms delay has not elapsed, so no retry has run and nothing is
        // emitted.
        scheduler.advanceTimeBy(999, TimeUnit.MILLISECONDS);
        recovered.assertNoValues();
        // The total reaches 2000 ms and covers both delays: call 2 fails and call 3 succeeds, so
        // there are 3 calls.
        scheduler.advanceTimeBy(1001, TimeUnit.MILLISECONDS);
        recovered.assertValue("ok");
        org.junit.Assert.assertEquals(3, calls.get());

        AtomicInteger calls2 = new AtomicInteger();
        // Five failures against a limit of 2: the first call and both retries fail, so the error
        // passes through after 3 calls.
        TestObserver<String> failed = failingTimes(5, calls2).retryWhen(new RetryWithDelay2(2, 1000)).test();
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS);
        failed.assertError(IOException.class);
        org.junit.Assert.assertEquals(3, calls2.get());
    }
}
