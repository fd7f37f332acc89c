// Replacement backend server for the app (stand-in for the real backend, which can't be reached here): login, SMS codes, passwords, one-tap login, account, uploads, bank cards, wallet, coupons, feedback, AI answers, content and dictionaries.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;
import static backend.Store.*;

final class AccountApi {
    private final BackendServer srv;
    private final Store st;

    AccountApi(BackendServer srv) { this.srv = srv; this.st = srv.store; }

    private String mobile(Req r) {
        String mobile = r.need("mobile", "手机号");
        if (!isMobile(mobile)) throw bad("手机号格式不正确");
        return mobile;
    }

    private Map<String, Object> login(User u, int status) {
        return m("loginStatus", status, "token", st.issueToken(u), "userType", 0);
    }

    void register() {
        // --- login and account
        srv.on("POST", "h5SendCode", "R", r -> { st.sendSms("login", mobile(r)); return null; });

        srv.on("POST", "checkVerifyCode", "R", r -> {
            st.checkSms("login", mobile(r), r.need("verifyCode", "验证码"), false);
            return null;
        });

        srv.on("POST", "mobileLogin", "R", r -> {
            String scene = r.need("scene", "登录场景"), mobile = mobile(r);
            User u = st.users.get(mobile);
            switch (scene) {
                case "MOBILE_VERIFY_LOGIN" -> {
                    st.checkSms("login", mobile, r.need("verifyCode", "验证码"), true);
                    if (u == null) return login(st.register(mobile), 2);     // new user -> home
                    return login(u, u.pwdHash != null ? 1 : 3);              // 3 -> set a password
                }
                case "PASSWORD_SIMPLE_LOGIN" -> {                             // probe only: no token
                    if (u == null) throw fail("1010", "该手机号未注册，请使用验证码登录");
                    return m("loginStatus", u.pwdHash != null ? 1 : 3, "userType", 0);
                }
                case "MOBILE_LOGIN" -> {                                      // one-tap, after initMobile
                    Long exp = st.oneTap.remove(mobile);
                    if (exp == null || exp < st.now()) throw fail("1015", "一键登录已失效，请使用其他方式登录");
                    if (u == null) return login(st.register(mobile), 2);
                    return login(u, 1);
                }
                default -> throw bad("不支持的登录场景");
            }
        });

        srv.on("POST", "passwordLogin", "R", r -> {
            String mobile = mobile(r), pwd = r.need("password", "密码");
            User u = st.users.get(mobile);
            if (u == null) throw fail("1010", "该手机号未注册，请使用验证码登录");
            if (u.pwdHash == null) throw fail("1012", "尚未设置密码，请使用验证码登录");
            if (u.lockedUntil > st.now()) throw fail("1014", "密码错误次数过多，请" + ((u.lockedUntil - st.now()) / 60000 + 1) + "分钟后再试或使用验证码登录");
            if (!hash(u.pwdSalt, pwd).equals(u.pwdHash)) {
                if (++u.pwdFails >= 5) { u.lockedUntil = st.now() + 15 * 60_000L; u.pwdFails = 0; throw fail("1014", "密码错误次数过多，账号已锁定15分钟"); }
                throw fail("1013", "密码错误，还可尝试" + (5 - u.pwdFails) + "次");
            }
            u.pwdFails = 0;
            return login(u, 1);
        });

        srv.on("POST", "settingPassword", "RU", r -> {
            String mobile = mobile(r), pwd = r.need("password", "密码"), confirm = r.need("confirmPassword", "确认密码");
            if (!mobile.equals(r.u().mobile)) throw fail("403", "只能为当前登录的手机号设置密码");
            if (!pwd.equalsIgnoreCase(confirm)) throw bad("两次输入的密码不一致");
            if (!pwd.matches("[0-9a-fA-F]{32}")) throw bad("密码格式错误");
            byte[] salt = new byte[8];
            st.rnd.nextBytes(salt);
            r.u().pwdSalt = java.util.HexFormat.of().formatHex(salt);
            r.u().pwdHash = hash(r.u().pwdSalt, pwd);
            r.u().pwdFails = 0;
            r.u().lockedUntil = 0;
            st.event("password", r.u(), r.s("scene"));
            return m("token", r.token);
        });

        // One-tap login: the stand-in SDK hands the app token = Base64("onetap:" + mobile).
        srv.on("POST", "initMobile", "R", r -> {
            String token = r.s("token"), mobile = null;
            if (token != null) {
                try {
                    String plain = new String(Base64.getMimeDecoder().decode(token.replace('-', '+').replace('_', '/')), StandardCharsets.UTF_8);
                    if (plain.startsWith("onetap:")) mobile = plain.substring(7).trim();
                } catch (IllegalArgumentException ignored) { }
            }
            if (!isMobile(mobile)) throw fail("1015", "本机号码校验失败，请使用其他方式登录");
            st.oneTap.put(mobile, st.now() + st.cfgInt("oneTapTtlSeconds") * 1000L);
            return m("hasLoadMobile", 1, "mobile", mobile);
        });

        srv.on("POST", "cancellation", "U", r -> {
            Application a = st.latest(r.u());
            if (a != null && (a.status == Status.LOANING || a.status == Status.REPAYING)) throw fail("409", "您有未结清的借款，暂不能注销账号");
            st.deleteUser(r.u());
            return "账号已注销";
        });

        srv.on("POST", "user/binding/deviceToken", "U", r -> {
            int status = r.i("bindingStatus", 0);
            if (status != 1 && status != 2) throw bad("bindingStatus取值错误");
            r.u().deviceToken = status == 2 ? r.need("deviceToken", "deviceToken") : null;
            r.u().bindingStatus = status;
            return null;
        });

        // ApiService: the one endpoint whose envelope is BaseResponse {code:int, msg, time, data}.
        srv.on("GET", "loginDefaultConfig", "", r -> Raw.json(m("code", 200, "msg", "success",
                "time", ts(st.now()), "data", m("registerAward", st.cfgMoney("registerAward").signum() > 0
                        ? "注册即送" + str(st.config, "registerAward") + "元奖励" : null))));

        srv.on("POST", "app/version/getAppVersion", "", r -> {
            JsonObject v = st.config.getAsJsonObject("version");
            String app = r.need("app_version", "版本号"), latest = str(v, "latest");
            int flag = compareVersion(app, latest) >= 0 ? 3 : compareVersion(app, str(v, "minSupported")) < 0 ? 1 : 2;
            return m("forceUpdateFlag", flag, "isGray", n(v, "isGray"), "version", latest,
                    "content", str(v, "content"), "latestApkUrl", srv.url(str(v, "apkUrl")));
        });

        srv.on("GET", "user/getUserInfo", "U", r -> m("userImg", srv.url("static/avatar_" + r.u().id + ".png"), "mobile", r.u().mobile,
                "kfWeChatId", str(st.config, "kfWeChatId"), "onlineServiceImg", srv.url(str(st.config, "onlineServiceImg")),
                "onlineServiceUrl", st.config.get("onlineServiceUrl").isJsonNull() ? null : srv.url(str(st.config, "onlineServiceUrl")),
                "bottomJumpUrl", srv.url("h5/page/credit"), "popUpJumpUrl", srv.url("h5/page/invite")));

        // --- content, dictionaries, regions
        srv.on("POST", "content/get", "", r -> {
            JsonObject p = st.contentPage(r.need("pageType", "pageType"));
            if (p == null) throw fail("404", "内容不存在");
            return m("name", str(p, "name"), "content", str(p, "content"));
        });

        srv.on("GET", "regions/{id}/children", "", r -> {
            int id = r.i("id", -1);
            JsonArray src;
            if (id == 0) src = st.regions;
            else if (st.province(id) != null) src = st.province(id).getAsJsonArray("cities");
            else if (st.city(id) != null) src = new JsonArray();
            else throw fail("404", "地区不存在");
            List<Object> out = new ArrayList<>();
            JsonObject parent = id == 0 ? null : st.province(id);
            for (JsonElement e : src) {
                JsonObject o = e.getAsJsonObject();
                out.add(m("id", n(o, "id"), "parentId", id, "localName", str(o, "name"), "code", str(o, "code"),
                        "parentCode", parent == null ? "0" : str(parent, "code"), "regionGrade", id == 0 ? 1 : 2));
            }
            return out;
        });

        srv.on("GET", "common/showPage/{page}", "O", r -> {
            JsonElement e = st.cfg("showPages").getAsJsonObject().get(r.need("page", "page"));
            JsonArray out = new JsonArray();
            if (e != null) for (JsonElement x : e.getAsJsonArray()) if (r.u() != null || n(x.getAsJsonObject(), "hasLogin") == 2) out.add(x);   // 2: no login needed (H5LinearLayout)
            return out;
        });

        srv.on("GET", "user/getAuthBaseData", "U", r -> st.dicts.getAsJsonObject("authBase"));
        srv.on("GET", "common/getContactRelationDict", "", r -> st.dicts.getAsJsonObject("contactRelation"));

        // --- uploads and files
        srv.on("POST", "upload/uploadFile", "U", r -> {
            Upload f = r.upload;
            if (f == null || f.data.length == 0) throw bad("请选择要上传的文件");
            if (f.data.length > 10 * 1024 * 1024) throw bad("文件不能超过10MB");
            f.ext = sniff(f.data, f.name);
            f.type = switch (f.ext) { case "jpg" -> "image/jpeg"; case "png" -> "image/png"; case "gif" -> "image/gif"; case "webp" -> "image/webp"; default -> "application/octet-stream"; };
            f.id = Long.toString(st.next(), 36) + Integer.toHexString(st.rnd.nextInt(0x10000));
            f.owner = r.u().id;
            f.at = st.now();
            st.files.put(f.id, f);
            String url = srv.url("files/" + f.id + "." + f.ext);
            return m("url", url, "saveUrl", url, "name", f.name, "ext", f.ext, "fileSize", String.valueOf(f.data.length));
        });

        srv.on("GET", "files/{name}", "", r -> {
            String name = r.vars.get("name");
            Upload f = st.files.get(name.contains(".") ? name.substring(0, name.indexOf('.')) : name);
            if (f == null) return new Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return new Raw(200, f.type, f.data);
        });

        srv.on("GET", "static/{name}", "", r -> png(r.vars.get("name")));

        // --- H5 pages
        srv.on("GET", "protocol", "", r -> {
            JsonObject p = st.contentPage(r.s("pageType"));
            if (p == null) return Raw.html("页面不存在", "<p>未找到该协议。</p>");
            return Raw.html(str(p, "name"), paragraphs(str(p, "content")));
        });

        srv.on("GET", "h5/page/{key}", "", r -> {
            JsonElement p = st.content.getAsJsonObject("h5").get(r.vars.get("key"));
            if (p == null) return Raw.html("页面不存在", "<p>未找到该页面。</p>");
            return Raw.html(str(p.getAsJsonObject(), "name"), paragraphs(str(p.getAsJsonObject(), "content")));
        });

        // --- bank cards
        JsonArray banks = st.dicts.getAsJsonArray("banks");
        srv.on("GET", "loan/api/card/list", "U", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement b : banks) list.add(m("payCardBank", str(b.getAsJsonObject(), "bankName"), "payBankCode", str(b.getAsJsonObject(), "bankCode")));
            return m("list", list);
        });

        srv.on("POST", "loanMarket/api/getBankDictList", "U", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement b : banks) {
                JsonObject o = b.getAsJsonObject();
                list.add(m("bankCode", str(o, "bankCode"), "bankName", str(o, "bankName"),
                        "icon", srv.url("static/bank_" + str(o, "bankCode") + ".png"), "allowBind", 1));
            }
            return list;
        });

        srv.on("POST", "loan/api/bindCard/check", "U", r -> {
            prepareCard(r.u(), "bindCard", r.s("payCardNo"), r.s("payBankCode"), r.s("cardReseRveMobile"));
            return m("needVerify", 1);
        });

        srv.on("POST", "loan/api/bindCard", "U", r -> {
            Card c = pending(r.u(), "bindCard");
            if (!c.cardNo.equals(digits(r.s("payCardNo"))) || !c.mobile.equals(r.s("cardReseRveMobile")) || !c.bankCode.equals(r.s("payBankCode")))
                throw bad("银行卡信息与获取验证码时不一致，请重新获取验证码");
            return bind(r.u(), c, r.need("smsCode", "验证码"));
        });

        srv.on("POST", "loanMarket/api/getBindCardUserInfo", "U", r -> {
            if (r.u().idCard == null) throw fail("409", "请先完成实名认证");
            return m("mobile", r.u().mobile, "userName", r.u().idCard.name);
        });

        srv.on("POST", "loanMarket/api/checkDebitCard", "U", r -> {
            prepareCard(r.u(), "debit", r.s("cardNo"), r.s("bankCode"), r.s("cardMobile"));
            return null;
        });

        srv.on("POST", "loanMarket/api/bindDebitCard", "U", r -> bind(r.u(), pending(r.u(), "debit"), r.need("smsCode", "验证码")));

        srv.on("POST", "loanMarket/api/getUserCardList", "U", r -> {
            List<Object> list = new ArrayList<>();
            for (Card c : r.u().cards)
                list.add(m("id", c.id, "bankCode", c.bankCode, "bankName", c.bankName, "cardNo", maskCard(c.cardNo),
                        "cardTypeTxt", "储蓄卡", "icon", srv.url("static/bank_" + c.bankCode + ".png")));
            return list;
        });

        // --- wallet and coupons
        srv.on("GET", "account/api/myAccount", "U", r -> {
            User u = r.u();
            LocalDate today = LocalDate.now(ZONE);
            BigDecimal todayIn = BigDecimal.ZERO, yesterdayIn = BigDecimal.ZERO, withdrawn = BigDecimal.ZERO;
            for (Entry e : u.ledger) {
                LocalDate d = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(e.at()), ZONE);
                if (e.amount().signum() < 0) withdrawn = withdrawn.subtract(e.amount());
                else if (d.equals(today)) todayIn = todayIn.add(e.amount());
                else if (d.equals(today.minusDays(1))) yesterdayIn = yesterdayIn.add(e.amount());
            }
            BigDecimal balance = st.balance(u), min = st.cfgMoney("minWithdraw");
            BigDecimal diff = todayIn.subtract(yesterdayIn);
            return m("amount", money(balance), "toDayAmount", money(todayIn),
                    "compareYesterday", (diff.signum() >= 0 ? "+" : "") + money(diff), "sumWithdraw", money(withdrawn),
                    "withdrawalAmount", money(min), "bannerList", st.cfg("banners"));
        });

        srv.on("GET", "account/api/userAccountLog", "U", r -> {
            List<Entry> all = new ArrayList<>(r.u().ledger);
            java.util.Collections.reverse(all);
            return page(all, r.i("pageNum", 1), r.i("pageSize", 20), e -> m("amount", money(e.amount()),   // the app adds the "+"
                    "createTime", ts(e.at()), "remark", e.remark()));
        });

        srv.on("GET", "account/api/isWithdraw", "U", r -> st.balance(r.u()).compareTo(st.cfgMoney("minWithdraw")) >= 0 && !r.u().cards.isEmpty());

        srv.on("POST", "coupon/couponList", "U", r -> {
            int status = r.i("couponStatus", 1);
            if (status != 1 && status != 2) throw bad("couponStatus取值错误");
            List<Coupon> list = new ArrayList<>();
            for (Coupon c : r.u().coupons) if (((!c.used() && c.endAt() > st.now()) ? 1 : 2) == status) list.add(c);
            return page(list, r.i("pageNum", 1), r.i("pageSize", 20), c -> m("name", c.name(), "couponType", c.type(), "explain", c.explain(),
                    "endTime", ts(c.endAt()), "status", status));
        });

        // --- feedback
        srv.on("POST", "consult/add", "U", r -> {
            String content = r.need("content", "反馈内容"), contact = r.need("mobile", "联系方式"), file = r.s("filePath");
            if (content.length() > 500) throw bad("反馈内容不能超过500字");
            if (!isMobile(contact) && !contact.matches("[\\w.@-]{5,40}")) throw bad("联系方式格式不正确");
            if (file != null && st.ownFile(r.u(), file) == null) throw bad("附件无效，请重新上传");
            Consult c = new Consult();
            c.id = st.next(); c.userId = r.u().id; c.mobile = contact; c.content = content; c.filePath = file; c.at = st.now();
            String answer = faqAnswer(content);   // questions the FAQ covers get an immediate reply
            if (answer != null) { c.reply = answer; c.replyAt = st.now(); }
            st.consults.add(c);
            return null;
        });

        srv.on("POST", "consult/list", "U", r -> {
            List<Consult> mine = new ArrayList<>();
            for (Consult c : st.consults) if (c.userId == r.u().id) mine.add(0, c);
            return page(mine, r.i("pageNum", 1), r.i("pageSize", 20), c -> m("id", c.id, "content", c.content, "createTime", ts(c.at),
                    "filePath", c.filePath, "status", c.reply != null ? 1 : 0, "statusTxt", c.reply != null ? "已回复" : "处理中"));
        });

        srv.on("GET", "consult/detail/{id}", "U", r -> {
            for (Consult c : st.consults) {
                if (String.valueOf(c.id).equals(r.vars.get("id")) && c.userId == r.u().id)
                    return m("id", c.id, "content", c.content, "createTime", ts(c.at), "filePath", c.filePath, "mobile", c.mobile,
                            "userId", String.valueOf(c.userId), "userName", maskMobile(r.u().mobile), "userImg", srv.url("static/avatar_" + c.userId + ".png"),
                            "status", c.reply != null ? 1 : 0, "statusTxt", c.reply != null ? "已回复" : "处理中", "replyContent", c.reply,
                            "replyTime", ts(c.replyAt), "replyUserName", c.reply != null ? "智能客服" : null);
            }
            throw fail("404", "反馈记录不存在");
        });

        // --- AI customer service
        srv.on("POST", "customer/api/query", "O", r -> {
            String q = r.s("question");   // none: the assistant's opening greeting (AiServiceActivity asks with null on open)
            int best = q == null ? -1 : bestFaq(q);
            Map<String, Object> reply;
            if (q == null) reply = m("replyMsg", "您好，我是您的智能助理，请在下方选择或输入您的问题", "replyType", 1);
            else if (best >= 0) reply = m("replyMsg", str(st.faq.get(best).getAsJsonObject(), "a"), "replyType", 1);
            else if (q.contains("人工") || q.contains("客服")) reply = m("replyMsg", "正在为您转接人工客服，您也可以拨打客服电话", "replyType", 3);
            else reply = m("replyMsg", "抱歉，暂时没有找到与“" + q + "”相关的答案，您可以换个问法或咨询人工客服", "replyType", 2);
            List<List<String>> groups = new ArrayList<>();
            List<String> cur = new ArrayList<>();
            for (int i = 0; i < st.faq.size(); i++) {
                if (i == best) continue;
                cur.add(str(st.faq.get(i).getAsJsonObject(), "q"));
                if (cur.size() == 3) { groups.add(cur); cur = new ArrayList<>(); }
            }
            if (!cur.isEmpty() || groups.isEmpty()) groups.add(cur);
            return m("replyMsg", reply, "recommendList", groups);
        });
    }

    // --- helpers

    static int compareVersion(String a, String b) {
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static String sniff(byte[] d, String name) {
        if (d.length > 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return "jpg";
        if (d.length > 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "png";
        if (d.length > 6 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "gif";
        if (d.length > 12 && d[0] == 'R' && d[1] == 'I' && d[8] == 'W' && d[9] == 'E') return "webp";
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String ext = dot < 0 ? "bin" : name.substring(dot + 1).toLowerCase();
        return ext.matches("[a-z0-9]{1,5}") ? ext : "bin";
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("[\\s-]", ""); }

    static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** Validates a card, remembers it as pending and sends an SMS code to the reserved mobile. */
    private void prepareCard(User u, String purpose, String cardNo, String bankCode, String mobile) {
        if (u.idCard == null) throw fail("409", "请先完成实名认证");
        String no = digits(cardNo);
        if (!no.matches("\\d{16,19}") || !luhn(no)) throw bad("银行卡号不正确");
        JsonObject bank = null;
        for (JsonElement b : st.dicts.getAsJsonArray("banks")) if (str(b.getAsJsonObject(), "bankCode").equals(bankCode)) bank = b.getAsJsonObject();
        if (bank == null) throw bad("暂不支持该银行");
        if (!isMobile(mobile)) throw bad("预留手机号格式不正确");
        for (Card c : u.cards) if (c.cardNo.equals(no)) throw fail("409", "该银行卡已绑定");
        st.sendSms("card", mobile);
        Card c = new Card();
        c.cardNo = no; c.bankCode = bankCode; c.bankName = str(bank, "bankName"); c.mobile = mobile; c.purpose = purpose;
        u.pending = c;
    }

    private Card pending(User u, String purpose) {
        if (u.pending == null || !purpose.equals(u.pending.purpose)) throw fail("409", "请先获取验证码");
        return u.pending;
    }

    private Object bind(User u, Card c, String code) {
        st.checkSms("card", c.mobile, code, true);
        for (Card x : u.cards) if (x.cardNo.equals(c.cardNo)) throw fail("409", "该银行卡已绑定");
        c.id = (int) st.next(); c.at = st.now(); c.purpose = null;
        u.cards.add(c);
        u.pending = null;
        st.event("bindCard", u, maskCard(c.cardNo));
        return null;
    }

    /** Index of the FAQ entry that best matches the text (keyword overlap), or -1. */
    int bestFaq(String text) {
        int best = -1, bestScore = 0;
        for (int i = 0; i < st.faq.size(); i++) {
            JsonObject f = st.faq.get(i).getAsJsonObject();
            int score = text.trim().equals(str(f, "q")) ? 100 : 0;
            for (JsonElement k : f.getAsJsonArray("keywords")) if (text.contains(k.getAsString())) score += k.getAsString().length();
            if (score > bestScore) { best = i; bestScore = score; }
        }
        return bestScore >= 2 ? best : -1;
    }

    String faqAnswer(String text) { int i = bestFaq(text); return i < 0 ? null : str(st.faq.get(i).getAsJsonObject(), "a"); }
}
