/*
 * Builds the server-side account state that tests of the money screens need, by calling the app's
 * NetService directly and blocking on each reply. The steps depend on each other. approvedLoan
 * begins with realName, and loanToRepay needs approvedLoan and bindCard before it can withdraw, so
 * the order inside each method must be kept. The card's SMS code is read from the test server
 * reached through AppHost.
 */
package cn.evririx.appshop.me;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.http.net.NetService;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Server-side state the money screens need, made through the app's own client the way the auth
 * screens send it (real name, face, loan request, profile, contacts, card, withdrawal).
 */
final class Accounts {
    static final String NAME = "张三";

    private Accounts() {
    }

    private static NetService net() {
        return NetManager.getNetService();
    }


    /** A 19-digit debit card number that passes the Luhn check, unique to the mobile. */
    static String cardNumber(String mobile) {
        // For an 11-digit mobile the body has 6 + 3 + 9 = 18 digits, so the check digit makes 19;
        // a shorter mobile gives a shorter number.
        String body = "622848" + "000" + mobile.substring(2);
        int sum = 0;
        // Doubling starts at the body's rightmost digit because, once the check digit is appended,
        // those digits sit in the places the Luhn sum doubles; a doubled digit above 9 has 9 taken
        // off.
        for (int i = 0; i < body.length(); i++) {
            int d = body.charAt(body.length() - 1 - i) - '0';
            if (i % 2 == 0) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        // The outer % 10 turns a sum ending in 0 into check digit 0 rather than 10. For mobile
        // 13600000001 the body is 622848000600000001, the sum is 35 and the check digit is 5.
        return body + (10 - sum % 10) % 10;
    }

    /** Real name through the channel-2 identity + loan page (authLoanInfoV3, RSA body). */
    static void realName(String mobile) {
        net().authLoanInfo(NAME, AppHost.idNumber(mobile, "19880808"), "5000", "3", "1", null, null, null, null, "1", null, null,
                null, "北京市", null, 2).blockingFirst();
    }

    /** Real name, face, loan request, profile, contacts and the finish step: the application is approved. */
    static void approvedLoan(String mobile) {
        realName(mobile);
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
        // The face image is uploaded first because compareFaceV2 takes the URL the upload returns.
        String face = net().uploadFile(MultipartBody.Part.createFormData("file", "face.png",
                RequestBody.create(png, MediaType.get("image/png")))).blockingFirst().getData().getUrl();
        net().compareFaceV2(face).blockingFirst();
        net().authLoanInfoV5("5000", "3", "1", null, null, null, null, "1", null, null, null, "北京市", 1101,
                116.4, 39.9, null, null).blockingFirst();
        net().authUserBaseV3("2", "1", "3", null, null, null, 1, 11, "北京市", 1101, "北京市", "朝阳区一号院",
                null, null, null, 0).blockingFirst();
        net().authContactsV3("[{\"name\":\"李四\",\"phone\":\"13900000001\",\"relation\":\"父母\"},"
                + "{\"name\":\"王五\",\"phone\":\"13900000002\",\"relation\":\"朋友\"}]", 2).blockingFirst();
        net().authComplementLoan(1101, "北京市", 116.4, 39.9, null).blockingFirst();
    }

    /** Binds the mobile's card (ICBC) with the SMS code the server sent to the reserved mobile. */
    static void bindCard(String mobile) {
        net().checkCard(cardNumber(mobile), "中国工商银行", "ICBC", mobile).blockingFirst();
        net().bindCard(cardNumber(mobile), "中国工商银行", "ICBC", mobile, AppHost.server().lastSmsCode(mobile)).blockingFirst();
    }

    /** An approved loan, withdrawn on its H5 page and paid out: it now waits to be repaid. */
    static void loanToRepay(String mobile) throws Exception {
        approvedLoan(mobile);
        bindCard(mobile);
        // withdraw answers with the URL of the withdrawal page, which the test posts to directly
        // with an empty body.
        String page = net().withdraw("").blockingFirst().getData();
        HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();   // the page's "确认提现" form
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(new byte[0]);
        }
        // Any answer other than 200 stops the setup here, so a failed withdrawal is not mistaken
        // for a later failure.
        if (c.getResponseCode() != 200) {
            throw new IllegalStateException("withdraw page: " + c.getResponseCode());
        }
        AppHost.server().advanceClock(11_000);   // the payout takes 10 s on the server
    }
}
