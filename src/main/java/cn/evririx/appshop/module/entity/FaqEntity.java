/*
 * Maps an FAQ response: the base response wraps a data object whose list holds question-and-answer
 * pairs, and every level is read only through getters.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class FaqEntity extends BaseResponseEntity {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * The list has no default, so getList returns null until the field is filled, and it
         * returns the stored list itself, not a copy.
         */
        private List<FaqListItem> list;

        public List<FaqListItem> getList() {
            return list;
        }
    }

    public static class FaqListItem {
        private String answer;
        private String question;

        public String getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }
    }
}
