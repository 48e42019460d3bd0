/*
 * Singleton front for customer-service operations: cancelling a business or user, listing
 * customer-service conversations, quitting a chat, and tracking which business ids are current.
 * Each operation calls an async client and, when the common return-code check passes, posts the
 * result to the main thread. The business id list lives in memory and is mirrored as JSON under
 * the "businessId" preference key, loaded lazily on first read; getConversations both reads it to
 * fill in a missing id and appends to it.
 */
package com.belrebex.base.util;

import android.util.Log;


import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.protocol.cancellation.CancelUserCallback;
import com.belrebex.protocol.cancellation.CancellationClient;
import com.belrebex.protocol.customerservice.CustomerServiceClient;
import com.belrebex.protocol.customerservice.CustomerServiceKFClient;
import com.belrebex.protocol.customerservice.GetCustomerChatListCallback;
import com.belrebex.protocol.customerservice.QuitCustomerChatCallback;
import com.belrebex.protocol.customerservicestruct.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomManagerImp {
	public  static final String TAG = "CustomManagerImp";
	/**
	 * volatile so the double-checked lock in getInstance publishes a fully built instance.
	 */
	private static volatile CustomManagerImp singleton = null;
	/**
	 * setCurrentBusinessId never adds an id already present; the last entry is the one
	 * getConversations falls back to.
	 */
	private ArrayList<String> mCurrentBusinessIds = new ArrayList<>();

	private CustomManagerImp() {
	}

	public static CustomManagerImp getInstance() {
		if (singleton == null) {
			synchronized (CustomManagerImp.class) {
				if (singleton == null) {
					singleton = new CustomManagerImp();
				}
			}
		}
		return singleton;
	}


	public void cancelBusiness(String businessId, String busiKey, final CYCallback<Void> callback) {
		CancellationClient.get().async_cancelBusi(businessId, busiKey, new CustomManagerImp$4(this, callback));
	}

	public void cancelUser(String desc, final CYCallback<Void> callback) {
		CancellationClient.get().async_cancelUser(desc, new CancelUserCallback() {
			@Override
			public void process(int i, String str) {
				if (!CYCommonUtils.handleCommonCode(i, callback)) {
					return;
				}
				CyHandlers.postMain(new Runnable() {
					@Override
					public void run() {
						callback.onSuccess(null);
					}
				});
			}
		});
	}

	public void getConversations(final String businessId, final CYCallback<List<CYConversation>> callback) {
		ImLog.w(TAG, "getConversations businessId:" + businessId);
		String temp = businessId;
		// A null or empty id falls back to the most recently added business id; with [a, b]
		// stored, "" becomes b. With no stored ids the empty value is sent as is.
		if (TextUtils.isEmpty(businessId) && getCurrentBusinessIds().size() != 0) {
			temp = getCurrentBusinessIds().get(getCurrentBusinessIds().size() - 1);
		}
		// Records the id used; null is ignored, but an empty string with no stored ids is added to
		// the list and persisted.
		setCurrentBusinessId(temp);
		final String finalBusinessId = temp;
		CustomerServiceKFClient.get().async_getCustomerChatList(temp, new GetCustomerChatListCallback() {
			@Override
			public void process(int iRetCode, final ArrayList<ChatInfo> arrayList, ArrayList<String> arrlist) {
				ImLog.w(TAG, "getConversations businessId:" + finalBusinessId
						+ " retCode:" + iRetCode + " lists size:" + (arrayList == null ? -1 : arrayList.size()));
				if (!CYCommonUtils.handleCommonCode(iRetCode,callback)) {
					return;
				}
				final ArrayList<CYConversation> list = new ArrayList<>();
				// An empty reply still marks the chat manager initialised and reports an empty
				// list, so the caller gets success rather than failure.
				if (arrayList == null
						|| arrayList.size() == 0) {
					ChatManagerImpl.getInstance().setInit(true);
					CyHandlers.postMain(new Runnable() {
						@Override
						public void run() {
							ImLog.w(TAG, "getConversations businessId:" + finalBusinessId + " lists == null || lists.size() == 0");
							if (callback != null) {
								ImLog.w(TAG, "getConversations businessId:" + finalBusinessId + " onSuccess 1");
								callback.onSuccess(list);
							}
						}});
					return;
				}
				ImLog.w(TAG, "getConversations businessId:" + finalBusinessId + " start for loop");
				try {
					ArrayList<ConversationImpl> lists = new ArrayList<>();
					for (ChatInfo chatInfo1 : arrayList) {
						ConversationImpl conversabtionImpl = new ConversationImpl();
						conversabtionImpl.setFromCustomServiceB(chatInfo1);
						lists.add(conversabtionImpl);
						CYConversation CYConversation = new CYConversation(conversabtionImpl);
						list.add(CYConversation);
					}

					//缓存 对话框信息
					ChatManagerImpl.getInstance().refreshCustomerServiceConversationCache(lists, callback != null ? false : true);
					ImLog.w(TAG, "getConversations businessId:" + finalBusinessId + " refreshConversationCache");
					CyHandlers.postMain(new Runnable() {
						@Override
						public void run() {

							if (callback != null) {
								ImLog.w(TAG, "getConversations businessId:" + finalBusinessId + " onSuccess 2");
								callback.onSuccess(list);
							}
						}});
				} catch (Throwable ex) {
					ImLog.w(TAG, "getConversations businessId:" + finalBusinessId + " throwable:" + Log.getStackTraceString(ex));
					if (callback != null) {
						callback.onFail(-1, "error");
					}
				}
			}
		});
	}


	public ArrayList<String> getCurrentBusinessIds() {
		// Loads from preferences only when the in-memory list is empty; a stored empty JSON array
		// leaves the current list in place.
		if (mCurrentBusinessIds == null || mCurrentBusinessIds.size() == 0) {
			String data = CySharePrefsManager.getInstance().getString("businessId");
			if (!TextUtils.isEmpty(data)) {
				ArrayList<String> businessIds = new Gson().fromJson(data, new TypeToken<ArrayList<String>>() {
				}.getType());
				if (businessIds.size() != 0) {
					mCurrentBusinessIds = businessIds;
				}

			}
		}
		return mCurrentBusinessIds;
	}

	public void clearBusinessId() {
	}

	public void quitCustomerChat(final String businessId, final CYCallback<Void> callback) {
		CustomerServiceClient.get().async_quitCustomerChat(businessId, new QuitCustomerChatCallback() {
			@Override
			public void process(int i) {
				ImLog.w(TAG, "quitCustomerChat businessId:" + businessId + "__retcode:" + i);
				if (!CYCommonUtils.handleCommonCode(i, callback)) {
					return;
				}
				CyHandlers.postMain(new Runnable() {
					@Override
					public void run() {
						callback.onSuccess(null);
					}
				});
			}
		});
	}

	public void setCurrentBusinessId(String businessId) {
		if (businessId == null) return;
		if (mCurrentBusinessIds == null) {
			mCurrentBusinessIds = new ArrayList<>();
		}
		if (!mCurrentBusinessIds.contains(businessId)) {
			mCurrentBusinessIds.add(businessId);
		}
		// Persists the whole list even when the id was already present.
		CySharePrefsManager.getInstance().putString("businessId", new Gson().toJson(mCurrentBusinessIds));
	}

	public void setCurrentBusinessIds(ArrayList<String>  businessIds) {
		if(businessIds==null)return;
		// The caller's list is kept by reference, so later changes to it also change the current
		// ids until the next persist.
		this.mCurrentBusinessIds = businessIds;
		CySharePrefsManager.getInstance().putString("businessId", new Gson().toJson(mCurrentBusinessIds));
	}
}
