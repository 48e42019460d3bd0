/*
 * Carries everything a login reply carries, since it extends LoginResp, plus one extra object
 * holding a rule for each registration or upgrade form field. Each rule is a BaseDesc of four
 * strings. Every member here has a getter, and only a rule's value and display have setters. No
 * field here is assigned by this code, so each stays null unless whatever builds the reply fills
 * it, and a caller reading a rule must be ready for null.
 */
package com.huawei.digitalpayment.customer.httplib.response;

/**
 * Reply of the registration SMS check: with it come the rules of the registration and upgrade
 * form fields (a null rule hides its field).
 */
public class RegisterVerifySmsResp extends LoginResp {
    /**
     * Has no setter and no initializer, so getFieldValidateConfigs returns null when nothing
     * filled it; check it before reaching any rule.
     */
    private FieldValidateConfigs fieldValidateConfigs;

    public FieldValidateConfigs getFieldValidateConfigs() {
        return fieldValidateConfigs;
    }

    /**
     * The rule of each form field; the names ending in 1 are the upgrade form's own rules.
     */
    public static class FieldValidateConfigs {
        /**
         * firstName, middleName and lastName have no twin ending in 1, so only one rule exists for
         * each of them.
         */
        private BaseDesc firstName;
        private BaseDesc middleName;
        private BaseDesc lastName;
        private BaseDesc dateOfBirth;
        /**
         * From here down to idTypeValue1 the fields mostly come in pairs. Each member of a pair is
         * a separate BaseDesc, so filling or reading one leaves the other untouched.
         */
        private BaseDesc dateOfBirth1;
        private BaseDesc gender;
        private BaseDesc gender1;
        private BaseDesc homeNo;
        private BaseDesc homeNo1;
        private BaseDesc kebele;
        private BaseDesc kebele1;
        private BaseDesc nationality;
        private BaseDesc nationality1;
        private BaseDesc region;
        private BaseDesc region1;
        private BaseDesc subCity;
        private BaseDesc subCity1;
        private BaseDesc woreda;
        private BaseDesc woreda1;
        private BaseDesc idNumber;
        private BaseDesc idNumber1;
        private BaseDesc idTypeValue;
        private BaseDesc idTypeValue1;
        /**
         * The three photo rules and tinNumber have no counterpart ending in 1.
         */
        private BaseDesc idFrontPhoto;
        private BaseDesc idBackPhoto;
        private BaseDesc personalPhoto;
        private BaseDesc tinNumber;

        public BaseDesc getFirstName() {
            return firstName;
        }

        public BaseDesc getMiddleName() {
            return middleName;
        }

        public BaseDesc getLastName() {
            return lastName;
        }

        public BaseDesc getDateOfBirth() {
            return dateOfBirth;
        }

        public BaseDesc getDateOfBirth1() {
            return dateOfBirth1;
        }

        public BaseDesc getGender() {
            return gender;
        }

        public BaseDesc getGender1() {
            return gender1;
        }

        public BaseDesc getHomeNo() {
            return homeNo;
        }

        public BaseDesc getHomeNo1() {
            return homeNo1;
        }

        public BaseDesc getKebele() {
            return kebele;
        }

        public BaseDesc getKebele1() {
            return kebele1;
        }

        public BaseDesc getNationality() {
            return nationality;
        }

        public BaseDesc getNationality1() {
            return nationality1;
        }

        public BaseDesc getRegion() {
            return region;
        }

        public BaseDesc getRegion1() {
            return region1;
        }

        public BaseDesc getSubCity() {
            return subCity;
        }

        public BaseDesc getSubCity1() {
            return subCity1;
        }

        public BaseDesc getWoreda() {
            return woreda;
        }

        public BaseDesc getWoreda1() {
            return woreda1;
        }

        public BaseDesc getIdNumber() {
            return idNumber;
        }

        public BaseDesc getIdNumber1() {
            return idNumber1;
        }

        public BaseDesc getIdTypeValue() {
            return idTypeValue;
        }

        public BaseDesc getIdTypeValue1() {
            return idTypeValue1;
        }

        public BaseDesc getIdFrontPhoto() {
            return idFrontPhoto;
        }

        public BaseDesc getIdBackPhoto() {
            return idBackPhoto;
        }

        public BaseDesc getPersonalPhoto() {
            return personalPhoto;
        }

        public BaseDesc getTinNumber() {
            return tinNumber;
        }

        /**
         * One field's rule: the pattern its input must match, the message shown when it does
         * not, and the value (with its display text) filled in beforehand.
         */
        public static class BaseDesc {
            /**
             * All four strings start as null. Only value and display have setters, so desc and
             * pattern hold only what the reply itself carried.
             */
            private String desc;
            private String pattern;
            private String value;
            private String display;

            public String getDesc() {
                return desc;
            }

            public String getPattern() {
                return pattern;
            }

            public String getValue() {
                return value;
            }

            /**
             * Sets the prefilled value alone. display is a separate field with its own setter, so
             * a caller that changes the value should also set the text shown for it, or the two
             * disagree.
             */
            public void setValue(String value) {
                this.value = value;
            }

            public String getDisplay() {
                return display;
            }

            public void setDisplay(String display) {
                this.display = display;
            }
        }
    }
}
