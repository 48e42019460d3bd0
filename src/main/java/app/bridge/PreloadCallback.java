/*
 * Serves as both a location listener and a request callback, casting target to whichever type each
 * path needs. The location path ends a PreloadManager prefetch on a fix or a timeout: it clears
 * the prefetching flag and notifies any waiting callback. The request path fills a
 * GroupMembersActivity's contacts from a chat user info response, or shows the server's message in
 * a toast.
 */
package app.bridge;

import android.location.Location;
import android.util.Log;

import app.location.LocationListener2;
import app.location.LocationUtil;
import app.net.RequestCallback;
import toast.ToastUtils2;

import com.huawei.astp.garsarex.preload.PreloadManager;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.groupChat.GroupMembersActivity;

import org.json.JSONObject;

import java.util.List;

/**
 * 同时用作定位回调和网络请求回调，target 的类型取决于使用场景
 */
public final class PreloadCallback implements LocationListener2, RequestCallback
{
    /**
     * 定位回调时为预加载对象，请求回调时为 GroupMembersActivity
     */
    public final Object target;

    /**
     * Pass a PreloadManager when used for location and a GroupMembersActivity when used for
     * requests; a wrong type fails with ClassCastException only once a callback fires.
     */
    public PreloadCallback(Object p)
    {
        this.target = p;
    }


    /* 定位失败 */
    @Override
    public void onTimeout()
    {
        // Prefetching ends here as in onLocation. fail() is called only when a callback waits.
        PreloadManager pm = (PreloadManager)target;

        pm.setPrefetching(false);
        if (pm.getCallback() != null)
        {
            pm.getCallback().fail();
        }
        Log.d("PreloadManager", "getLocation:fail");
        LocationUtil.postStatus("end location");
    }

    /* 定位成功 */
    @Override
    public void onLocation(Location location)
    {
        try
        {
            JSONObject json = LocationUtil.locationToJson(location);

            PreloadManager pm = (PreloadManager)target;

            pm.setPrefetching(false);
            // Tags the JSON so consumers can tell this fix came from the prefetch; the tag is
            // added before the callback sees it.
            json.put("locationOrigin", "prefetch");
            if (pm.getCallback() != null)
            {
                pm.getCallback().success(json);
            }
            // Stored as the prefetched data even when no callback was waiting.
            pm.setFetchedDataTemplate(json);
            Log.d("PreloadManager", "getLocation:success");
            LocationUtil.postStatus("end location");
        }
        catch (Throwable t)
        {
            // Any failure, including a checked exception from put, is rethrown unchanged; the
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    /**
     * 功能描述 : 网络请求完成
     * @return : void
     */
    @Override
    public void onComplete()
    {

    }

    /**
     * 功能描述 :网络请求失败
     * @param : e 错误异常
     * @return : void
     */
    @Override
    public void onError(BaseException e)
    {
        ToastUtils2.show(1, e.getMessage());
    }

    /**
     * 功能描述 : 加载数据
     * @return : void
     */
    @Override
    public void onLoading(Object o)
    {

    }

    /**
     * 功能描述 : 网络请求成功
     * @param : o
     * @return : void
     */
    @Override
    public void onSuccess(Object o)
    {
        QueryChatUserInfoResponse u = (QueryChatUserInfoResponse)o;
        // Only the code SYS00000 counts as success; any other code shows the server's description
        // and leaves the list untouched.
        if ("SYS00000".equals(u.getResponseCode()))
        {
            List<ContactFriendInfo> chatUserInfos = u.getChatUserInfos();
            GroupMembersActivity gmd = (GroupMembersActivity)target;
            for (ContactFriendInfo info : chatUserInfos)
            {
                gmd.contactViewModel.putContact(info);
            }
            // One refresh after all contacts are added, rather than one per contact.
            gmd.adapter.notifyDataSetChanged();
        }
        else
        {
            ToastUtils2.show(1, u.getResponseDesc());
        }
    }

    /**
     * 原样重新抛出异常（包括受检异常）
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable is thrown without being declared.
        throw (T)thrown;
    }
}
