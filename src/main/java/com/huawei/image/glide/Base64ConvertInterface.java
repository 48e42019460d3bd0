package com.huawei.image.glide;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Fetches a document image's Base64 content; served through ARouter. */
public interface Base64ConvertInterface extends IProvider {
    String docIdToBase64(Base64Mode base64Mode);

    void onCancel();
}
