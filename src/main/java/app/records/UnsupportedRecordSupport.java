/*
 * Answers false to Q for every class. x, w and E throw UnsupportedOperationException whatever
 * their arguments, so Q is the only call here that returns normally.
 */
package app.records;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.support3.a_2;

/**
 * Implementation of {@link a_2} that is used on JVM where records are not supported.
 */
public final class UnsupportedRecordSupport extends a_2 {

    @Override
    public final Constructor<?> x(Class<?> recordClass) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Method w(Class<?> recordClass, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final String[] E(Class<?> source) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final boolean Q(Class<?> type) {
        // Since no class is reported as a record, callers that check Q first never reach the
        // throwing methods.
        return false;
    }
}
