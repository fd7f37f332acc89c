/*
 * Holds one recommended product: link, logo, id, name, tag list, and loan amount, count, period
 * and rate. Unlike the other responses here, its fields sit on the entity itself rather than under
 * a data field. Every field has both a getter and a setter, so instances can be built or changed
 * in code as well as read. Amount, period and rate are strings, so their formatting is kept
 * exactly as stored.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class RecommendItemEntity extends BaseResponseEntity {
    private String linkUrl;
    private String loanAmount;
    /**
     * A boxed Integer, so it may be null; ReviewResultEntity.Product holds the same field as a
     * String.
     */
    private Integer loanCount;
    private String loanPeriod;
    private String loanRate;
    private String logo;
    private String productId;
    private String productName;
    private List<String> productTagList;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public Integer getLoanCount() {
        return loanCount;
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

    public List<String> getProductTagList() {
        return productTagList;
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

    public void setProductTagList(List<String> productTagList) {
        this.productTagList = productTagList;
    }
}
