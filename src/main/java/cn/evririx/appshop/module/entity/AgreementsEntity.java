/*
 * Groups a list of default AgreementEntity items with one ThirdAgreementEntity; either getter
 * returns null if that part was never filled.
 */
package cn.evririx.appshop.module.entity;

import java.util.List;

public class AgreementsEntity {
    private List<AgreementEntity> defaultAgreements;
    private ThirdAgreementEntity thirdAgreement;

    public List<AgreementEntity> getDefaultAgreements() {
        return defaultAgreements;
    }

    public ThirdAgreementEntity getThirdAgreement() {
        return thirdAgreement;
    }
}
