package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class AuthComplementEntity extends BaseResponseEntity {
    private AuthComplementData data;

    public AuthComplementData getData() {
        return data;
    }

    /**
     * Holds a long countDown, four primitive int flags for base, contact, face and ID-card steps,
     * a loan amount string and a list of question/answer pairs; unset flags read as 0, and
     * countDown holds values beyond int range.
     */
    public static class AuthComplementData {
        private long countDown;
        private int isAuthBase;
        private int isAuthContact;
        private int isAuthFace;
        private int isAuthIDCard;
        private String loanAmount;
        private List<Question> questionList;

        public long getCountDown() {
            return countDown;
        }

        public int getIsAuthBase() {
            return isAuthBase;
        }

        public int getIsAuthContact() {
            return isAuthContact;
        }

        public int getIsAuthFace() {
            return isAuthFace;
        }

        public int getIsAuthIDCard() {
            return isAuthIDCard;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public List<Question> getQuestionList() {
            return questionList;
        }
    }

    /**
     * One question and its answer text, both read-only; the list holding these may be null when
     * absent.
     */
    public static class Question {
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
