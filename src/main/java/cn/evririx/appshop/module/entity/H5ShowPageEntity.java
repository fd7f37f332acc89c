/*
 * Maps a response whose data is a list of entries, each with an icon, a title, a link, the link's
 * type and a login flag.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class H5ShowPageEntity extends BaseResponseEntity {
    private List<H5ShowPageItem> data;

    public List<H5ShowPageItem> getData() {
        return data;
    }

    public static class H5ShowPageItem {
        /**
         * hasLogin is a boxed Integer and can be null, while linkType is a primitive that reads as
         * 0 when unset.
         */
        private Integer hasLogin;
        private String icon;
        private int linkType;
        private String linkUrl;
        private String title;

        public Integer getHasLogin() {
            return hasLogin;
        }

        public String getIcon() {
            return icon;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
