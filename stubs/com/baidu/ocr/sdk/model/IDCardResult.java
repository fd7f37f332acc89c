// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which is not served here: ID-card fields; the stand-in reads none, so each is null.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private Word name;
    private Word idNumber;
    private Word address;
    private Word ethnic;
    private Word signDate;
    private Word expiryDate;
    private Word issueAuthority;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getAddress() {
        return address;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }
}
