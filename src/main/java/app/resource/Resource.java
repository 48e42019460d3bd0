/*
 * Pairs a value with a loading, success or error status and, for errors, the exception. The
 * factories set the status, and the is* checks compare against it. toString prints all three
 * fields.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.data.Status;

public final class Resource<T> {

    /**
     * The is* methods compare this by identity with the Status constants; a null status makes all
     * three return false.
     */
    public Status status;

    /**
     * Set only by error(); success and loading leave it null.
     */
    public BaseException exception;

    public T data;

    public Resource(Status status, T data) {
        this.status = status;
        this.data = data;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource(Status.SUCCESS, data);
    }

    public static <T> Resource<T> error(BaseException exception, T data) {
        // Created through the empty int constructor, then filled field by field, so all three
        // fields are set here.
        Resource resource = new Resource<>(0);
        resource.status = Status.ERROR;
        resource.data = data;
        resource.exception = exception;
        return resource;
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource(Status.LOADING, data);
    }

    public boolean isLoading() {
        return this.status == Status.LOADING;
    }

    public boolean isSuccess() {
        return this.status == Status.SUCCESS;
    }

    public boolean isError() {
        return this.status == Status.ERROR;
    }

    @Override
    @NonNull
    public String toString() {
        // Null fields print as null, for example data=null for an error built without data.
        StringBuilder builder = new StringBuilder();
        builder.append("Resource{");
        builder.append("status=");
        builder.append(this.status);
        builder.append(", exception=");
        builder.append(this.exception);
        builder.append(", data=");
        builder.append(this.data);
        builder.append("}");
        return builder.toString();
    }

    public Resource() {
        throw null;
    }

    public Resource(int i) {
    }

}
