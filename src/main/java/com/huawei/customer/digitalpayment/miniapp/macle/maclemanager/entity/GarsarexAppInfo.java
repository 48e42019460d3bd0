/*
 * Describes one mini app, both as received from the server and as a row in a local database table.
 * A row is keyed by the app id together with a type, so the same app can have one row per type,
 * such as a default entry and a recent entry. Package file details go into a single column through
 * a type converter. The launch address falls back to one built from the app id when none is set.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import java.io.Serializable;

import app.garsarex.converters.GarsarexTypeConverters;

@Entity(primaryKeys = {"mappId", "type"})
public class GarsarexAppInfo implements Serializable {

    // Type value for an app kept as a recently used entry.
    public static final int TYPE_RECENT = 1;

    // Equal to the default value of an int, so any object whose type was never set counts as a
    // default entry.
    public static final int TYPE_DEFAULT = 0;

    // A long, unlike the String time fields around it, so it can be compared and sorted as a
    // number.
    private long clickTime;

    private String createTime;

    private String execute;

    private String mappDesc;

    // App的ID
    @NonNull
    private String mappId;

    private String mappLogo;

    // App名字
    private String mappName;

    private String mappSlogan;

    private String modifyTime;

    private String ownerAccountId;

    // App的文件信息
    @TypeConverters(GarsarexTypeConverters.class)
    private GarsarexPackageInfo packageInfo;

    // 发布状态
    private int releaseStatus;

    private String serviceRegionType;

    private String status;

    private String statusTime;

    private String suspendService;

    private String suspendServiceDate;

    private String tenantId;

    // Half of the primary key, together with mappId. The constants above give 0 and 1 as its known
    // values.
    private int type;

    private String version;

    public long getClickTime() {
        return clickTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExecute() {
        if (TextUtils.isEmpty(execute)) {
            execute = "garsarex://" + mappId;
        }
        return execute;
    }

    public String getMappDesc() {
        return mappDesc;
    }

    public String getMappId() {
        return mappId;
    }

    public String getMappLogo() {
        return mappLogo;
    }

    public String getMappName() {
        return mappName;
    }

    public String getMappSlogan() {
        return mappSlogan;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getOwnerAccountId() {
        return ownerAccountId;
    }

    public GarsarexPackageInfo getPackageInfo() {
        return packageInfo;
    }

    public int getReleaseStatus() {
        return releaseStatus;
    }

    public String getServiceRegionType() {
        return serviceRegionType;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public String getSuspendService() {
        return suspendService;
    }

    public String getSuspendServiceDate() {
        return suspendServiceDate;
    }

    public String getTenantId() {
        return tenantId;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    // Passing null or an empty string makes the next getExecute call rebuild the address from the
    // app id.
    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setMappDesc(String mappDesc) {
        this.mappDesc = mappDesc;
    }

    // The id is half of the row key, so changing it on a stored object makes that object match a
    // different row.
    public void setMappId(String mappId) {
        this.mappId = mappId;
    }

    public void setMappLogo(String mappLogo) {
        this.mappLogo = mappLogo;
    }

    public void setMappName(String mappName) {
        this.mappName = mappName;
    }

    public void setMappSlogan(String mappSlogan) {
        this.mappSlogan = mappSlogan;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOwnerAccountId(String ownerAccountId) {
        this.ownerAccountId = ownerAccountId;
    }

    public void setPackageInfo(GarsarexPackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setReleaseStatus(int releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public void setServiceRegionType(String serviceRegionType) {
        this.serviceRegionType = serviceRegionType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public void setSuspendService(String suspendService) {
        this.suspendService = suspendService;
    }

    public void setSuspendServiceDate(String suspendServiceDate) {
        this.suspendServiceDate = suspendServiceDate;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
