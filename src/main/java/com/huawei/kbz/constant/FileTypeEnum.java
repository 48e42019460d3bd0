package com.huawei.kbz.constant;

public enum FileTypeEnum {
    /**
     * 其它
     */
    DATA_TYPE_ALL("*/*", ".txt"),
    /**
     * 视频
     */
    DATA_TYPE_VIDEO("video/*", ".mp4"),
    /**
     * 图片
     */
    DATA_TYPE_IMAGE("image/*", ".jpg,.JPG,.png,.PNG"),
    /**
     * ppt文件
     */
    DATA_TYPE_PPT("application/vnd.ms-powerpoint", ".ppt,.pptx"),
    /**
     * excel文件
     */
    DATA_TYPE_EXCEL("application/vnd.ms-excel", ".xlsx,xls"),
    /**
     * word文件
     */
    DATA_TYPE_WORD("application/msword", ".docx,.doc"),
    /**
     * chm文件
     */
    DATA_TYPE_CHM("application/x-chm", ".chm"),
    /**
     * txt文件
     */
    DATA_TYPE_TXT("text/plain", ".txt"),
    /**
     * mp3音频
     */
    DATA_TYPE_AUDIO("audio/*", ".mp3,.MP3,.m4a,.M4A"),
    /**
     * wav文件
     */
    DATA_TYPE_WAV("audio/*", ".wav"),
    /**
     * PDF文件
     */
    DATA_TYPE_PDF("application/pdf", ".pdf");

    /**
     * 文件类型
     */
    String dataType;
    /**
     * 文件后缀
     */
    String suffix;

    /**
     * Both values are stored exactly as given; callers that need separate suffixes must split on
     * commas themselves.
     */
    FileTypeEnum(String pDataType, String pSuffix) {
        this.dataType = pDataType;
        this.suffix = pSuffix;
    }

    public String getDataType() {
        return this.dataType;
    }

    /**
     * Returns the whole comma-separated suffix list, not a single extension.
     */
    public String getSuffix() {
        return this.suffix;
    }
}
