/*
 * Retrofit factory that accepts only service methods returning LiveData of a parameterized
 * Result2, and builds an adapter for the inner body type.
 */
package livedata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.resource.Result2;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ResourceCallAdapterFactory extends CallAdapter.Factory
{
    @Override
    @Nullable
    public CallAdapter get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit)
    {
        if (getRawType(returnType) != LiveData.class)
        { // 返回类型不是 LiveData
            // Returning null lets Retrofit try its other registered factories for this return
            // type.
            return null;
        }

        Type observableType = getParameterUpperBound(0, (ParameterizedType)returnType); // 观察类型
        Type rawObservableType = getRawType(observableType);
        if (rawObservableType != Result2.class)
        {
            // A LiveData of anything else is rejected rather than passed on.
            throw new IllegalArgumentException("type must be a resource");
        }

        if (!(observableType instanceof ParameterizedType))
        {
            throw new IllegalArgumentException("resource must be parameterized");
        }

        // For example, LiveData<Result2<User>> gives observableType Result2<User> and body type
        // User.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType)observableType);

        return new ResourceCallAdapter<>(bodyType);
    }

}
