/*
 * Builds one log line that joins app, SDK, device, OS and network details with the error details
 * held in a LogDataFromFwk. Callers pass the framework data to the constructor and set the other
 * fields with the with* calls, which change and return the same instance so they can be chained.
 * toString is called last. The extra fields are declared in the class body, so the generated
 * equals and hashCode compare only fwkData.
 */
package com.huawei.astp.garsarex.model.log

data class LogData(val fwkData: LogDataFromFwk) {
    /**
     * All ten fields are lateinit, so toString throws UninitializedPropertyAccessException unless
     * every with* setter has run first.
     */
    private lateinit var appId: String
    private lateinit var appName: String
    private lateinit var appInstanceId: String
    private lateinit var appVersion: String
    private lateinit var sdkVersion: String
    private lateinit var device: String
    private lateinit var osInfo: String
    private lateinit var osVersion: String
    private lateinit var osLanguage: String
    private lateinit var network: String

    override fun toString(): String {
        val builder = StringBuilder()
        // Writes fifteen columns in a fixed order, separated by | and ending in CRLF. Values are
        // appended as they are, and a null framework field prints as the text null.
        builder.append(appId).append("|")
            .append(appName).append("|")
            .append(appInstanceId).append("|")
            .append(appVersion).append("|")
            .append(sdkVersion).append("|")
            .append(fwkData.fwkVersion).append("|")
            .append(fwkData.apiName).append("|")
            .append(fwkData.timestamp).append("|")
            .append(fwkData.errorStack).append("|")
            .append(fwkData.keywords).append("|")
            .append(device).append("|")
            .append(osInfo).append("|")
            .append(osVersion).append("|")
            .append(osLanguage).append("|")
            .append(network).append("\r\n")
        return builder.toString()
    }

    /**
     * Calling a setter again overwrites the earlier value.
     */
    fun withAppId(appId: String): LogData {
        this.appId = appId
        return this
    }

    fun withAppName(appName: String): LogData {
        this.appName = appName
        return this
    }

    fun withAppInstanceId(appInstanceId: String): LogData {
        this.appInstanceId = appInstanceId
        return this
    }

    fun withAppVersion(appVersion: String): LogData {
        this.appVersion = appVersion
        return this
    }

    fun withSdkVersion(sdkVersion: String): LogData {
        this.sdkVersion = sdkVersion
        return this
    }

    fun withDevice(device: String): LogData {
        this.device = device
        return this
    }

    fun withOsInfo(osInfo: String): LogData {
        this.osInfo = osInfo
        return this
    }

    fun withOsVersion(osVersion: String): LogData {
        this.osVersion = osVersion
        return this
    }

    fun withOsLanguage(osLanguage: String): LogData {
        this.osLanguage = osLanguage
        return this
    }

    fun withNetwork(network: String): LogData {
        this.network = network
        return this
    }
}
