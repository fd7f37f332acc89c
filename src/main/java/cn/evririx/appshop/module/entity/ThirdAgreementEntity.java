/*
 * Plain holder for a list of AgreementEntity items plus company and product names; unlike most
 * entities here, it does not extend BaseResponseEntity.
 */
package cn.evririx.appshop.module.entity;

import java.util.List;

public class ThirdAgreementEntity {

    private List<AgreementEntity> agreements;
    private String companyName;
    private String productName;

    public List<AgreementEntity> getAgreements() {
        return agreements;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getProductName() {
        return productName;
    }
}
