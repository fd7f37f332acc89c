/*
 * Holds a response whose data is a list of operation entries, each with an image, a title, a link
 * URL and int codes for link type, load type and app page. Unlike most entities here it has
 * setData, so the list can be replaced after creation.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class OperateEntity extends BaseResponseEntity {
    private List<OperateData> data;

    public List<OperateData> getData() {
        return data;
    }

    public void setData(List<OperateData> data) {
        this.data = data;
    }

    public static class OperateData {
        public int appPage;
        public String imgUrl;
        public int linkType;
        public String linkUrl;
        public int loadType;
        public String title;
        /**
         * Starts as an empty string, so getProductId gives "" rather than null when nothing sets
         * it.
         */
        public String productId = "";

        public int getAppPage() {
            return appPage;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getLoadType() {
            return loadType;
        }

        public String getProductId() {
            return productId;
        }

        public String getTitle() {
            return title;
        }
    }
}
