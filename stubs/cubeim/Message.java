// Stand-in: part of the Java API of the Go IM library binding (com.huawei.cubeim), which is not
// served and not rebuilt here (see the README). Only what the project's code uses.
package com.huawei.cubeim.client.api;

/** A message of the IM library. */
public interface Message {
    String toJSONString();
}
