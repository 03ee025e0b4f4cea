/*
 * Drives VerifyInterceptor with Step validators that log when they run and that the test finishes
 * through handleSuccess or handleFailure. The shared log records each step run, the success action
 * as ok and the failure action as fail plus its message, so each test checks the order of events.
 */
package com.nortevio.tools.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The validator chain the login, bind-phone and permission checks run through. */
public class VerifyInterceptorTest {

    /**
     * JUnit builds a new test instance per test, so the log starts empty each time.
     */
    private final List<String> log = new ArrayList<>();

    /** A step that is valid or not; when not, it waits until the test finishes it. */
    private class Step extends Validator {
        final String name;
        boolean valid;

        Step(String name, boolean valid) {
            this.name = name;
            this.valid = valid;
        }

        @Override
        public boolean isValid() {
            return valid;
        }

        @Override
        protected void doValidate() {
            log.add(name + " runs");
        }

        @Override
        protected void doDestroy() {
        }

        /**
         * valid is set before handleSuccess, so any later isValid check reads true.
         */
        void succeed() {
            valid = true;
            handleSuccess();
        }

        void fail(String msg) {
            handleFailure(msg);
        }
    }

    @Test
    public void stepsRunInOrderEachAfterThePreviousSucceeded() {
        Step login = new Step("login", false);
        Step bind = new Step("bind", false);
        VerifyInterceptor.create().addValidator(login).addValidator(bind)
                .start(() -> log.add("ok"), msg -> log.add("fail " + msg));
        // Only the first invalid step runs on start; bind waits until login succeeds.
        assertEquals(List.of("login runs"), log);

        login.succeed();
        assertEquals(List.of("login runs", "bind runs"), log);
        bind.succeed();
        assertEquals(List.of("login runs", "bind runs", "ok"), log);
    }

    @Test
    public void validStepsPassWithoutRunning() {
        VerifyInterceptor.create().addValidator(new Step("login", true)).addValidator(new Step("bind", true))
                .start(() -> log.add("ok"));
        // Steps already valid are passed over without doValidate, and success follows at once.
        assertEquals(List.of("ok"), log);
    }

    @Test
    public void firstFailureStopsTheChainAndIsReportedOnce() {
        Step login = new Step("login", false);
        Step bind = new Step("bind", false);
        VerifyInterceptor.create().addValidator(login).addValidator(bind)
                .start(() -> log.add("ok"), msg -> log.add("fail " + msg));
        login.fail("cancelled");
        // After the first failure, a second failure and a late success change nothing.
        login.fail("again");
        login.succeed();
        assertEquals(List.of("login runs", "fail cancelled"), log);
    }

    @Test
    public void emptyChainSucceedsAndStartWithoutActionsIsSafe() {
        VerifyInterceptor.create().start(() -> log.add("ok"));
        Step login = new Step("login", false);
        // start with no actions: the failure below must not throw.
        VerifyInterceptor.create().addValidator(login).start();
        login.fail("x");
        assertTrue(log.contains("ok"));
    }
}
