/*
 * Models one large-loan list item with its fields directly on the response class, with no nested
 * data object. Most fields have a getter and a setter. loanCountTxt, status and statusTxt have
 * getters only, so outside code cannot change them.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

/**
 * @describe 大额贷款 列表项 Entity
 */
public class LargeLoanItemEntity extends BaseResponseEntity {

    private String linkUrl;
    private String loanAmount;
    /**
     * An Integer rather than an int, so a missing count stays null, and unboxing it into an int
     * without a check throws NullPointerException.
     */
    private Integer loanCount;
    private String loanCountTxt;
    private String loanPeriod;
    private String loanRate;
    private String logo;
    private String productId;
    private String productName;
    private List<String> productTagList;
    /**
     * A primitive int with no setter, so it reads as 0 unless something sets it by reflection.
     */
    private int status;
    private String statusTxt;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public Integer getLoanCount() {
        return loanCount;
    }

    public String getLoanCountTxt() {
        return loanCountTxt;
    }

    public String getLoanPeriod() {
        return loanPeriod;
    }

    public String getLoanRate() {
        return loanRate;
    }

    public String getLogo() {
        return logo;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returns the stored list itself, so edits made through it change this item.
     */
    public List<String> getProductTagList() {
        return productTagList;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanCount(Integer loanCount) {
        this.loanCount = loanCount;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public void setLoanRate(String loanRate) {
        this.loanRate = loanRate;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Keeps the given list reference, so later changes to that list show here too.
     */
    public void setProductTagList(List<String> productTagList) {
        this.productTagList = productTagList;
    }
}
