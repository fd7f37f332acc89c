/*
 * Read-only holder of one agreement's name, content and URL, exposed only through getters.
 */
package cn.evririx.appshop.module.entity;

public class AgreementEntity {
    private String contractContent;
    private String contractName;
    private String contractUrl;

    public String getContractContent() {
        return contractContent;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractUrl() {
        return contractUrl;
    }
}
