/*
 * Success-or-failure wrapper for an HTTP call: one value field holds either the payload or a
 * Failure that wraps a Throwable, and every query tells the two cases apart with an instanceof
 * Failure check. Results are built through the static success and failure factories, which forward
 * to the shared Companion instance.
 */
package com.example.myapplication.net.http;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.Objects;

public final class HttpResult<T> implements Serializable {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the payload or a Failure; a null payload still counts as success.
     */
    private final Object value;

    private HttpResult(Object obj) {
        this.value = obj;
    }

    public /* synthetic */ HttpResult(Object obj, int mask, DefaultConstructorMarker constructorMarker) {
        // When bit 1 of mask is set, the given obj is ignored and the value becomes null, so new
        // HttpResult(x, 1, m) is a success that wraps null.
        this((mask & 1) != 0 ? null : obj);
    }

    public /* synthetic */ HttpResult(Object obj, DefaultConstructorMarker constructorMarker) {
        this(obj);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final <T> HttpResult<T> failure(Throwable exception) {
            return new HttpResult<>(new Failure(exception));
        }

        public final <T> HttpResult<T> success(T t) {
            return new HttpResult<>(t);
        }
    }

    public static <T> HttpResult<T> failure(Throwable exception) {
        return Companion.failure(exception);
    }

    public static <T> HttpResult<T> success(T t) {
        return Companion.success(t);
    }

    public final Throwable exceptionOrNull() {
        Object value = this.value;
        if (value instanceof Failure) {
            return ((Failure) value).exception;
        }
        return null;
    }

    public final T getOrNull() {
        if (isFailure()) {
            return null;
        }
        // This cast is unchecked; a success built from null also returns null here, so a null
        // return alone does not mean failure.
        return (T) this.value;
    }

    public final boolean isFailure() {
        return this.value instanceof Failure;
    }

    public final boolean isSuccess() {
        return !(this.value instanceof Failure);
    }

    public String toString() {
        Object obj = this.value;
        // A success prints as Success(value), while a failure uses Failure.toString, giving
        // Failure(exception).
        return obj instanceof Failure ? obj.toString() : new StringBuilder("Success(").append(this.value).append(')').toString();
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable th) {
            this.exception = th;
        }

        public boolean equals(Object obj) {
            // Two Failures are equal when their exceptions are equal, compared through
            // Objects.equals, which accepts null.
            return (obj instanceof Failure) && Objects.equals(this.exception, ((Failure) obj).exception);
        }

        public int hashCode() {
            return this.exception.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Failure(");
            builder.append(this.exception);
            builder.append(')');
            return builder.toString();
        }
    }
}
