/*
 * Static entry point to the native SDK: loading the class touches Seq and Api, then runs _init,
 * before any client can be fetched or created.
 */
package com.huawei.cubeim.client.sdk;

import com.huawei.cubeim.client.api.Client;

import go.Seq;

public abstract class Sdk {
        static {
                Seq.touch();
                com.huawei.cubeim.client.api.Api.touch();
                _init();
        }
        private Sdk() {} // uninstantiable

        /**
         * Empty on purpose; calling it only triggers the static initializer.
         */
        public static void touch() {}
        
        private static native void _init();
        
        public static native Client getShareClient();
        
        public static native Client initShareClient(ClientConfig cfg);
        
        public static native Client newClient(ClientConfig cfg);
        
}
