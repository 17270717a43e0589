/*
 * Wraps a value of any type with a ResourceStatus and an optional message, so one object carries
 * both the data and whether it loaded, is loading, failed or is empty. The four static helpers
 * forward to the shared Factory instance, which sets the status and message. success and loading
 * leave the message null, while error and empty carry the given text. Equality and hashing use all
 * three fields, nulls included, so two wrappers with the same status, data and message compare
 * equal.
 */
package com.cydelio.se.resource;

import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
    public final ResourceStatus status;
    public final T data;
    public final String message;

    /**
     * The only instance there is, because the Factory constructor is private.
     */
    public static final Factory factory = new Factory();

    public Resource(ResourceStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static final <T> Resource<T> success(T data) {
        return factory.success(data);
    }

    public static final <T> Resource<T> loading(T data) {
        return factory.loading(data);
    }

    public static final <T> Resource<T> error(String msg, T data) {
        return factory.error(msg, data);
    }

    public static final <T> Resource<T> empty(String msg, T data) {
        return factory.empty(msg, data);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Resource) {
                Resource other = (Resource)o;
                if (Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.data, other.data) && Intrinsics.areEqual(this.message, other.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ResourceStatus s = this.status;
        // Null fields count as 0, and the result is ((status*31)+data)*31+message, folding the
        // three fields in order.
        int result = (s != null ? s.hashCode() : 0) * 31;
        T value = this.data;
        return (result + (value != null ? value.hashCode() : 0)) * 31 + (this.message != null ? this.message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Resource(status=" + this.status + ", data=" + this.data + ", message=" + this.message + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public final <T> Resource<T> success(T data) {
            return new Resource<>(ResourceStatus.SUCCESS, data, null);
        }

        public final <T> Resource<T> loading(T data) {
            return new Resource<>(ResourceStatus.LOADING, data, null);
        }

        public final <T> Resource<T> error(String msg, T data) {
            return new Resource<>(ResourceStatus.ERROR, data, msg);
        }

        public final <T> Resource<T> empty(String msg, T data) {
            return new Resource<>(ResourceStatus.EMPTY, data, msg);
        }

    }
}
