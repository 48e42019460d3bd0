/*
 * Shared string constants for the login module: ID-type codes, file names for the front, back and
 * personal ID photos, and the name keys used for those images.
 */
package com.huawei.digitalpayment.customer.login_module.bean;

public interface LoginModuleConstant {
    String PASSPORT = "1";
    String NATIONAL_ID = "2";
    String DRIVER_LICENSE = "3";
    String VERIFY_NATIONAL_ID = "17";
    String ID_FRONT = "front.jpg";
    String ID_BACK = "back.jpg";
    String ID_PERSONNAL_PHOTO = "photo.jpg";

    String ID_NRC_FRONT_NAME =  "nrcFront";
    String ID_NRC_BACK_NAME =  "nrcBack";
    String ID_NRC_PERSONAL_PHOTO_NAME =  "prersonalPhoto";
}
