package com.huawei.csm.requet;

import java.util.HashMap;
import java.util.Map;

/**
 * One tracked event as the report server takes it: the event id, its dimension columns, and the
 * page and client the event came from (both filled in by ReportTracker).
 */
public class ReportRequest {

    private String eventId;

    private Map<String, String> dimensions = new HashMap<>();

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Map<String, String> getDimensions() {
        return dimensions;
    }

    public void setDimensions(Map<String, String> dimensions) {
        this.dimensions = dimensions;
    }

    /** The page the event came from and when it was visited. */
    public static class PageInfoBean {

        private String url;

        private String refUrl;

        private String vistLocalTime;

        private String timeZone;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setRefUrl(String refUrl) {
            this.refUrl = refUrl;
        }

        public void setVistLocalTime(String vistLocalTime) {
            this.vistLocalTime = vistLocalTime;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }
    }

    /** The app and device that sent the event. */
    public static class ClientInfoBean {

        private String clientType;

        private String appVersion;

        private String manufacturer;

        private String model;

        private String osName;

        private String osVersion;

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOsName(String osName) {
            this.osName = osName;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }
    }
}
