/*
 * Maps a credit-increase response. Data carries an amount and its tip, a completion flag, a
 * progress value and tip, credit and invite URLs, an array of recommendation cards and a list of
 * home-screen products. Unlike most response types here it has setters, so instances can be built
 * or adjusted by hand, though productList has no setter. Each Recommend card holds a title, an
 * amount, a rate tip and button text.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class IncreaseCardEntity extends BaseResponseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole Data object; passing null makes getData return null.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String amount;
        private String amountTip;
        /**
         * isFinishSupplement and progressValue are boxed Integers, so they stay null when unset,
         * and unboxing them into an int then throws.
         */
        private Integer isFinishSupplement;
        private Integer progressValue;
        private String progressTip;
        private String creditUrl;
        private String inviteUrl;
        /**
         * recommendList is an array while productList is a List; getRecommendList returns the
         * stored array itself, so writing into it changes this object.
         */
        private Recommend[] recommendList;
        private List<HomeV2Entity.Product> productList;

        public String getAmount() {
            return amount;
        }

        public String getAmountTip() {
            return amountTip;
        }

        public Integer getIsFinishSupplement() {
            return isFinishSupplement;
        }

        public Integer getProgressValue() {
            return progressValue;
        }

        public String getProgressTip() {
            return progressTip;
        }

        public String getCreditUrl() {
            return creditUrl;
        }

        public String getInviteUrl() {
            return inviteUrl;
        }

        public Recommend[] getRecommendList() {
            return recommendList;
        }

        /**
         * productList has no matching setter, so only code that fills the private field directly
         * can populate it.
         */
        public List<HomeV2Entity.Product> getProductList() {
            return productList;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountTip(String amountTip) {
            this.amountTip = amountTip;
        }

        public void setIsFinishSupplement(Integer isFinishSupplement) {
            this.isFinishSupplement = isFinishSupplement;
        }

        public void setProgressValue(Integer progressValue) {
            this.progressValue = progressValue;
        }

        public void setProgressTip(String progressTip) {
            this.progressTip = progressTip;
        }

        public void setCreditUrl(String creditUrl) {
            this.creditUrl = creditUrl;
        }

        public void setInviteUrl(String inviteUrl) {
            this.inviteUrl = inviteUrl;
        }

        /**
         * Stores the caller's array reference, so later changes the caller makes to that array
         * show through here.
         */
        public void setRecommendList(Recommend[] recommendList) {
            this.recommendList = recommendList;
        }

        /**
         * It is a static nested class, so a card can be created without a Data instance.
         */
        public static class Recommend {

            private String title;
            private String amount;
            private String rateTip;
            private String btnTip;

            public String getAmount() {
                return amount;
            }

            public String getBtnTip() {
                return btnTip;
            }

            public String getRateTip() {
                return rateTip;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setBtnTip(String btnTip) {
                this.btnTip = btnTip;
            }

            public void setRateTip(String rateTip) {
                this.rateTip = rateTip;
            }
        }
    }
}
