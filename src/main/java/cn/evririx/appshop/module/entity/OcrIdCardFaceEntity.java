/*
 * Holds the front-side result of an ID card recognition response: name, sex, nationality, birth,
 * address, number, an isFake value and file metadata in FaceFile. Every field is a string,
 * including birth and isFake, so callers must parse or compare them themselves. Only getters
 * exist, and nothing in the class assigns the fields, so any of them may be null.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class OcrIdCardFaceEntity extends BaseResponseEntity {
    private OcrIdCardFaceData data;

    public OcrIdCardFaceData getData() {
        return data;
    }

    public static class OcrIdCardFaceData {
        private String address;
        private String birth;
        private FaceFile file;
        private String isFake;
        private String name;
        private String nationality;
        private String num;
        private String sex;

        public String getAddress() {
            return address;
        }

        public String getBirth() {
            return birth;
        }

        public FaceFile getFile() {
            return file;
        }

        public String getIsFake() {
            return isFake;
        }

        public String getName() {
            return name;
        }

        public String getNationality() {
            return nationality;
        }

        public String getNum() {
            return num;
        }

        public String getSex() {
            return sex;
        }
    }

    public static class FaceFile {
        public String ext;
        public String fileSize;
        public String name;
        public String saveUrl;
        public String url;
    }
}
