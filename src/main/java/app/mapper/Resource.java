/*
 * Holds the outcome of a request as one of three states, with its data on success or its exception
 * on failure. Callers build it through the static factories and test it with the three is-methods,
 * which compare status only.
 */
package app.mapper;

import androidx.annotation.NonNull;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.data.Status;

public final class Resource<T> {
    public T data;
    public BaseException exception;
    public Status status;

    public Resource(Status status, T t) {
        this.status = status;
        this.data = t;
    }

    public static <T> Resource<T> failure(BaseException baseException) {
        Status status = Status.ERROR;
        // The two-argument constructor has no exception parameter, so the instance is built empty
        // and its fields are filled in afterwards.
        Resource<T> resource = new Resource<>(0);
        resource.status = status;
        resource.data = null;
        resource.exception = baseException;
        return resource;
    }

    public static <T> Resource<T> loading() {
        // Loading and success carry no exception; loading also carries no data.
        return new Resource<>(Status.LOADING, null);
    }

    public static <T> Resource<T> success(T t) {
        return new Resource<>(Status.SUCCESS, t);
    }

    public final boolean isError() {
        return this.status == Status.ERROR;
    }

    public final boolean isLoading() {
        return this.status == Status.LOADING;
    }

    public final boolean isSuccess() {
        return this.status == Status.SUCCESS;
    }

    @Override
    @NonNull
    public final String toString() {
        // Fields printed here may be null, for example data in a failure.
        return "Resource{status=" + this.status + ", exception=" + this.exception + ", data=" + this.data + '}';
    }

    // Always fails; instances are built through the other constructors.
    public Resource() {
        throw null;
    }

    // Leaves all fields unset for the caller to fill in.
    public Resource(int i) {
    }
}
