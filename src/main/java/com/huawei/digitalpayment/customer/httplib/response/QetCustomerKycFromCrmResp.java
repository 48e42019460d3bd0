package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * A customer's KYC record as the CRM or the national-ID service holds it, which the registration
 * and upgrade forms are filled from: names, gender, birth date, nationality, the address codes with
 * their display names, the ID document and the photo (Base64). isRegisteredInCRM is "true" when
 * the CRM knows the customer.
 */
public class QetCustomerKycFromCrmResp extends BaseResp {
    private String isRegisteredInCRM;
    private String firstName;
    private String middleName;
    private String lastName;
    private String gender;
    private String dateOfBirth;
    private String nationality;
    private String region;
    private String regionDisplay;
    private String zone;
    private String zoneDisplay;
    private String woreda;
    private String woredaDisplay;
    private String kebele;
    private String idNumber;
    private String photo;
    private IdDetail idDetail;

    public String getIsRegisteredInCRM() {
        return isRegisteredInCRM;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getNationality() {
        return nationality;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionDisplay() {
        return regionDisplay;
    }

    public String getZone() {
        return zone;
    }

    public String getZoneDisplay() {
        return zoneDisplay;
    }

    public String getWoreda() {
        return woreda;
    }

    public String getWoredaDisplay() {
        return woredaDisplay;
    }

    public String getKebele() {
        return kebele;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public IdDetail getIdDetail() {
        return idDetail;
    }

    /** The ID document: its type (a data-dictionary value) and number. */
    public static class IdDetail {
        private String idTypeValue;
        private String idNumber;

        public String getIdTypeValue() {
            return idTypeValue;
        }

        public String getIdNumber() {
            return idNumber;
        }
    }
}
