/*
 * Holds the back-side result of an ID card recognition response: an issue field, start and end
 * dates, an isFake value and a BackFile with file metadata (extension, size, name and two URLs).
 * Every value stays the raw string held in the field, and nothing here parses the dates or the
 * flag.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class OcrIdCardBackEntity extends BaseResponseEntity {
    private OcrIdCardBackData data;

    public OcrIdCardBackData getData() {
        return data;
    }

    public static class OcrIdCardBackData {
        private String endDate;
        private BackFile file;
        private String isFake;
        private String issue;
        private String startDate;

        public String getEndDate() {
            return endDate;
        }

        public BackFile getFile() {
            return file;
        }

        public String getIsFake() {
            return isFake;
        }

        public String getIssue() {
            return issue;
        }

        public String getStartDate() {
            return startDate;
        }
    }

    public static class BackFile {
        public String ext;
        public String fileSize;
        public String name;
        public String saveUrl;
        public String url;
    }
}
