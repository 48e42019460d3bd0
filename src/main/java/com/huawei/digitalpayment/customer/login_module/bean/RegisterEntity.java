/*
 * Serializable holder for registration form data: names, gender, nationality, birth date, address
 * parts, ID type and number, invitation code and TIN, plus the raw values picked in drop-downs.
 * Most of these fields have a matching boolean editability flag. Every flag starts true, so each
 * field counts as editable until a setter clears it. The class only stores values and does not
 * validate them or keep related fields consistent.
 */
package com.huawei.digitalpayment.customer.login_module.bean;

import java.io.Serializable;

public class RegisterEntity implements Serializable {
    /**
     * Changing this value makes data serialized with the old value fail to deserialize, with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7060210544600464482L;
    private String firstName;//First name
    private String middleName;//Middle name
    private String lastName;//last name
    private boolean isFirstNameEnable = true;//CRM判断，用于判断该字段是否可编辑
    private boolean isMiddleNameEnable = true;//CRM判断，用于判断该字段是否可编辑
    private boolean isLastNameEnable = true;//CRM判断，用于判断该字段是否可编辑
    /**
     * Kept as a String rather than a boolean, and this class does not interpret its values.
     */
    private String isRegisteredInCRM;//是否注册过CRM
    /**
     * city has no editability flag of its own among the fields below.
     */
    private String city;
    private String gender;//性别
    private boolean isGenderEnable = true;//CRM判断，用于判断该字段是否可编辑
    private String nationality;//国籍
    private boolean isNationEnable = true;//CRM判断，用于判断该字段是否可编辑
    private String dateOfBirth;//出生日期
    private boolean isBirthdayEnable = true;//CRM判断，用于判断该字段是否可编辑
    private String region;//地区
    private String zone;//城区
    private String woreda;//县
    private String kebele;//乡镇
    private String homeNo;//住宅号
    private boolean isHomeNumberEnable = true;//CRM判断，用于判断该字段是否可编辑
    private boolean isKelebeEnable = true;//CRM判断，用于判断该字段是否可编辑
    private boolean isRegionEnable = true;//CRM判断，用于判断该字段是否可编辑
    private boolean isZoneCityEnable = true;//CRM判断，用于判断该字段是否可编辑
    private boolean isWoredaEnable = true;//CRM判断，用于判断该字段是否可编辑
    /**
     * idType, idNumber and invationcode start as empty strings, so their getters return "" before
     * any setter runs, while the other String fields start as null.
     */
    private String idType = "";// ID类型
    private String idNumber = "";// ID号码
    private String invationcode = "";//邀请码
    private boolean isInvitationCodeEnable = true;//CRM判断，用于判断该字段是否可编辑
    /**
     * The field name begins with a capital T; the setter assigns it without "this." because the
     * parameter tinNumber differs only in case.
     */
    private String TinNumber;//Tin Number
    private boolean isTinNumberEnable = true;//CRM判断，用于判断该字段是否可编辑
    /**
     * These drop-down selections are stored separately from gender, nationality, region, zone and
     * city, and nothing here copies one set of fields into the other.
     */
    private String selectGenderValue;//下拉框选择的性别
    private String selectnationalityValue;//下拉框选择的国籍
    private String selectregionValue;//下拉框选择的地区
    private String selecZoneValue;//下拉框选择的城区
    private String selectcityValue;//下拉框选择的城市

    /**
     * Leaves every field at its declared default: all flags true, three strings empty and the rest
     * null.
     */
    public RegisterEntity() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getIsRegisteredInCRM() {
        return isRegisteredInCRM;
    }

    public void setIsRegisteredInCRM(String isRegisteredInCRM) {
        this.isRegisteredInCRM = isRegisteredInCRM;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getWoreda() {
        return woreda;
    }

    public void setWoreda(String woreda) {
        this.woreda = woreda;
    }

    public String getKebele() {
        return kebele;
    }

    public void setKebele(String kebele) {
        this.kebele = kebele;
    }

    public String getHomeNo() {
        return homeNo;
    }

    public void setHomeNo(String homeNo) {
        this.homeNo = homeNo;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getInvationcode() {
        return invationcode;
    }

    public void setInvationcode(String invationcode) {
        this.invationcode = invationcode;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getTinNumber() {
        return TinNumber;
    }

    public void setTinNumber(String tinNumber) {
        TinNumber = tinNumber;
    }

    public String getSelectGenderValue() {
        return selectGenderValue;
    }

    public void setSelectGenderValue(String selectGenderValue) {
        this.selectGenderValue = selectGenderValue;
    }

    public String getSelectnationalityValue() {
        return selectnationalityValue;
    }

    public void setSelectnationalityValue(String selectnationalityValue) {
        this.selectnationalityValue = selectnationalityValue;
    }

    public String getSelectregionValue() {
        return selectregionValue;
    }

    public void setSelectregionValue(String selectregionValue) {
        this.selectregionValue = selectregionValue;
    }

    public String getSelecZoneValue() {
        return selecZoneValue;
    }

    public void setSelecZoneValue(String selecZoneValue) {
        this.selecZoneValue = selecZoneValue;
    }

    public String getSelectcityValue() {
        return selectcityValue;
    }

    public void setSelectcityValue(String selectcityValue) {
        this.selectcityValue = selectcityValue;
    }

    /**
     * The boolean accessors follow the JavaBean pattern isX and setX, so tools that read accessors
     * see a property named firstNameEnable, not the field name isFirstNameEnable; the same holds
     * for the other flags.
     */
    public boolean isFirstNameEnable() {
        return isFirstNameEnable;
    }

    public void setFirstNameEnable(boolean firstNameEnable) {
        isFirstNameEnable = firstNameEnable;
    }

    public boolean isMiddleNameEnable() {
        return isMiddleNameEnable;
    }

    public void setMiddleNameEnable(boolean middleNameEnable) {
        isMiddleNameEnable = middleNameEnable;
    }

    public boolean isLastNameEnable() {
        return isLastNameEnable;
    }

    public void setLastNameEnable(boolean lastNameEnable) {
        isLastNameEnable = lastNameEnable;
    }

    public boolean isGenderEnable() {
        return isGenderEnable;
    }

    public void setGenderEnable(boolean genderEnable) {
        isGenderEnable = genderEnable;
    }

    public boolean isNationEnable() {
        return isNationEnable;
    }

    public void setNationEnable(boolean nationEnable) {
        isNationEnable = nationEnable;
    }

    public boolean isBirthdayEnable() {
        return isBirthdayEnable;
    }

    public void setBirthdayEnable(boolean birthdayEnable) {
        isBirthdayEnable = birthdayEnable;
    }

    public boolean isHomeNumberEnable() {
        return isHomeNumberEnable;
    }

    public void setHomeNumberEnable(boolean homeNumberEnable) {
        isHomeNumberEnable = homeNumberEnable;
    }

    /**
     * The accessor pair uses the name Kelebe, as the field does, while the address field and its
     * getter use kebele.
     */
    public boolean isKelebeEnable() {
        return isKelebeEnable;
    }

    public void setKelebeEnable(boolean kelebeEnable) {
        isKelebeEnable = kelebeEnable;
    }

    public boolean isRegionEnable() {
        return isRegionEnable;
    }

    public void setRegionEnable(boolean regionEnable) {
        isRegionEnable = regionEnable;
    }

    public boolean isZoneCityEnable() {
        return isZoneCityEnable;
    }

    public void setZoneCityEnable(boolean zoneCityEnable) {
        isZoneCityEnable = zoneCityEnable;
    }

    public boolean isWoredaEnable() {
        return isWoredaEnable;
    }

    public void setWoredaEnable(boolean woredaEnable) {
        isWoredaEnable = woredaEnable;
    }

    public boolean isInvitationCodeEnable() {
        return isInvitationCodeEnable;
    }

    public void setInvitationCodeEnable(boolean invitationCodeEnable) {
        isInvitationCodeEnable = invitationCodeEnable;
    }

    public boolean isTinNumberEnable() {
        return isTinNumberEnable;
    }

    /**
     * This static accessor only returns the constant declared above and does not affect
     * serialization.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setTinNumberEnable(boolean tinNumberEnable) {
        isTinNumberEnable = tinNumberEnable;
    }
}
