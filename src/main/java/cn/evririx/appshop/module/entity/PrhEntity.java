package cn.evririx.appshop.module.entity;

import java.util.List;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * Response of loan/prh/content/get: the agreements shown on the supplement page.
 */
public class PrhEntity extends BaseResponseEntity {

    private List<PrhData> data;

    public List<PrhData> getData() {
        return data;
    }

    public static class PrhData {
        private String name;     //协议名称
        private String linkUrl;  //协议地址

        public String getName() {
            return name;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
