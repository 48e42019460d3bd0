/*
 * Turns one Retrofit call into a single Result2 value. The call is enqueued the first time the
 * LiveData gains an observer, and its response or failure is posted as a success, loading or error
 * result. Later reactivations do not repeat the request, and observers receive the last posted
 * value.
 */
package livedata;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.resource.Result2;
import biometric.BiometricPayHelper;
import com.blankj.utilcode.util.Utils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.R;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;

/**
 * 把网络请求结果以 Result2 的形式发布出去的 LiveData
 */
public final class ResourceLiveData extends LiveData<Result2<Object>>
{
    public final Call<Object> source;

    /**
     * 启动 标志,保证只启动一次
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * @param source
     */
    public ResourceLiveData(Call<Object> source)
    {
        this.source = source;
    }

    /**
     * 首次变为活跃状态时发起请求
     */
    @Override
    public final void onActive()
    {
        super.onActive();

        // onActive runs on every change from inactive to active, so this flag, which is set once
        // and never cleared, ensures one enqueue per instance.
        if (started.compareAndSet(false, true))
        {
            Callback<Object> res = new Callback<Object>()
            {

                @Override
                public void onResponse(@NonNull Call<Object> call, @NonNull retrofit2.Response<Object> res)
                {


                    Result2<Object> result = null;

                    Response okRes = res.raw();

                    // isSuccessful covers HTTP codes 200 to 299; anything else goes to the error
                    // branch.
                    if (okRes.isSuccessful())
                    {
                        Object body = res.body();

                        if (body == null)
                        {
                            // A 2xx response with no body is published as a loading result, not a
                            // success.
                            result = new Result2.LoadingResult<>();
                        }
                        else
                        {
                            Result2.SuccessResult<Object> success = new Result2.SuccessResult<>(0);
                            success.value = body;
                            result = success;
                        }
                    }
                    else
                    {
                        int code = okRes.code();
                        String string = okRes.message();
                        // For example, a 500 with an empty reason phrase falls back to the app's
                        // parse-failure string.
                        String errorMessage = TextUtils.isEmpty(string) ? Utils.getApp()
                                .getResources()
                                .getString(R.string.designstandard_failed_to_parse_data) : string;
                        result = new Result2.ErrorResult<>(new BaseException(errorMessage));
                    }

                    // postValue may be called from any thread and hands the value over to the main
                    // thread.
                    postValue(result);
                }

                @Override
                public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t)
                {
                    Result2<Object> result = null;
                    // A BaseException from the call keeps its own message; any other failure gets
                    // the connection-failed message.
                    BaseException be = (t instanceof BaseException) ? ((BaseException)t)
                            : new BaseException(BiometricPayHelper.getConnectionFailedMessage());
                    result = new Result2.ErrorResult<>(be);
                    postValue(result);
                }

            };

            source.enqueue(res);
        }
    }
}
