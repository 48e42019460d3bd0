/*
 * Plain data holder for one advert: twelve private fields, each read and written only through its
 * own getter and setter. There are no checks and no derived values, and unset fields keep Java's
 * defaults of zero, false and null.
 */
package com.belrebex.chat.message;

/**
 * An advert shown to the user, with whether the user liked it.
 */
public class CYAdvertisementElem {
    private long advId;
    /**
     * Starts false, so an advert that was never given a like state reads as not liked.
     */
    private boolean ifLike;
    private String name;
    private String description;
    private String cpt;
    private String image;
    private String urlLink;
    /**
     * beginTime and endTime are stored exactly as given; nothing here compares them, so an end
     * before the begin is kept unchanged.
     */
    private long beginTime;
    private long endTime;
    /**
     * Unlike the id and the times, position is an int; it reads 0 when never set.
     */
    private int position;
    private String brandName;
    private String brandIcon;

    public long getAdvId() {
        return advId;
    }

    public void setAdvId(long advId) {
        this.advId = advId;
    }

    public boolean getIfLike() {
        return ifLike;
    }

    public void setIfLike(boolean ifLike) {
        this.ifLike = ifLike;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCpt() {
        return cpt;
    }

    public void setCpt(String cpt) {
        this.cpt = cpt;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandIcon() {
        return brandIcon;
    }

    public void setBrandIcon(String brandIcon) {
        this.brandIcon = brandIcon;
    }
}
