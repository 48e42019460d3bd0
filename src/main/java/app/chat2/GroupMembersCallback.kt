/*
 * Works in one of two roles, depending on what handler holds. As a Retrofit callback, handler is a
 * Continuation that is resumed with the response body or an error. As a load-more listener,
 * handler is a GroupMembersActivity whose next page of members is copied from allMembers into
 * displayedMembers. Each role casts handler when it is used, so an instance fits only the role its
 * handler matches.
 */
package app.chat2

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlin.coroutines.Continuation
import com.huawei.kbz.chat.databinding.ActivityGroupMembersBinding
import com.huawei.kbz.chat.groupChat.GroupMembersActivity
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * Retrofit callback that resumes a suspended call with its result, and load-more
 * listener that pages group members into the displayed list.
 */
class GroupMembersCallback @JvmOverloads constructor(val handler: Any? = java.util.ArrayList<GroupUserInfo>()) :
    OnLoadMoreListener, Callback<Any?> {

    /**
     * A successful response with a body resumes with success. A null body fails with an exception
     * naming the interface method, which is read from the request's Invocation tag. A non-2xx
     * response fails with HttpException.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                val invocation = call.request().tag(Invocation::class.java) ?: throw KotlinNullPointerException()
                val method = invocation.method()
                val exception = KotlinNullPointerException(
                    "Response from " + method.declaringClass.name + '.' + method.name +
                            " was null but response body type was declared as non-null")
                (handler as Continuation<Any?>).resumeWith(Result.failure(exception))
            } else {
                (handler as Continuation<Any?>).resumeWith(Result.success(body))
            }
        } else {
            (handler as Continuation<Any?>).resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (handler as Continuation<Any?>).resumeWith(Result.failure(t))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val activity = handler as GroupMembersActivity
        // Once pageStart reaches the member count, every page is already shown, so only the
        // load-more indicator is stopped.
        if (activity.allMembers.size <= activity.pageStart) {
            refreshLayout.finishLoadMore()
            return
        }
        // For leaders the page goes in before the last three displayed items, so those entries
        // stay at the end; this needs at least three items present.
        if (activity.isLeader) {
            activity.displayedMembers.addAll(
                activity.displayedMembers.size - 3,
                activity.allMembers.subList(activity.pageStart, minOf(activity.pageEnd, activity.allMembers.size)))
        } else {
            activity.displayedMembers.addAll(activity.allMembers.subList(activity.pageStart, minOf(activity.pageEnd, activity.allMembers.size)))
        }
        activity.adapter.notifyDataSetChanged()
        activity.loadMissingUserInfo()
        // Ends the load-more after what is left of a 300 ms minimum since it opened.
        (activity.binding as ActivityGroupMembersBinding).refreshLayout.finishLoadMore()
        // For example, with 120 members and a window of 50..100, members 50..99 are added. The
        // window then moves to 100..150, and the next call adds only 100..119 because minOf caps
        // it.
        activity.pageStart += 50
        activity.pageEnd = activity.pageStart + 50
    }
}
