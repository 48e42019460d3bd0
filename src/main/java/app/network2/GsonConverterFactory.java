/*
 * Retrofit converter factory that serializes request bodies with Gson and picks a response
 * converter for each API method. A method carrying a ResponseFormat annotation with value
 * csm_server gets the code/msg converter. Every other method gets the business-code converter,
 * which copies this factory's checkBusinessCode flag when it is created.
 */
package app.network2;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.huawei.csm.service.ResponseFormat;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;
    /**
     * Read only when a response converter is created, so later changes do not reach converters
     * already returned.
     */
    public boolean checkBusinessCode = true;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type, @NonNull Annotation[] parameterAnnotations,
            @NonNull Annotation[] methodAnnotations, @NonNull Retrofit retrofit) {
        // Both directions use the Gson adapter for the declared type, so custom type adapters
        // registered on gson apply.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations,
            @NonNull Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // A ResponseFormat with any other value does not match and falls through to the business
        // converter.
        for (Annotation annotation : annotations) {
            // identify api
            if (annotation instanceof ResponseFormat && "csm_server".equals(((ResponseFormat) annotation).value())) {
                return new CsmResponseBodyConverter<>(adapter);
            }
        }
        BusinessResponseBodyConverter<?> businessResponseBodyConverter = new BusinessResponseBodyConverter<>(adapter);
        businessResponseBodyConverter.checkBusinessCode = checkBusinessCode;
        return businessResponseBodyConverter;
    }
}
