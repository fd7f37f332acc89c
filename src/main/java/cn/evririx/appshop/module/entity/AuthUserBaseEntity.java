/*
 * Wraps a reply whose data holds three string arrays; the fields are private with no setters, so
 * they are only filled from outside this code.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class AuthUserBaseEntity extends BaseResponseEntity {
    private AuthUserBaseData data;

    public AuthUserBaseData getData() {
        return data;
    }

    /**
     * Each getter returns its array itself, not a copy, so changes made by a caller show up in
     * later reads.
     */
    public static class AuthUserBaseData {
        private String[] assets;
        private String[] credits;
        private String[] professions;

        public String[] getAssets() {
            return assets;
        }

        public String[] getCredits() {
            return credits;
        }

        public String[] getProfessions() {
            return professions;
        }
    }
}
