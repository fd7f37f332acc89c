package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * Response of content/get: an agreement or notice text by pageType.
 */
public class ContentEntity extends BaseResponseEntity {

    private ContentData data;

    public ContentData getData() {
        return data;
    }

    public static class ContentData {

        private String name;     //标题
        private String content;  //内容（HTML/文本）

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
