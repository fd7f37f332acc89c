/*
 * Holds a response whose data describes a stored file (extension, size, name, save URL and URL),
 * plus an updateType int.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class UpdateImgEntity extends BaseResponseEntity {
    private UpdateImgData data;
    /**
     * Sits beside data rather than inside it and is the only field with a setter, so code can set
     * it after the entity is built; it defaults to 0.
     */
    private int updateType;

    public UpdateImgData getData() {
        return data;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public static class UpdateImgData {
        private String ext;
        private String fileSize;
        private String name;
        private String saveUrl;
        private String url;

        public String getExt() {
            return ext;
        }

        public String getFileSize() {
            return fileSize;
        }

        public String getName() {
            return name;
        }

        public String getSaveUrl() {
            return saveUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
