package com.huawei.csm.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the reply format of an endpoint: "csm_server" replies carry code/msg instead of
 * responseCode/responseDesc (read by app.network2.GsonConverterFactory).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ResponseFormat {
    String value();
}
