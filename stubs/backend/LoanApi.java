// Replacement backend server for the app (stand-in for the real backend, which can't be reached here): home and me pages, products, the credit/auth flow, loan applications and their H5 pages (product, withdraw, repay).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;
import static backend.Store.*;

final class LoanApi {
    private static final String[] ASSETS = {"socialSecurityType", "providentFundType", "houseType", "carType", "businessInsurance", "isBusinessOwners"};
    private final BackendServer srv;
    private final Store st;

    LoanApi(BackendServer srv) { this.srv = srv; this.st = srv.store; }

    // --- derived user state

    /** checkAuthStepV3 (channel 1): 1 ID card, 2 face, 6 loan info (V5 page), 4 supplement, 5 done. */
    int authStep(User u) {
        if (u.idCard == null) return 1;
        if (u.faceUrl == null) return 2;
        if (u.loan == null) return 6;
        return u.supplementDone ? 5 : 4;
    }

    /** checkAuthStepV3 (channel 2): 1 loan + identity page (authLoanInfoV3), 2 face, 4 supplement, 5 done. */
    int authStep2(User u) {
        if (u.idCard == null || u.loan == null) return 1;
        if (u.faceUrl == null) return 2;
        return u.supplementDone ? 5 : 4;
    }

    int stepsDone(User u) {
        return (u.idCard != null ? 1 : 0) + (u.faceUrl != null ? 1 : 0) + (u.loan != null ? 1 : 0) + (u.base != null ? 1 : 0) + (u.contacts != null ? 1 : 0);
    }

    private String loanField(User u, String k) {
        JsonElement e = u == null || u.loan == null ? null : u.loan.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    int assetCount(User u) { int n = 0; for (String a : ASSETS) if ("1".equals(loanField(u, a))) n++; return n; }

    /** Credit estimate (yuan): base + declared assets + credit record + income + completed profile; 1,000 steps, 200,000 cap. */
    long estimate(User u) {
        if (u == null) return st.config.get("estimate").getAsJsonObject().get("anonymous").getAsLong();
        long v = 10000 + 10000L * assetCount(u);
        String credit = loanField(u, "credit");
        if ("1".equals(credit)) v += 20000; else if ("4".equals(credit)) v += 5000; else if ("3".equals(credit)) v = 3000;
        if (u.base != null && u.base.has("monthIncome")) v += 5000L * (Math.max(1, n(u.base, "monthIncome")) - 1);
        if (u.supplementDone) v += 10000;
        return Math.min(200000, Math.max(1000, v / 1000 * 1000));
    }

    /** Estimated pass rate (%) from the same inputs. */
    int passRate(User u) {
        int r = 50 + 6 * assetCount(u) + (u.supplementDone ? 10 : 0);
        String credit = loanField(u, "credit");
        r += "1".equals(credit) ? 20 : "4".equals(credit) ? 5 : "2".equals(credit) ? -10 : "3".equals(credit) ? -30 : 0;
        return Math.max(5, Math.min(98, r));
    }

    static int age(String idNo) {
        LocalDate birth = LocalDate.parse(idNo.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        return java.time.Period.between(birth, LocalDate.now(ZONE)).getYears();
    }

    /** Home indexStatus: 0 anonymous, 1 not authenticated, 2 no loan, then from the latest application. */
    int homeStatus(User u) {
        if (u == null) return 0;
        Application a = st.latest(u);
        if (a == null) return u.idCard != null && u.faceUrl != null ? 2 : 1;
        if (a.status == Status.APPROVED && u.cards.isEmpty()) return 9;
        return a.status.home;
    }

    /** Products already applied to by the user. */
    private List<String> applied(User u) {
        List<String> ids = new ArrayList<>();
        if (u != null) for (Application a : st.appsOf(u)) if (a.productId != null) ids.add(a.productId);
        return ids;
    }

    private List<JsonObject> offer(User u, String cityId, String cityName, Integer showPage) {
        List<JsonObject> all = st.productsFor(cityId, cityName, showPage), fresh = new ArrayList<>();
        List<String> used = applied(u);
        for (JsonObject p : all) if (!used.contains(pid(p))) fresh.add(p);
        return fresh.isEmpty() ? all : fresh;
    }

    private List<Object> vos(List<JsonObject> ps) { List<Object> l = new ArrayList<>(); for (JsonObject p : ps) l.add(st.productVO(p)); return l; }

    private Map<String, Object> bottomGuide(User u) {
        int done = u == null ? 0 : stepsDone(u);
        return m("guideType", u == null ? 0 : 1, "currentProgress", done, "maxLimit", 5,
                "title", done < 5 ? "完成认证，最高可借" + yuan(estimate(u)) + "元" : "资料已完善，额度已激活",
                "linkUrl", "", "linkType", 3, "appPage", 1, "productId", "", "icon", srv.url("static/guide.png"));
    }

    private String city(Req r) { return r.s("cityId"); }

    /** Province and city names of the city the user last sent (its name, else the chosen city's id); "" where unknown. */
    private String[] place(User u) {
        for (boolean byName : new boolean[]{true, false})
            for (JsonElement pe : st.regions)
                for (JsonElement ce : pe.getAsJsonObject().getAsJsonArray("cities")) {
                    JsonObject c = ce.getAsJsonObject();
                    if (byName ? u.cityName != null && u.cityName.startsWith(str(c, "name").replace("市", "")) : String.valueOf(n(c, "id")).equals(u.cityId))
                        return new String[]{str(pe.getAsJsonObject(), "name"), str(c, "name")};
                }
        return new String[]{"", u.cityName == null ? "" : u.cityName};
    }

    // --- applications

    private Application create(User u, String source, long amount, int period, String purpose, String productHint, String cityId, String cityName) {
        Application cur = st.latest(u);
        if (cur != null && (cur.status == Status.APPROVED || cur.status == Status.LOANING || cur.status == Status.REPAYING))
            throw fail("409", "您有进行中的借款，请结清后再申请");
        Application a = cur != null && cur.status == Status.REVIEWING ? cur : new Application();
        a.productId = null;   // a reviewing application is re-matched, its old product not counting as "applied"
        JsonObject p = st.product(productHint);
        if (p == null || amount > num(p, "maxAmount") || amount < num(p, "minAmount")) {
            p = null;
            for (JsonObject c : offer(u, cityId, cityName, null))
                if (amount >= num(c, "minAmount") && amount <= num(c, "maxAmount")
                        && (p == null || c.get("annualRate").getAsDouble() < p.get("annualRate").getAsDouble())) p = c;   // cheapest that fits
        }
        if (a != cur) { a.id = "A" + st.next(); a.userId = u.id; a.at = st.now(); st.apps.add(a); }
        a.source = source; a.amount = amount; a.period = period; a.purpose = purpose;
        a.pushed = source.equals("authV5");   // V5 has no separate push step
        a.productId = p == null ? null : pid(p);
        a.jqbId = p != null && n(p, "apiReqType") == 2 ? "J" + st.next() : null;
        st.event("apply", u, m("applyId", a.id, "productId", a.productId, "amount", amount));
        if (a.productId == null) decide(u, a);
        else if (u.supplementDone) decide(u, a);
        return a;
    }

    /** Review: deterministic rules over the stored profile. */
    private void decide(User u, Application a) {
        if (a.status != Status.REVIEWING) return;
        String credit = loanField(u, "credit"), reason = null;
        int age = age(u.idCard.number);
        if (a.productId == null) reason = "暂无与您的借款需求匹配的产品";
        else if (age < 20 || age > 55) reason = "年龄不符合产品要求";
        else if ("3".equals(credit)) reason = "信用记录存在严重逾期";
        else if (u.base != null && "1".equals(str(u.base, "monthIncome")) && a.amount > 20000) reason = "收入与借款金额不匹配";
        a.decidedAt = st.now();
        if (reason != null) { a.status = Status.REJECTED; a.reason = reason; return; }
        a.status = Status.APPROVED;
        a.approved = Math.min(a.amount, Math.min(num(st.product(a.productId), "maxAmount"), Math.max(estimate(u), 1000)));
    }

    private Map<String, Object> agreements(JsonObject p) {
        List<Object> def = new ArrayList<>(), third = new ArrayList<>();
        for (String t : new String[]{"10", "9", "13"}) def.add(agreement(t, null));
        third.add(agreement("8", p));
        return m("defaultAgreements", def, "thirdAgreement", m("companyName", p == null ? "" : str(p, "company"),
                "productName", p == null ? "" : str(p, "productName"), "agreements", third));
    }

    private Map<String, Object> agreement(String type, JsonObject p) {
        JsonObject c = st.contentPage(type);
        String text = str(c, "content");
        if (p != null) text = text.replace("{company}", str(p, "company")).replace("{product}", str(p, "productName"));
        return m("contractName", "《" + str(c, "name") + "》", "contractContent", text, "contractUrl", srv.url("protocol?pageType=" + type));
    }

    /** LoanResultV2 / H5IncreaseLoan data for a fresh application. */
    private Map<String, Object> result(User u, Application a, boolean v4) {
        JsonObject p = st.product(a.productId);
        Map<String, Object> d = m("agreements", agreements(p), "applyId", a.id, "applyTime", ts(a.at), "productId", a.productId,
                "hasMatchSuccess", p == null ? 0 : 1, "apiReqType", p == null ? null : n(p, "apiReqType"),
                "jqbApplyId", a.jqbId, "jqbProductId", a.jqbId == null ? null : a.productId,
                "name", u.idCard.name, "idCard", maskId(u.idCard.number), "phone", maskMobile(u.mobile),
                "merchantName", p == null ? null : str(p, "company"), "isJump", p == null ? 0 : 1,
                "product", p == null ? null : st.productVO(p), "linkUrl", p == null ? null : st.link(a.productId));
        if (p != null && p.get("redirect").getAsBoolean()) d.put("redirectUrl", st.link(a.productId + "?applyId=" + a.id));
        if (v4) { d.put("isJumpSupplementPage", u.supplementDone ? 0 : 1); d.put("jumpPage", u.supplementDone ? 1 : 3); }
        else d.put("jumpPage", p == null ? 1 : u.supplementDone ? 1 : 3);
        return d;
    }

    private Map<String, Object> push(User u, Application a, String productId) {
        if (a.productId == null || !a.productId.equals(productId)) throw bad("申请与产品不匹配");
        if (a.status == Status.REJECTED) throw fail("409", "该申请未通过审核，无法推送");
        a.pushed = true;
        if (u.supplementDone) decide(u, a);
        st.event("push", u, a.id);
        return m("applyId", a.id, "hasPushSuccess", 1, "isJumpSupplementPage", u.supplementDone ? 0 : 1, "jumpPage", u.supplementDone ? 1 : 2);
    }

    /** Stores the loan request fields common to authLoanInfoV2 / V5 / V3; source null (V3, before the face check) only stores them. */
    private Application submitLoan(Req r, String source) {
        User u = r.u();
        if (u.idCard == null || (u.faceUrl == null && source != null)) throw fail("409", "请先完成身份认证和人脸识别");
        String amountText = r.need("loanAmount", "借款金额").replace(",", "");
        long amount;
        try { amount = new BigDecimal(amountText).longValue(); } catch (NumberFormatException e) { throw bad("借款金额格式错误"); }
        if (amount < 1000 || amount > 200000) throw bad("借款金额须在1,000到200,000元之间");
        String period = r.need("loanPeriod", "借款期限"), purpose = r.need("loanPurpose", "借款用途");
        if (!st.inDict(st.dict("loanAuth", "periodType"), period)) throw bad("借款期限无效");
        if (!st.inDict(st.dict("loanAuth", "purposeType"), purpose)) throw bad("借款用途无效");
        JsonObject loan = u.loan == null ? new JsonObject() : u.loan;
        storeAssets(r, loan);
        u.loan = put(loan, "amount", amount, "period", period, "purpose", purpose, "cityId", city(r), "cityName", r.s("gpsCityName"),
                "longitude", r.d("longitude"), "latitude", r.d("latitude"), "at", st.now());
        return source == null ? null : create(u, source, amount, Integer.parseInt(period), purpose, r.s("productId"), city(r), r.s("gpsCityName"));
    }

    private void storeAssets(Req r, JsonObject loan) {
        for (String a : ASSETS) {
            String v = r.s(a);
            if (v == null) continue;
            if (!v.equals("0") && !v.equals("1")) throw bad("资产信息取值错误: " + a);
            loan.addProperty(a, v);
        }
        String credit = r.s("credit");
        if (credit != null) {
            if (!st.inDict(st.dicts.getAsJsonObject("loanAuth").getAsJsonObject("credit").getAsJsonArray("types"), credit)) throw bad("信用情况取值错误");
            loan.addProperty("credit", credit);
        }
        String jd = r.s("jdIous");
        if (jd != null) {
            if (!jd.matches("\\d{1,7}(\\.\\d{1,2})?")) throw bad("白条额度格式错误");
            loan.addProperty("jdIous", jd);
        }
    }

    // --- validation helpers

    /** Name format, ID number (check digit, age), and that the number is neither a change of the user's own nor another user's. */
    private void checkIdentity(User u, String name, String no) {
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw bad("姓名格式不正确");
        if (!validIdNumber(no)) throw bad("身份证号码不正确");
        if (age(no) < 18) throw fail("409", "未满18周岁不能申请");
        if (u.idCard != null && !u.idCard.number.equals(no)) throw fail("409", "您已完成实名认证，不能更换身份证");
        for (User o : st.users.values()) if (o != u && o.idCard != null && o.idCard.number.equals(no)) throw fail("409", "该身份证已被其他账号认证");
    }

    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(id.charAt(17))) return false;
        try { return !LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE).isAfter(LocalDate.now(ZONE)); }
        catch (Exception e) { return false; }
    }

    /** End date of an ID-card validity period such as "20150101 - 20350101" or "2015.01.01-长期"; null = long-term/unknown. */
    static LocalDate periodEnd(String period) {
        if (period == null) return null;
        String[] parts = period.split("\\s*[-–至]\\s*(?=\\d|长期)");
        String end = parts[parts.length - 1].replaceAll("\\D", "");
        if (parts.length < 2 || end.length() != 8) return null;
        try { return LocalDate.parse(end, DateTimeFormatter.BASIC_ISO_DATE); } catch (Exception e) { return null; }
    }

    private String contactField(JsonObject c, String... keys) {
        for (String k : keys) for (Map.Entry<String, JsonElement> e : c.entrySet())
            if (e.getKey().toLowerCase().contains(k) && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isBlank()) return e.getValue().getAsString().trim();
        return null;
    }

    private boolean inRelations(String rel) {
        JsonObject d = st.dicts.getAsJsonObject("contactRelation");
        for (String g : new String[]{"emergencyContacts", "frequentContacts"})
            for (JsonElement e : d.getAsJsonArray(g)) if (str(e.getAsJsonObject(), "name").equals(rel) || String.valueOf(n(e.getAsJsonObject(), "id")).equals(rel)) return true;
        return false;
    }

    // --- routes

    void register() {
        // --- home / me
        srv.on("POST", "index/api/obtainIndexInfoV2", "O", r -> {
            User u = r.u();
            if (u != null && (city(r) != null || r.s("gpsCityName") != null)) { u.cityId = city(r); u.cityName = r.s("gpsCityName"); }
            int status = homeStatus(u);
            long est = estimate(u);
            Application a = u == null ? null : st.latest(u);
            List<JsonObject> offer = offer(u, city(r), r.s("gpsCityName"), null);
            JsonObject best = offer.isEmpty() ? null : offer.get(0);
            String rate = best == null ? "" : str(best, "annualRate") + "%起";
            JsonObject acquaint = st.cfg("acquaint").getAsJsonObject();
            Map<String, Object> d = m("indexStatus", status, "noticeList", st.config.get("notices"), "showProductListFlag", 1, "isShowVip", st.cfgInt("isShowVip"),
                    "productList", vos(offer), "creditMonitoringUrl", srv.url("h5/page/credit"), "bannerList", st.cfg("banners"),
                    "indexAcquaintVO", acquaint, "bottomGuideVO", bottomGuide(u), "serviceProvider", best == null ? null : str(best, "company"),
                    "loanInfoVO", m("info", List.of("最高可借" + yuan(est) + "元", "最长24期", "最快1分钟到账"), "money", yuan(est), "rate", rate, "term", "最长24个月"),
                    "defaultProductV2VO", m("topTitle", "最高可借(元)", "amount", yuan(est), "rateTipPrefix", "年化利率", "rateTip", rate,
                            "btnTip", status == 0 ? "登录查看额度" : status == 1 ? "立即认证" : "立即申请"));
            if (a != null) {
                JsonObject p = st.product(a.productId);
                String inst = p == null ? null : str(p, "company"), icon = p == null ? null : srv.url("static/product_" + a.productId + ".png");
                switch (status) {
                    case 3 -> d.put("indexProcessV2VO", m("icon", icon, "topTitle", "借款审核中", "amount", yuan(a.amount), "btnTip", "审核结果通知我",
                            "rateTipPrefix", "申请时间", "rateTip", ts(a.at), "loanInstitution", inst));
                    case 4 -> d.put("indexFailV2VO", m("topTitle", "很遗憾，审核未通过", "maxLoanMoney", yuan(est), "rateTipPrefix", "原因",
                            "rateTip", a.reason, "description", a.reason + "，可尝试其他产品", "btnTip", "有新额度通知我"));
                    case 5, 9 -> {
                        String expire = "请于" + day(a.decidedAt + 7 * 86400_000L) + "前提现";
                        d.put("auditPassV2VO", m("icon", icon, "topTitle", "恭喜，审核通过", "amount", yuan(a.approved), "expireTimeTip", expire, "btnTip", "立即提现", "loanInstitution", inst));
                        d.put("bindCardTipVO", m("topTitle", "审核通过，可借" + yuan(a.approved) + "元", "subTitle", "绑定银行卡后即可提现", "btnTip", "立即绑卡"));
                    }
                    case 8 -> d.put("loaningV2VO", m("icon", icon, "topTitle", "放款中", "amount", yuan(a.approved), "expireTimeTip", "预计" + ts(a.disburseAt) + "前到账",
                            "btnTip", "查看进度", "loanInstitution", inst));
                    case 6 -> d.put("repayV2VO", m("icon", icon, "topTitle", "待还金额(元)", "amount", money(st.repayTotal(a)),
                            "repayTip", "最近还款日 " + day(st.dueDate(a)), "btnTip", "立即还款", "applyId", a.id, "loanInstitution", inst,
                            "repayPlanUrl", srv.signedUrl("repay", a.id), "repayPlanDescription", "查看还款计划"));
                    case 7 -> d.put("restartProductV2VO", m("topTitle", "您的额度可再次使用", "amount", yuan(est), "rateTipPrefix", "年化利率", "rateTip", rate, "btnTip", "再借一笔"));
                    default -> { }
                }
            }
            return d;
        });

        srv.on("POST", "index/api/advertising", "U", r -> st.cfg("splashAd"));

        srv.on("POST", "index/api/loadPopupAdverts", "O", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.cfg("popups").getAsJsonArray()) {
                boolean authPopup = n(e.getAsJsonObject(), "appPage") == 1;
                if (!authPopup || r.u() == null || authStep(r.u()) != 5) out.add(e);
            }
            return out;
        });

        srv.on("GET", "user/index", "U", r -> {
            User u = r.u();
            Application a = st.latest(u);
            int coupons = 0;
            for (Coupon c : u.coupons) if (!c.used() && c.endAt() > st.now()) coupons++;
            List<JsonObject> offer = offer(u, null, null, null);
            return m("amount", money(st.balance(u)), "couponNumber", coupons, "bankNumber", u.cards.size(),
                    "loanDesc", a == null ? "暂无记录" : a.status.text, "bannerList", st.cfg("banners"), "bottomGuideVO", bottomGuide(u),
                    "recommendProduct", offer.isEmpty() ? null : st.productVO(offer.get(0)),
                    "defaultRecommendProduct", m("title", "预估额度(元)", "amount", yuan(estimate(u)), "rateTip", "完善资料可提额", "btnTip", "去提额"));
        });

        srv.on("GET", "user/pre/credit", "U", r -> m("amount", yuan(estimate(r.u())), "amountTile", "预估可借额度(元)", "topTitle", "您的预授信额度",
                "icon", srv.url("static/credit.png"), "bottomTitle", "额度以最终审批为准", "increaseTitle", "完善资料提升额度",
                "increaseSubTitle", "已完成" + stepsDone(r.u()) + "/5项", "tagList", List.of(m("title", "最快1分钟", "subTitle", "审批", "isLineThrough", 0),
                        m("title", str(st.config, "registerAward") + "元", "subTitle", "新人奖励", "isLineThrough", 0))));

        // --- products
        srv.on("POST", "product/api/obtainProductInfoV3", "O", r -> {
            List<JsonObject> list = st.productsFor(city(r), r.s("gpsCityName"), null);
            List<Object> rec = new ArrayList<>();
            for (JsonObject p : list.subList(0, Math.min(3, list.size())))
                rec.add(m("title", str(p, "productName"), "amount", yuan(num(p, "maxAmount")), "rateTip", "年化" + str(p, "annualRate") + "%", "btnTip", "立即申请"));
            return m("bannerList", st.cfg("banners"), "iconList", st.cfg("fastLoanIcons"), "recommendList", rec,
                    "productPageVO", page(list, r.i("pageNum", 1), r.i("pageSize", 10), st::productVO));
        });

        srv.on("POST", "product/api/apiObtainProductList", "O", r -> {
            List<JsonObject> list = st.productsFor(city(r), r.s("gpsCityName"), null);
            return m("bannerList", st.cfg("banners"), "recommendProduct", list.isEmpty() ? null : st.productVO(list.get(0)),
                    "bottomGuideVO", bottomGuide(r.u()), "productPageVO", page(list, r.i("pageNum", 1), r.i("pageSize", 10), st::productVO));
        });

        srv.on("POST", "product/api/recommend/list", "O", r ->
                page(offer(r.u(), null, null, r.i("showPage", 2)), r.i("pageNum", 1), r.i("pageSize", 10), st::productVO));

        srv.on("POST", "product/api/recommend/list/v2", "O", r -> m("iconList", st.cfg("fastLoanIcons"),
                "pageInfo", page(offer(r.u(), null, null, r.i("showPage", 2)), r.i("pageNum", 1), r.i("pageSize", 10), st::productVO)));

        srv.on("POST", "product/api/check", "U", r -> {
            JsonObject p = st.needProduct(r.need("productId", "产品ID"));
            for (Application a : st.appsOf(r.u()))
                if (pid(p).equals(a.productId) && a.status == Status.REJECTED && st.now() - a.decidedAt < 30L * 86400_000)
                    throw fail("409", "您近期在该产品的申请未通过，请30天后再试");
            st.event("check", r.u(), pid(p));
            return m("productId", pid(p), "linkUrl", st.link(pid(p)));
        });

        srv.on("POST", "product/api/apply/url", "O", r -> {
            List<JsonObject> l = offer(r.u(), null, null, r.i("showPage", 2));
            if (l.isEmpty()) throw fail("404", "暂无可申请的产品");
            String id = l.get(0).get("productId").getAsString();
            return m("id", id, "linkUrl", st.link(id));
        });

        srv.on("POST", "product/api/addLoanRecord", "O", r -> {
            st.needProduct(r.need("productId", "产品ID"));
            st.event("loanRecord", r.u(), m("productId", r.s("productId"), "showPage", r.s("showPage")));
            return null;
        });

        srv.on("POST", "product/api/three-seconds/browse", "O", r -> {
            st.needProduct(r.need("productId", "产品ID"));
            st.event("browse", r.u(), r.s("productId"));
            return null;
        });

        srv.on("POST", "loan/addMatchStayLog", "O", r -> {
            st.event("matchStay", r.u(), m("applyId", r.s("applyId"), "applySource", r.s("applySource"), "errorType", r.s("errorType"), "errorMsg", r.s("errorMsg")));
            return null;
        });

        srv.on("POST", "loan/statisticCallBackUrlData", "O", r -> {
            String applyId = r.s("applyId");
            if (r.u() != null && applyId != null) for (Application a : st.appsOf(r.u())) if (a.id.equals(applyId)) a.pushed = true;
            st.event("callbackUrl", r.u(), m("applyId", applyId, "productId", r.s("productId"), "redirectUrl", r.s("redirectUrl")));
            return null;
        });

        srv.on("GET", "product/api/quit/random", "O", r -> {
            List<JsonObject> l = offer(r.u(), null, null, null);
            l.removeIf(p -> pid(p).equals(r.s("productId")));
            return l.isEmpty() ? null : st.productVO(l.get(st.rnd.nextInt(l.size())));
        });

        srv.on("POST", "index/api/waitForPush", "U", r -> {
            int type = r.i("pushType", 0);
            JsonElement t = st.config.getAsJsonObject("pushTexts").get(String.valueOf(type));
            if (t == null) throw bad("pushType取值错误");
            r.u().subscriptions.add(type);
            return t;
        });

        srv.on("GET", "product/api/increase/card", "U", r -> {
            List<JsonObject> l = offer(r.u(), null, null, 14);
            List<Object> rec = new ArrayList<>();
            for (JsonObject p : l.subList(0, Math.min(3, l.size())))
                rec.add(m("title", str(p, "productName"), "amount", yuan(num(p, "maxAmount")), "rateTip", "年化" + str(p, "annualRate") + "%", "btnTip", "去申请"));
            return m("amount", yuan(estimate(r.u())), "amountTip", "当前预估额度(元)", "isFinishSupplement", r.u().supplementDone ? 1 : 0,
                    "progressValue", passRate(r.u()), "progressTip", "预估通过率" + passRate(r.u()) + "%", "creditUrl", srv.url("h5/page/credit"),
                    "inviteUrl", srv.url("h5/page/invite"), "recommendList", rec, "productList", vos(l));
        });

        srv.on("GET", "product/api/increase/card/loan", "U", r -> { st.event("increaseCardLoan", r.u(), null); return m(); });

        srv.on("POST", "product/api/apiProductApplyDetail", "U", r -> {
            JsonObject p = st.needProduct(r.need("productId", "产品ID"));
            return m("product", st.productVO(p), "isAuthId", r.u().idCard != null ? 1 : 0, "isAuthBase", r.u().base != null ? 1 : 0, "isAuthMobile", 1,
                    "companyName", str(p, "company"), "companyPhone", str(p, "companyPhone"));
        });

        // --- auth flow
        srv.on("GET", "user/checkAuthStepV3", "U", r -> {
            User u = r.u();
            Map<String, Object> d = m("channelAuthType", st.authChannel, "authStep", st.authChannel == 2 ? authStep2(u) : authStep(u));
            // Channel 2, identity and face verified but no loan request yet: the standard (H5) loan, confirmed in one dialog (authLoanInfoV4).
            if (st.authChannel == 2 && u.idCard != null && u.faceUrl != null && u.loan == null) {
                String[] place = place(u);
                d.put("h5AuthInfo", m("realName", u.idCard.name, "idCard", maskId(u.idCard.number), "estimatedAmount", yuan(estimate(u)),
                        "tipPrefix", "最高可借" + yuan(estimate(u)) + "元，", "tipSuffix", "额度确认已通过", "btnTip", "继续放款",
                        "applyProvince", place[0], "applyCity", place[1], "isIncreasePassRate", st.cfgInt("isIncreasePassRate")));
            }
            return d;
        });

        srv.on("POST", "rsa/user/V2/authIdCard", "RU", r -> {
            User u = r.u();
            String name = r.need("realName", "姓名"), no = r.need("idCard", "身份证号").toUpperCase();
            checkIdentity(u, name, no);
            String front = r.need("idCardPositive", "身份证人像面照片"), back = r.need("idCardNegative", "身份证国徽面照片");
            if (st.ownFile(u, front) == null || st.ownFile(u, back) == null) throw bad("身份证照片无效，请重新上传");
            if (front.equals(back)) throw bad("人像面和国徽面不能是同一张照片");
            LocalDate end = periodEnd(r.s("idCardPeriod"));
            if (end != null && end.isBefore(LocalDate.now(ZONE))) throw fail("409", "身份证已过期，请使用有效证件");
            IdCard c = new IdCard();
            c.name = name; c.number = no; c.front = front; c.back = back; c.period = r.s("idCardPeriod");
            c.nativePlace = r.s("nativePlace"); c.nation = r.s("nation"); c.issue = r.s("idCardIssue");
            u.idCard = c;
            return null;
        });

        // Channel 2 step 1: name and ID number (no card photos) together with the loan request; the application is made after the face check.
        srv.on("POST", "rsa/user/authLoanInfoV3", "RU", r -> {
            User u = r.u();
            String name = r.need("realName", "姓名"), no = r.need("idCard", "身份证号").toUpperCase();
            checkIdentity(u, name, no);
            IdCard before = u.idCard;
            if (before == null) { u.idCard = new IdCard(); u.idCard.name = name; u.idCard.number = no; }
            try { submitLoan(r, null); } catch (RuntimeException e) { u.idCard = before; throw e; }
            return null;
        });

        srv.on("POST", "user/compareFaceV2", "U", r -> {
            if (r.u().idCard == null) throw fail("409", "请先完成身份证认证");
            Upload f = st.ownFile(r.u(), r.need("faceUrl", "人脸照片"));
            if (f == null || !f.type.startsWith("image/")) throw fail("1030", "人脸照片无效，请重新拍摄");
            r.u().faceUrl = r.s("faceUrl");
            return m("loanPage", r.u().loan == null ? 1 : 0);
        });

        srv.on("GET", "user/checkAllowAuthFlowApply", "U", r -> m("hasApply", r.u().loan != null ? 1 : 0, "estimateAmount", yuan(estimate(r.u()))));

        srv.on("GET", "user/real-name", "U", r -> {
            if (r.u().idCard == null) throw fail("409", "尚未实名认证");
            return m("realName", r.u().idCard.name);
        });

        srv.on("GET", "user/loanAuthTypeV2", "U", r -> {
            JsonObject d = st.dicts.getAsJsonObject("loanAuth").deepCopy();
            d.addProperty("estimatedAmount", String.valueOf(estimate(r.u())));
            d.addProperty("progressBar", stepsDone(r.u()) * 20);
            d.addProperty("popupsContent", "您已完成" + stepsDone(r.u()) * 20 + "%，完成认证最高可借" + yuan(estimate(r.u())) + "元");
            return d;
        });

        srv.on("POST", "user/authLoanInfoV5", "U", r -> {
            submitLoan(r, "authV5");
            return m("hasApply", 1, "isJumpSupplementPage", r.u().supplementDone ? 0 : 1);
        });

        srv.on("POST", "user/authLoanInfoV2", "U", r -> result(r.u(), submitLoan(r, "authV2"), false));

        srv.on("POST", "user/authLoanInfoV4", "U", r -> {
            User u = r.u();
            if (u.idCard == null || u.faceUrl == null) throw fail("409", "请先完成身份认证和人脸识别");
            JsonObject loan = u.loan == null ? new JsonObject() : u.loan;
            storeAssets(r, loan);
            if (!loan.has("amount")) { loan.addProperty("amount", estimate(u)); loan.addProperty("period", "12"); loan.addProperty("purpose", "1"); }
            loan.addProperty("loanRatio", r.i("loanRatio", 0));
            if (!loan.has("at")) loan.addProperty("at", st.now());
            loan.addProperty("cityId", city(r));
            u.loan = loan;
            Application a = create(u, "authV4", loan.get("amount").getAsLong(), n(loan, "period"), str(loan, "purpose"),
                    null, city(r), r.s("gpsCityName"));
            return result(u, a, true);
        });

        srv.on("POST", "loan/pushApply", "U", r -> push(r.u(), st.app(r.u(), r.need("applyId", "申请ID"), false), r.s("productId")));
        srv.on("POST", "loan/pushApply2JQB", "U", r -> push(r.u(), st.app(r.u(), r.need("applyId", "申请ID"), true), r.s("productId")));

        srv.on("POST", "loan/increaseLoanRatio", "U", r -> {
            User u = r.u();
            JsonObject credit = st.dicts.getAsJsonObject("loanAuth").getAsJsonObject("credit").deepCopy();
            for (JsonElement t : credit.getAsJsonArray("types"))
                t.getAsJsonObject().addProperty("hasSelected", str(t.getAsJsonObject(), "dictValue").equals(loanField(u, "credit")) ? 1 : 0);
            List<Object> assets = new ArrayList<>();
            for (JsonElement e : st.dict("loanAuth", "assets")) {
                String tag = str(e.getAsJsonObject(), "dictValue");
                assets.add(m("dictLabel", str(e.getAsJsonObject(), "dictLabel"), "dictValue", tag, "hasSelected", "1".equals(loanField(u, tag)) ? 1 : 0,
                        "hasShowTip", 1, "rateTip", "+6%", "rateValue", 6));
            }
            return m("estimatedAmount", yuan(estimate(u)) + ".00", "estimatedPassRate", passRate(u), "credit", credit, "assets", assets);
        });

        srv.on("GET", "user/auth/supplement", "U", r -> {
            User u = r.u();
            long left = u.loan == null ? 1800 : Math.max(0, 1800 - (st.now() - u.loan.get("at").getAsLong()) / 1000);
            return m("loanAmount", yuan(estimate(u)), "isAuthBase", u.base != null ? 1 : 0, "isAuthContact", u.contacts != null ? 1 : 0,
                    "isAuthIDCard", u.idCard != null ? 1 : 0, "isAuthFace", u.faceUrl != null ? 1 : 0, "countDown", left);
        });

        srv.on("POST", "loan/prh/content/get", "O", r -> {
            List<Object> l = new ArrayList<>();
            for (String t : new String[]{"4", "13", "9"}) l.add(m("name", "《" + st.contentPage(t).get("name").getAsString() + "》", "linkUrl", srv.url("protocol?pageType=" + t)));
            return l;
        });

        srv.on("POST", "user/finish/loan", "U", r -> {
            User u = r.u();
            List<String> missing = new ArrayList<>();
            if (u.idCard == null) missing.add("身份证认证");
            if (u.faceUrl == null) missing.add("人脸识别");
            if (u.loan == null) missing.add("借款信息");
            if (u.base == null) missing.add("基本信息");
            if (u.contacts == null) missing.add("联系人信息");
            if (!missing.isEmpty()) throw fail("409", "请先完成" + String.join("、", missing));
            if (!u.supplementDone) {
                u.supplementDone = true;
                BigDecimal reward = st.cfgMoney("authReward");
                if (reward.signum() > 0) u.ledger.add(new Entry(reward, "完成认证奖励", st.now()));
            }
            for (Application a : st.appsOf(u)) decide(u, a);
            return m("jumpPage", u.cards.isEmpty() ? 2 : 1);
        });

        srv.on("POST", "user/authUserBaseV3", "U", r -> {
            JsonObject b = new JsonObject();
            String[][] fields = {{"education", "education", "学历"}, {"marriage", "marital", "婚姻状况"}, {"monthIncome", "monthIncome", "月收入"},
                    {"houseType", "houseTypes", "居住类型"}};
            for (String[] f : fields) {
                String v = r.need(f[0], f[2]);
                if (!st.inDict(st.dict("authBase", f[1]), v)) throw bad(f[2] + "取值无效");
                b.addProperty(f[0], v);
            }
            JsonObject prov = st.province(r.i("dwellProvinceId", -1));
            if (prov == null) throw bad("请选择居住省份");
            boolean cityOk = false;
            for (JsonElement c : prov.getAsJsonArray("cities")) if (n(c.getAsJsonObject(), "id") == r.i("dwellCityId", -1)) cityOk = true;
            if (!cityOk) throw bad("居住城市与省份不匹配");
            b.addProperty("dwellProvinceId", r.i("dwellProvinceId", -1));
            b.addProperty("dwellCityId", r.i("dwellCityId", -1));
            b.addProperty("dwellAddress", r.need("dwellAddress", "详细地址"));
            String tel = r.s("companyTel"), ct = r.s("companyType");
            if (tel != null && !tel.matches("[0-9-]{7,20}")) throw bad("单位电话格式不正确");
            if (ct != null && !ct.equals("0") && !st.inDict(st.dict("authBase", "companyTypes"), ct)) throw bad("单位性质取值无效");
            for (String k : new String[]{"companyName", "companyTel", "companyAddress", "companyType"}) if (r.s(k) != null) b.addProperty(k, r.s(k));
            r.u().base = b;
            return null;
        });

        srv.on("POST", "rsa/user/authContactsV3", "RU", r -> {
            JsonElement raw = r.raw("contacts");
            if (raw != null && raw.isJsonPrimitive()) {
                try { raw = JsonParser.parseString(raw.getAsString()); } catch (Exception e) { raw = null; }
            }
            if (raw == null || !raw.isJsonArray() || raw.getAsJsonArray().size() < 2) throw bad("请填写两位联系人");
            JsonArray out = new JsonArray();
            List<String> phones = new ArrayList<>();
            for (JsonElement e : raw.getAsJsonArray()) {
                if (!e.isJsonObject()) throw bad("联系人格式错误");
                JsonObject c = e.getAsJsonObject();
                String name = contactField(c, "name"), phone = contactField(c, "phone", "mobile", "tel"), rel = contactField(c, "relation");
                if (name == null || !name.matches("[\\u4e00-\\u9fa5·A-Za-z ]{2,20}")) throw bad("联系人姓名不正确");
                phone = phone == null ? null : phone.replaceAll("[\\s-]", "");
                if (!isMobile(phone)) throw bad("联系人手机号不正确");
                if (phone.equals(r.u().mobile)) throw bad("联系人不能是本人手机号");
                if (phones.contains(phone)) throw bad("两位联系人的手机号不能相同");
                if (rel == null || !inRelations(rel)) throw bad("请选择与联系人的关系");
                phones.add(phone);
                out.add(put(new JsonObject(), "name", name, "phone", phone, "relation", rel));
            }
            r.u().contacts = out;
            return null;
        });

        srv.on("POST", "user/quit/popup", "U", r -> {
            int pct = stepsDone(r.u()) * 20;
            return m("popupsHead", "确定要离开吗？", "popupsContent", "您已完成" + pct + "%，完成认证最高可借" + yuan(estimate(r.u())) + "元",
                    "popupsBottom", "继续认证", "progressBar", pct, "reward", "完成认证可得" + str(st.config, "authReward") + "元奖励");
        });

        srv.on("POST", "user/auth/btn-tip", "U", r -> m("rewardTip", r.u().supplementDone ? "" : "完成认证领" + str(st.config, "authReward") + "元",
                "countDown", r.u().loan == null ? 0L : Math.max(0, 1800 - (st.now() - r.u().loan.get("at").getAsLong()) / 1000)));

        // --- results, withdraw, repay, bills
        srv.on("GET", "loan/appApplyAuditResult/{applyId}/1", "U", r -> {
            Application a = st.app(r.u(), r.vars.get("applyId"), false);
            JsonObject p = st.product(a.productId);
            boolean ok = a.status != Status.REJECTED && a.status != Status.REVIEWING;
            String top = a.status == Status.REVIEWING ? "申请已提交，审核中" : a.status == Status.REJECTED ? "很遗憾，审核未通过" : "恭喜，审核通过";
            return m("topTitle", top, "topSubTitle", a.status == Status.REJECTED ? a.reason : "申请编号 " + a.id,
                    "title", "提交申请", "subTitle", ts(a.at), "nextTitle", "机构审核", "nextSubTitle", a.decidedAt == 0 ? "预计1个工作日内完成" : ts(a.decidedAt),
                    "productTitle", "匹配机构", "auditResultSuccessTip", ok ? "可借" + yuan(a.approved) + "元" : a.status.text,
                    "auditResult", m("hasPushSuccess", a.pushed && p != null ? 1 : 0, "productLogo", p == null ? null : srv.url("static/product_" + a.productId + ".png"),
                            "productName", p == null ? null : str(p, "productName")));
        });

        srv.on("POST", "loan/auditShowPageV3", "U", r -> {
            Application a = st.app(r.u(), r.need("applyId", "申请ID"), false);
            JsonObject p = st.product(a.productId);
            if (a.status == Status.REJECTED || p == null) {
                List<JsonObject> l = offer(r.u(), null, null, 10);
                l.removeIf(x -> pid(x).equals(a.productId));
                p = l.isEmpty() ? null : l.get(0);
            }
            return m("title", a.status.text, "description", a.status == Status.REJECTED ? a.reason : "申请金额" + yuan(a.amount) + "元，期限" + a.period + "个月",
                    "listDescription", "为您推荐以下产品", "topTile", a.status.text, "topDescription", "申请编号 " + a.id,
                    "alertTitle", "确定要离开吗？", "alertDescription", "再试试其他产品，提高借款成功率",
                    "authLoanInfoResultVO", m("isJump", p == null ? 0 : 1, "linkUrl", p == null ? null : st.link(pid(p)),
                            "product", p == null ? null : st.productVO(p)));
        });

        srv.on("POST", "index/api/loan/retry", "U", r -> {
            Application a = st.latest(r.u());
            if (a != null && a.status != Status.SETTLED && a.status != Status.REJECTED) throw fail("409", "您有进行中的借款");
            List<JsonObject> l = st.productsFor(null, null, null);
            List<String> used = applied(r.u());
            l.removeIf(p -> used.contains(pid(p)));
            if (l.isEmpty()) return m("isJump", 0);
            JsonObject p = l.get(0);
            return m("isJump", 1, "linkUrl", st.link(pid(p)), "product", st.productVO(p));
        });

        srv.on("POST", "loanMarket/api/withdraw", "U", r -> {
            Application a = st.latest(r.u());
            if (a == null || a.status != Status.APPROVED) throw fail("409", "当前没有可提现的借款");
            if (r.u().cards.isEmpty()) throw fail("409", "请先绑定银行卡");
            return srv.signedUrl("withdraw", a.id);
        });

        srv.on("POST", "loanMarket/api/gotoRepay", "U", r -> {
            for (Application a : st.appsOf(r.u())) if (a.status == Status.REPAYING) return srv.signedUrl("repay", a.id);
            throw fail("409", "当前没有待还款的借款");
        });

        srv.on("POST", "loan/loanApplyList", "U", r -> page(st.appsOf(r.u()), r.i("pageNum", 1), r.i("pageSize", 10),
                a -> m("applyId", a.id, "loanAmount", yuan(a.approved > 0 ? a.approved : a.amount), "period", a.period + "个月",
                        "status", a.status.bill, "statusTxt", a.status.text, "applyTime", ts(a.at))));

        // --- H5 pages
        srv.on("GET", "h5/product/{id}", "", r -> {
            JsonObject p = st.product(r.vars.get("id"));
            if (p == null) return Raw.html("产品不存在", "<p>该产品不存在或已下架。</p>");
            Map<String, Object> vo = st.productVO(p);
            return Raw.html(str(p, "productName"), "<p>" + esc(str(p, "company")) + "</p>"
                    + "<p>额度：" + vo.get("creditAmount") + "元</p><p>期限：" + vo.get("loanPeriod") + "个月</p><p>利率：年化" + vo.get("timeLimitLoanRate") + "%起</p>"
                    + "<p>客服电话：" + esc(str(p, "companyPhone")) + "</p>" + paragraphs(str(p, "intro")));
        });

        Handler withdrawPage = r -> h5Loan(r, "withdraw", Status.APPROVED, a -> {
            a.status = Status.LOANING;
            a.disburseAt = st.now() + st.cfgInt("disburseSeconds") * 1000L;
            return "提现申请已提交，预计" + ts(a.disburseAt) + "前到账。";
        });
        srv.on("GET,POST", "h5/withdraw", "", withdrawPage);

        Handler repayPage = r -> h5Loan(r, "repay", Status.REPAYING, a -> {
            a.status = Status.SETTLED;
            a.repaidAt = st.now();
            return "还款成功，共还款" + money(st.repayTotal(a)) + "元，借款已结清。";
        });
        srv.on("GET,POST", "h5/repay", "", repayPage);
    }

    /** Withdraw / repay H5 page: GET shows the loan and a confirm button, POST performs the action. Signed links, no token needed. */
    private Object h5Loan(Req r, String kind, Status needed, java.util.function.Function<Application, String> action) {
        String id = r.s("id"), sig = r.s("sig");
        Application a = null;
        if (srv.checkSig(kind, id, sig)) for (Application x : st.apps) if (x.id.equals(id)) { st.tick(x); a = x; }
        String title = kind.equals("withdraw") ? "借款提现" : "借款还款";
        if (a == null) return Raw.html(title, "<p>链接无效或已过期。</p>");
        User u = null;
        for (User x : st.users.values()) if (x.id == a.userId) u = x;
        JsonObject p = st.product(a.productId);
        StringBuilder sb = new StringBuilder("<p>申请编号：" + a.id + "</p><p>借款机构：" + esc(str(p, "company")) + "</p>"
                + "<p>借款金额：" + yuan(a.approved) + "元，期限" + a.period + "个月</p><p>应还总额：" + money(st.repayTotal(a)) + "元</p>");
        if (kind.equals("repay") && a.loanAt > 0) sb.append("<p>最近还款日：").append(day(st.dueDate(a))).append("</p>");
        if (kind.equals("withdraw") && u != null && !u.cards.isEmpty()) sb.append("<p>收款银行卡：").append(esc(u.cards.get(0).bankName + " " + maskCard(u.cards.get(0).cardNo))).append("</p>");
        if (r.method.equals("POST")) {
            if (a.status != needed) return Raw.html(title, sb + "<p>当前状态为“" + a.status.text + "”，无法操作。</p>");
            String msg = action.apply(a);
            st.event(kind, u, a.id);
            return Raw.html(title, sb + "<p><b>" + esc(msg) + "</b></p>");
        }
        if (a.status != needed) return Raw.html(title, sb + "<p>当前状态：" + a.status.text + "</p>");
        return Raw.html(title, sb + "<form method=\"post\" action=\"" + esc(srv.signedUrl(kind, a.id)) + "\"><button type=\"submit\">"
                + (kind.equals("withdraw") ? "确认提现" : "确认还款") + "</button></form>");
    }
}
