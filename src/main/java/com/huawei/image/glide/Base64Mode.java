package com.huawei.image.glide;

import java.util.Objects;

/**
 * An image stored on the server as a document: Glide loads it by document id and business type
 * (see loader.Base64ModelLoaderFactory). The document download answers with the same type, the
 * image's Base64 content in fileContent.
 */
public class Base64Mode {
    private final String docId;
    private final String bizType;
    private String fileContent;

    public Base64Mode(String docId, String bizType) {
        this.docId = docId;
        this.bizType = bizType;
    }

    /** The signed-in customer's own avatar. */
    public static Base64Mode getConsumerMode(String docId) {
        return new Base64Mode(docId, "customer-avatar");
    }

    public String getDocId() {
        return docId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getFileContent() {
        return fileContent;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Base64Mode)) {
            return false;
        }
        Base64Mode other = (Base64Mode) o;
        return Objects.equals(docId, other.docId) && Objects.equals(bizType, other.bizType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(docId, bizType);
    }

    @Override
    public String toString() {
        return bizType + "/" + docId;
    }
}
