/*
 * Retrofit call adapter that reports the body type for conversion and wraps each call in a
 * ResourceLiveData, using raw casts to fit the LiveData<Result2<R>> signature.
 */
package livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.resource.Result2;
import retrofit2.Call;
import retrofit2.CallAdapter;

import java.lang.reflect.Type;

/**
 * 把请求适配为 ResourceLiveData
 */
public final class ResourceCallAdapter<R> implements CallAdapter<R, LiveData<Result2<R>>>
{
    public final Type responseType;

    public ResourceCallAdapter(Type responseType)
    {
        this.responseType = responseType;
    }

    @NonNull
    @Override
    public Type responseType()
    {
        // Retrofit uses this type to choose the converter for the response body.
        return responseType;
    }

    @NonNull
    @Override
    public LiveData<Result2<R>> adapt(@NonNull Call<R> call)
    {
        return (LiveData) new ResourceLiveData((Call) call);
    }
}
