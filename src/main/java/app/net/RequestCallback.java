package app.net;

import com.huawei.common.exception.BaseException;

/**
 * 请求回调
 *
 */
public interface RequestCallback<T>
{
    /**
     * 功能描述 : 网络请求成功
     * @param : o
     * @return : void
     */
    void onSuccess(T o);

    /**
     * 功能描述 : 网络请求失败
     * @param : e
     * @return : void
     */
    void onError(BaseException e);

    /**
     * 功能描述 : 网络请求完成
     * @return : void
     */
    void onComplete();

    /**
     * 功能描述 : 加载数据
     * @param : o
     * @return : void
     */
    void onLoading(T o);
}
