/*
 * Gson token giving FileMessageContent.decode its target type.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class FileMessageContentTypeToken extends TypeToken<FileMessageContent> {
    public FileMessageContentTypeToken() {
    }
}
