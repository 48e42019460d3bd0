/*
 * Carries the result of an upload call: a document id and the file content as a string, added to
 * what it inherits from BaseResp, with no checks on either.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class UploadResp extends BaseResp {
    private String docId;
    private String fileContent;

    public String getDocId() {
        return this.docId;
    }

    public String getFileContent() {
        return this.fileContent;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }
}
