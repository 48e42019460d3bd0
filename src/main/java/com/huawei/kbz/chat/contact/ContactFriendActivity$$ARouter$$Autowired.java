/*
 * Fills ContactFriendActivity's fromPage field from the launching intent's extras. The current
 * value is kept when the intent has no extras bundle or no fromPage key.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactFriendActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        ContactFriendActivity substitute = (ContactFriendActivity)target;
        // Passing the field itself as the getString default is what keeps the existing value when
        // the key is missing.
        substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    }
}
