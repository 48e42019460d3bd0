/*
 * Singleton wrapper over the custom emoticon service for adding, deleting and listing a user's
 * custom icons. Each call goes to the async client, stops if handleCommonCode rejects the return
 * code, and otherwise builds the result on the main thread for the callback, which may be null.
 */
package com.belrebex.base.util;

import com.belrebex.base.model.CustomSmileVo;
import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.customsmile.AddEmotIconCallback;
import com.belrebex.protocol.customsmile.DelEmotIconCallback;
import com.belrebex.protocol.customsmile.EmotIconSrvClient;
import com.belrebex.protocol.customsmile.GetAllEmotIconCallback;
import com.belrebex.protocol.customsmile.IconDetail;

import java.util.ArrayList;
import java.util.List;

public class CustomSmileManager {
	public static final String CUSTOM_SMILE_VERSION = "CUSTOM_SMILE_VERSION";
	private static volatile CustomSmileManager singleton = null;

	private CustomSmileManager() {
	}

	public static CustomSmileManager getInstance() {
		if (singleton == null) {
			synchronized (CustomSmileManager.class) {
				if (singleton == null) {
					singleton = new CustomSmileManager();
				}
			}
		}
		return singleton;
	}

	public void addSmileIcon(final String url, final int width, final int height, final boolean isGif, final CYCallback<CustomSmileVo> callback) {
		IconDetail iconDetail = new IconDetail();
		iconDetail.setHigh(height);
		iconDetail.setWidth(width);
		iconDetail.setUrl(url);
		// -1 is sent as the icon id for a new icon; the server's id comes back in the reply as j
		// and is placed on the result.
		iconDetail.setIconId(-1L);
		iconDetail.setIsGif(isGif);
		EmotIconSrvClient.get().async_addEmotIcon(iconDetail, new AddEmotIconCallback() {
			@Override
			public void process(int i, long j) {
				if (!CYCommonUtils.handleCommonCode(i, callback)) {
					return;
				}
				CyHandlers.postMain(new Runnable() {
					@Override
					public void run() {
						// The result echoes the caller's url, size and gif flag rather than
						// anything read back from the server, apart from the id.
						CustomSmileVo vo = new CustomSmileVo();
						vo.setIconId(j);
						vo.setGif(isGif);
						vo.setWidth(width);
						vo.setHeight(height);
						vo.setUrl(url);
						if (callback != null) {
							callback.onSuccess(vo);
						}
					}
				});
			}
		});
	}

	/**
	 * Ids go to the service as given; an empty list is not checked here.
	 */
	public void delSmileIcon(ArrayList<Long> iconIds, final CYCallback<Void> callback) {
		EmotIconSrvClient.get().async_delEmotIcon(iconIds, new DelEmotIconCallback() {
			@Override
			public void process(int i) {
				if (!CYCommonUtils.handleCommonCode(i, callback)) {
					return;
				}
				CyHandlers.postMain(new Runnable() {
					@Override
					public void run() {

						if (callback != null) {
							callback.onSuccess(null);
						}
					}
				});
			}
		});
	}

	public void getALlSmileIcon(final CYCallback<List<CustomSmileVo>> callback) {
		EmotIconSrvClient.get().async_getAllEmotIcon(0, new GetAllEmotIconCallback() {
			@Override
			public void process(int i, int j, ArrayList<IconDetail> arrayList) {
				if (!CYCommonUtils.handleCommonCode(i, callback)) {
					return;
				}
				CyHandlers.postMain(new Runnable() {
					@Override
					public void run() {
						ArrayList<CustomSmileVo> list = new ArrayList<CustomSmileVo>();
						// A null or empty reply gives an empty list, so the callback receives a
						// non-null list whenever the code is accepted.
						if (arrayList != null && arrayList.size() > 0) {
							for (IconDetail iconDetail : arrayList) {
								CustomSmileVo vo = new CustomSmileVo();
								vo.setIconId(iconDetail.getIconId());
								vo.setGif(iconDetail.getIsGif());
								vo.setWidth(iconDetail.getWidth());
								// The service calls height "high"; this is where it maps onto the
								// value object's height.
								vo.setHeight(iconDetail.getHigh());
								vo.setUrl(iconDetail.getUrl());
								list.add(vo);
							}
						}
						if (callback != null) {
							callback.onSuccess(list);
						}
					}
				});

			}
		});
	}

}
