/*
 * Response envelope carrying a flat list of region records; each has its own id and code plus its
 * parent's id and code, so a hierarchy can be rebuilt by matching them.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class AuthCityEntity extends BaseResponseEntity {
    private List<AuthCityData> data;

    public List<AuthCityData> getData() {
        return data;
    }
    public static class AuthCityData {
        public int id;
        public int parentId;
        public String localName;
        public String subLocalName;
        public String code;
        public String parentCode;
        public int regionGrade;
        public String regionPath;
    }
}
