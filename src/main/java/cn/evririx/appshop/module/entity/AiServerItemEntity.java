/*
 * One entry of a question-and-answer list: a flag tells whether it is a question, and the Question
 * text or the AiServerData answer is held alongside it.
 */
package cn.evririx.appshop.module.entity;

public class AiServerItemEntity {
    private boolean isQuestion;
    private Question question;
    private AiServerEntity.AiServerData answer;

    public Question getQuestion() {
        return question;
    }

    public AiServerEntity.AiServerData getAnswer() {
        return answer;
    }

    public boolean isQuestion() {
        return isQuestion;
    }

    public void setAnswer(AiServerEntity.AiServerData answer) {
        this.answer = answer;
    }

    /**
     * Takes a boolean and sets only the isQuestion flag; the Question object is stored by
     * setQuestionData, and nothing here keeps the two consistent.
     */
    public void setQuestion(boolean question) {
        isQuestion = question;
    }

    public void setQuestionData(Question question) {
        this.question = question;
    }

    public static class Question {
        public Question(String msg){
            this.msg=msg;
        }
        private String msg;

        public Question() {
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
