/*
 * Holds the file details of one mini-app package version: where the file is kept and under what
 * name, its size and type, and the ids linking it to an app, a version and a tenant. It is plain
 * data with one getter and one setter per field and no checks.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity;

import java.io.Serializable;

/**
 * File details of an app package. They are stored inside GarsarexAppInfo through
 * GarsarexTypeConverters, not as a table of their own. Serializable so they travel with their
 * parent.
 */
public class GarsarexPackageInfo implements Serializable {

    /**
     * Kept as a String in whatever format the source sends; nothing in this class parses it.
     */
    private String createTime;

    private String fileName;

    private String filePath;

    /**
     * fileSize and fileType are longs, so a value that was never set reads as 0, not null.
     */
    private long fileSize;

    private long fileType;

    private String mappFileId;

    /**
     * Repeats ids that GarsarexAppInfo also holds. Nothing here keeps the two in step.
     */
    private String mappId;

    /**
     * GarsarexAppInfo has no field with this name; it keeps only a version string. This makes the
     * field the only version id in either object.
     */
    private String mappVersionId;

    private String root;

    private String tenantId;

    public String getCreateTime() {
        return createTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getFileType() {
        return fileType;
    }

    public String getMappFileId() {
        return mappFileId;
    }

    public String getMappId() {
        return mappId;
    }

    public String getMappVersionId() {
        return mappVersionId;
    }

    public String getRoot() {
        return root;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(long fileType) {
        this.fileType = fileType;
    }

    public void setMappFileId(String mappFileId) {
        this.mappFileId = mappFileId;
    }

    public void setMappId(String mappId) {
        this.mappId = mappId;
    }

    public void setMappVersionId(String mappVersionId) {
        this.mappVersionId = mappVersionId;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
