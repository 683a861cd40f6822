// Replacement backend endpoints for publishing tasks, paying for them (balance, credit money, Alipay and
// WeChat orders), the deal password, the order lists, a task's life from taking to review, top-up and repaying
// credit money.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.refuse;
import static stubserver.BackendServer.withUser;
import static stubserver.FindEndpoints.money;
import static stubserver.FindEndpoints.number;

/**
 * Serves the task endpoints from the in-memory Store: register maps each request name to a handler
 * wrapped by withUser, and withTask also looks up the task under the id field that endpoint names,
 * refusing when no task matches. A task moves through the state numbers above: UNPAID at publish,
 * OPEN once paid, then TAKEN, REPORTED_DONE, CONFIRMED (which credits the taker's balance) and
 * REVIEWED, with branches for cancelling and complaining. Wallet payment, refunds and repaying
 * from the balance change money through Store, while the Alipay and WeChat paths only return order
 * data signed here. The Alipay key pair is made once per instance, in the constructor, before any
 * endpoint runs.
 */
class TaskEndpoints {

    // Task.state over a task's life; the numbers are the ones the app's order tabs and detail screen use.
    /** Published, not paid yet (待付款). */
    static final int UNPAID = 0;
    /** Paid and not taken: open for others to take (待接单). */
    static final int OPEN = 1;
    /** Taken, being done (任务中). */
    static final int TAKEN = 3;
    /** The taker reported it done; the publisher has to confirm (待确认). */
    static final int REPORTED_DONE = 4;
    /** The publisher confirmed it done; the taker is paid (已完成 / 待评价). */
    static final int CONFIRMED = 5;
    /** The publisher reviewed the work (已评价). */
    static final int REVIEWED = 6;
    /** After taking, the publisher asked to cancel (取消中). */
    static final int CANCEL_ASKED_BY_PUBLISHER = 7;
    /** After taking, the taker asked to cancel (取消中). */
    static final int CANCEL_ASKED_BY_TAKER = 8;
    /** Cancelled before anyone took it; a paid commission went back (已结束). */
    static final int CANCELLED = 9;
    /** Complained about, waiting for arbitration (仲裁中). */
    static final int COMPLAINED = 12;
    /** The list tab (已结束) that shows cancelled tasks. */
    static final int ENDED_TAB = 13;

    static final int PAGE_SIZE = 10;

    private final Store store;
    private final KeyPair alipayKeys;

    TaskEndpoints(Store store) {
        this.store = store;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            // The key pair is new for each instance and its public half is held nowhere else.
            // Alipay checks app-pay signatures against the public key the merchant registered, so
            // it would reject these signatures; the order strings only have Alipay's format.
            alipayKeys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(BackendServer server) {
        server.on("Interface_taskSort", withUser(store, (r, u) -> categories()));
        server.on("Interface_getChildtaskSort", withUser(store, (r, u) -> entries(r.get("cate_id"), r.get("keywords"))));
        server.on("Interface_task", withUser(store, this::publish));
        server.on("Ucenter_paypass", withUser(store, this::dealPassword));
        server.on("Pay_toPay", withUser(store, this::payOrder));
        server.on("Interface_wallet_pay", withUser(store, this::payFromWallet));
        server.on("Interface_my_apply_order_list", withUser(store, this::takenList));
        server.on("Interface_tasksList", withUser(store, this::publishedList));
        server.on("Interface_taskDetailtwo", withTask("taskID", (r, u, t) -> publisherDetail(t)));
        server.on("Interface_taskDetail", withTask("taskID", (r, u, t) -> publisherDetail(t)));
        server.on("Goods_receiveDetail", withTask("taskId", this::detail));
        server.on("Interface_receiveOrder", withTask("orderId", (r, u, t) -> take(u, t)));
        server.on("Interface_apply_complate_task", withTask("taskId", (r, u, t) -> reportDone(u, t)));
        server.on("Interface_aggree_complate_task", withTask("taskId", (r, u, t) -> confirmDone(u, t)));
        server.on("Interface_cancel_order_before_agree", withTask("orderId", this::cancelBeforeTaking));
        server.on("Interface_cancel_order_after_agree", withTask("taskId", this::askToCancel));
        server.on("Interface_complaint", withTask("taskId", this::complain));
        server.on("Interface_selecard", withUser(store, (r, u) -> reviewTags()));
        server.on("Interface_appraise", withTask("orderId", this::review));
        server.on("Ucenter_getuser", withUser(store, (r, u) -> otherUser(r.get("userId"))));
        server.on("Pay_recharge", withUser(store, (r, u) -> topUp(r)));
        server.on("Ucenter_reimbursement", withUser(store, this::repay));
    }

    private interface TaskEndpoint {
        Object handle(BackendServer.Request r, Store.User user, Store.Task task);
    }

    /** An endpoint on the task whose id the request gives under idKey, for a user with a session. */
    private BackendServer.Endpoint withTask(String idKey, TaskEndpoint endpoint) {
        return withUser(store, (r, u) -> {
            Store.Task task = task(r.get(idKey));
            return task == null ? refuse("任务不存在") : endpoint.handle(r, u, task);
        });
    }

    // Categories and publishing

    private Object categories() {
        List<Map<String, Object>> arr = new ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray("task_categories")) {
            arr.add(kind(e.getAsJsonObject()));
        }
        Map<String, Object> answer = ok("");
        answer.put("arr", arr);
        return answer;
    }

    private Object entries(String categoryId, String keywords) {
        List<Map<String, Object>> info = new ArrayList<>();
        for (JsonElement c : store.data.getAsJsonArray("task_categories")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(categoryId)) {
                for (JsonElement e : c.getAsJsonObject().getAsJsonArray("entries")) {
                    if (e.getAsJsonObject().get("classname").getAsString().contains(keywords)) {
                        info.add(kind(e.getAsJsonObject()));
                    }
                }
            }
        }
        return ok(info);
    }

    private static Map<String, Object> kind(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.get("id").getAsString());
        m.put("classname", o.get("classname").getAsString());
        m.put("pic", o.get("pic").getAsString());
        return m;
    }

    /** The name of a category entry by its id, "" for none (a type the user typed). */
    private String entryName(String id) {
        for (JsonElement c : store.data.getAsJsonArray("task_categories")) {
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("entries")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject().get("classname").getAsString();
                }
            }
        }
        return "";
    }

    private Object publish(BackendServer.Request r, Store.User user) {
        double commission = number(r.get("commission"));
        if (commission <= 0) {
            return refuse("请输入正确的任务赏金");
        }
        if (r.get("description").isEmpty() && r.get("sku_id").isEmpty()) {
            return refuse("请输入标题");
        }
        if (r.get("taskTime").isEmpty() || r.get("city").isEmpty() || r.get("place").isEmpty()) {
            return refuse("请填写任务时间和地址");
        }
        Store.Task t = new Store.Task();
        t.id = store.tasks.size() + 1;
        t.orderNo = "DD" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + t.id;
        t.publisherId = user.id;
        t.classification = entryName(r.get("classification"));
        t.description = r.get("description");
        t.taskTime = r.get("taskTime");
        t.minute = r.get("minute");
        t.commission = commission;
        t.province = r.get("province");
        t.city = r.get("city");
        t.district = r.get("district");
        t.place = r.get("place");
        t.latitude = number(r.get("latitude"));
        t.longitude = number(r.get("longitude"));
        t.goodsId = r.get("goods_id");
        t.skuId = r.get("sku_id");
        for (String key : new TreeMap<>(r.files).keySet()) {
            t.photos.add(store.keepUpload(r.files.get(key)));
        }
        t.state = UNPAID;
        store.tasks.add(t);
        Map<String, Object> answer = ok("发布成功");
        answer.put("orderId", String.valueOf(t.id));
        answer.put("order_no", t.orderNo);
        answer.put("head_img", user.headImg);
        answer.put("evaluate", evaluate(user));
        answer.put("wallet", money(user.balance));
        answer.put("credit", money(user.creditLimit - user.creditOwed));
        answer.put("remuneration", money(t.commission));
        return answer;
    }

    // Deal password and paying

    /** type 1: is one set (re 3) or not (re 2); type 2: set it (password, repassword); type 3: check pass. */
    private Object dealPassword(BackendServer.Request r, Store.User user) {
        switch (r.get("type")) {
            case "1":
                return user.payPassword == null ? BackendServer.answer("2", "请先设置交易密码")
                        : BackendServer.answer("3", "请输入交易密码");
            case "2":
                String password = r.decoded("password");
                if (!password.matches("\\d{6}")) {
                    return refuse("交易密码为6位数字");
                }
                if (!password.equals(r.decoded("repassword"))) {
                    return refuse("两次密码不同");
                }
                user.payPassword = password;
                return ok("交易密码设置成功");
            case "3":
                if (user.payPassword == null) {
                    return refuse("请先设置交易密码");
                }
                return user.payPassword.equals(r.decoded("pass")) ? ok("验证成功") : refuse("交易密码错误");
            default:
                return refuse("类型错误");
        }
    }

    /** type 2: the Alipay order string for the task; type 1: the WeChat prepay order. */
    private Object payOrder(BackendServer.Request r, Store.User user) {
        Store.Task t = null;
        for (Store.Task each : store.tasks) {
            if (each.orderNo.equals(r.decoded("order_no"))) {
                t = each;
            }
        }
        if (t == null || t.publisherId != user.id) {
            return refuse("订单不存在");
        }
        if (t.state != UNPAID) {
            return refuse("该订单不能支付");
        }
        if ("2".equals(r.get("type"))) {
            return alipayOrder(t.orderNo, t.commission, "任务赏金");
        }
        if (!"1".equals(r.get("type"))) {
            return refuse("支付方式错误");
        }
        JsonObject pay = store.data.getAsJsonObject("task_pay");
        Map<String, Object> info = new TreeMap<>();
        info.put("appid", pay.get("wechat_app_id").getAsString());
        info.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        info.put("package", "Sign=WXPay");
        info.put("partnerid", pay.get("wechat_partner_id").getAsString());
        // With WeChat Pay, the prepayid comes back from its unified-order call. Here it is built
        // from the order number, so WeChat holds no order under it.
        info.put("prepayid", "wx" + t.orderNo);
        info.put("timestamp", (int) (System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, Object> e : info.entrySet()) {
            signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        signed.append("key=").append(pay.get("wechat_key").getAsString());
        try {
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(StandardCharsets.UTF_8))) {
                sign.append(String.format("%02X", b));
            }
            info.put("sign", sign.toString());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return ok(info);
    }

    /** An Alipay app-pay order string, signed (RSA2) with this server's key. */
    private String alipayOrder(String tradeNo, double amount, String subject) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", tradeNo);
        biz.addProperty("total_amount", money(amount));
        biz.addProperty("subject", subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", store.data.getAsJsonObject("task_pay").get("alipay_app_id").getAsString());
        params.put("biz_content", biz.toString());
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", "RSA2");
        params.put("timestamp", time(System.currentTimeMillis()));
        params.put("version", "1.0");
        StringBuilder content = new StringBuilder();
        StringBuilder order = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                content.append(content.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
                order.append(order.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(alipayKeys.getPrivate());
            signature.update(content.toString().getBytes(StandardCharsets.UTF_8));
            return order + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(signature.sign()), "UTF-8");
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** type 1: from the balance; type 2: from credit money. */
    private Object payFromWallet(BackendServer.Request r, Store.User user) {
        Store.Task t = task(r.get("orderId"));
        if (t == null || t.publisherId != user.id) {
            return refuse("订单不存在");
        }
        if (t.state != UNPAID) {
            return refuse("该订单不能支付");
        }
        if ("1".equals(r.get("type"))) {
            if (user.balance < t.commission) {
                return refuse("余额不足");
            }
            store.changeBalance(user, -t.commission, "支付任务赏金");
        } else if ("2".equals(r.get("type"))) {
            if (user.creditLimit - user.creditOwed < t.commission) {
                return refuse("信誉金余额不足");
            }
            store.useCredit(user, t.commission, "支付任务赏金");
        } else {
            return refuse("支付方式错误");
        }
        t.paid = true;
        t.paidWith = Integer.parseInt(r.get("type"));
        t.state = OPEN;
        return ok("支付成功");
    }

    // Lists

    /** The tab a task shows under: both cancel requests under 取消中, cancelled ones under 已结束. */
    private static int tab(Store.Task t) {
        return t.state == CANCEL_ASKED_BY_TAKER ? CANCEL_ASKED_BY_PUBLISHER : t.state == CANCELLED ? ENDED_TAB : t.state;
    }

    private Object takenList(BackendServer.Request r, Store.User user) {
        List<Map<String, Object>> info = new ArrayList<>();
        for (Store.Task t : newestFirst()) {
            if (t.takerId == user.id && String.valueOf(tab(t)).equals(r.get("state"))) {
                Store.User publisher = store.userById(t.publisherId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("taskid", String.valueOf(t.id));
                row.put("person_img", publisher.headImg);
                row.put("person_name", publisher.username);
                row.put("addtime", time(t.addTime));
                row.put("title", store.title(t));
                row.put("place", t.place);
                row.put("charge", money(t.commission));
                info.add(row);
            }
        }
        return ok(info);
    }

    private Object publishedList(BackendServer.Request r, Store.User user) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Store.Task t : newestFirst()) {
            if (t.publisherId == user.id && String.valueOf(tab(t)).equals(r.get("state"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("taskid", String.valueOf(t.id));
                row.put("head_img", user.headImg);
                row.put("personName", user.username);
                row.put("addtime", time(t.addTime));
                row.put("taskTime", t.taskTime);
                row.put("title", store.title(t));
                row.put("place", t.place);
                row.put("remuneration", money(t.commission));
                data.add(row);
            }
        }
        int from = (int) number(r.get("page")) * PAGE_SIZE;
        if (from >= data.size()) {
            return refuse("暂无数据");
        }
        Map<String, Object> answer = ok("");
        answer.put("data", data.subList(from, Math.min(data.size(), from + PAGE_SIZE)));
        return answer;
    }

    private List<Store.Task> newestFirst() {
        List<Store.Task> list = new ArrayList<>(store.tasks);
        list.sort((a, b) -> Long.compare(b.addTime, a.addTime));
        return list;
    }

    // Details

    /** The publisher's view: the task, the publisher's money, the taker (the publisher until there is one) and its rating. */
    private Object publisherDetail(Store.Task t) {
        Store.User publisher = store.userById(t.publisherId);
        Store.User taker = store.userById(t.takerId);
        Store.User person = taker == null ? publisher : taker;
        Map<String, Object> answer = ok("");
        answer.put("receive_user_tel", taker == null ? "" : taker.mobile);
        answer.put("classification", t.classification);
        answer.put("receive_order_id", taker == null ? "" : String.valueOf(t.id));
        answer.put("wallet", money(publisher.balance));
        answer.put("order_no", t.orderNo);
        answer.put("userId", String.valueOf(person.id));
        answer.put("personName", person.username);
        answer.put("personImg", person.headImg);
        answer.put("taskDescription", store.title(t));
        answer.put("taskTime", t.taskTime);
        answer.put("reward", money(t.commission));
        answer.put("evaluate", evaluate(person));
        answer.put("minute", t.minute);
        answer.put("status", t.paid ? "1" : "0");
        answer.put("credit", money(publisher.creditLimit - publisher.creditOwed));
        where(answer, t);
        return answer;
    }

    /** Anyone's view: the other side (for the publisher the taker, once there is one), distance from starW/starJ. */
    private Object detail(BackendServer.Request r, Store.User viewer, Store.Task t) {
        Store.User other = store.userById(t.publisherId == viewer.id && t.takerId != 0 ? t.takerId : t.publisherId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userid", String.valueOf(other.id));
        info.put("username", other.username);
        info.put("mobile", other.mobile);
        info.put("head_img", other.headImg);
        info.put("receive_order_id", t.takerId == 0 ? "" : String.valueOf(t.id));
        info.put("title", store.title(t));
        info.put("btime", t.taskTime);
        info.put("real_pay", money(t.commission));
        info.put("content", t.minute);
        info.put("distance", r.get("starW").isEmpty() ? "" : distance(number(r.get("starW")), number(r.get("starJ")), t));
        info.put("is_myself", t.publisherId == viewer.id ? "1" : "0");
        info.put("is_receive", t.takerId == viewer.id ? "1" : "0");
        where(info, t);
        return ok(info);
    }

    /** What both views share: place, time, state, photos and the goods of a goods order. */
    private void where(Map<String, Object> m, Store.Task t) {
        m.put("addtime", time(t.addTime));
        m.put("province", t.province);
        m.put("city", t.city);
        m.put("district", t.district);
        m.put("place", t.place);
        m.put("longitude", String.valueOf(t.longitude));
        m.put("latitude", String.valueOf(t.latitude));
        m.put("orderstate", String.valueOf(t.state));
        m.put("descriptionImg", t.photos);
        JsonObject sku = store.sku(t);
        m.put("is_goods", sku == null ? "0" : "1");
        if (sku != null) {
            Map<String, String> goods = new LinkedHashMap<>();
            goods.put("goods_name", sku.get("goods_name").getAsString());
            goods.put("sku_info", sku.get("skuInfo").getAsString());
            goods.put("goods_pic", sku.get("pic").getAsString());
            m.put("goods_info", goods);
        }
    }

    // A task's life

    private Object take(Store.User user, Store.Task t) {
        if (t.publisherId == user.id) {
            return refuse("不能接自己发布的任务");
        }
        if (t.state != OPEN || t.takerId != 0) {
            return refuse("该任务已被接或不可接");
        }
        if (user.identityState != MineEndpoints.PASSED) {
            return refuse("接单前必须实名认证");
        }
        t.takerId = user.id;
        t.state = TAKEN;
        return ok("接单成功");
    }

    private Object reportDone(Store.User user, Store.Task t) {
        if (t.takerId != user.id || t.state != TAKEN) {
            return refuse("当前状态不能提交完成");
        }
        t.state = REPORTED_DONE;
        return ok("已提交完成，等待发布者确认");
    }

    private Object confirmDone(Store.User user, Store.Task t) {
        if (t.publisherId != user.id || (t.state != TAKEN && t.state != REPORTED_DONE)) {
            return refuse("当前状态不能确认完成");
        }
        t.state = CONFIRMED;
        store.changeBalance(store.userById(t.takerId), t.commission, "任务收入");
        return ok("已确认完成");
    }

    private Object cancelBeforeTaking(BackendServer.Request r, Store.User user, Store.Task t) {
        if (t.publisherId != user.id || (t.state != UNPAID && t.state != OPEN)) {
            return refuse("当前状态不能取消");
        }
        if (t.paidWith == 1) {
            store.changeBalance(user, t.commission, "任务取消退款");
        } else if (t.paidWith == 2) {
            store.useCredit(user, -t.commission, "任务取消退款");
        }
        t.state = CANCELLED;
        t.reason = r.get("cancel_msg");
        return ok("取消成功");
    }

    private Object askToCancel(BackendServer.Request r, Store.User user, Store.Task t) {
        boolean publisher = t.publisherId == user.id;
        if (!publisher && t.takerId != user.id || t.state != TAKEN && t.state != REPORTED_DONE) {
            return refuse("当前状态不能取消");
        }
        t.state = publisher ? CANCEL_ASKED_BY_PUBLISHER : CANCEL_ASKED_BY_TAKER;
        t.reason = r.get("content");
        return ok("已申请取消，等待处理");
    }

    private Object complain(BackendServer.Request r, Store.User user, Store.Task t) {
        if (t.publisherId != user.id && t.takerId != user.id || t.state != TAKEN && t.state != REPORTED_DONE) {
            return refuse("当前状态不能投诉");
        }
        if (r.get("tsmsg").isEmpty()) {
            return refuse("请输入投诉原因");
        }
        t.state = COMPLAINED;
        t.reason = r.get("tsmsg");
        return ok("投诉成功，等待平台处理");
    }

    private Object reviewTags() {
        List<Map<String, String>> info = new ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray("task_review_tags")) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("name", e.getAsString());
            info.add(m);
        }
        return ok(info);
    }

    private Object review(BackendServer.Request r, Store.User user, Store.Task t) {
        int stars = (int) number(r.get("star1"));
        if (t.publisherId != user.id || t.state != CONFIRMED) {
            return refuse("当前状态不能评价");
        }
        if (stars < 1 || stars > 5) {
            return refuse("请选择评分");
        }
        t.stars = stars;
        t.comment = r.get("comment");
        t.tag = r.get("selece");
        t.state = REVIEWED;
        return ok("评价成功");
    }

    /** A user's rating: the mean of the stars of the reviewed tasks the user took, 0 before any. */
    private String evaluate(Store.User user) {
        return String.format(Locale.ROOT, "%.1f", store.rating(user));
    }

    private Object otherUser(String id) {
        Store.User other = store.userById((int) number(id));
        if (other == null) {
            return refuse("用户不存在");
        }
        Map<String, String> info = new LinkedHashMap<>();
        info.put("head_img", other.headImg);
        info.put("username", other.username);
        return ok(info);
    }

    // Top-up and repaying credit money

    /** Alipay only: the order string; the balance grows when Alipay reports the payment, never here. */
    private Object topUp(BackendServer.Request r) {
        double amount = amount(r);
        if (amount <= 0) {
            return refuse("请输入正确的充值金额");
        }
        return alipayOrder("CZ" + System.currentTimeMillis(), amount, "余额充值");
    }

    /** type 2: the Alipay order string; type 3: from the balance at once. */
    private Object repay(BackendServer.Request r, Store.User user) {
        double amount = amount(r);
        if (amount <= 0 || amount > user.creditOwed + 0.001) {
            return refuse("还款金额不正确");
        }
        if ("2".equals(r.get("type"))) {
            return alipayOrder("HK" + System.currentTimeMillis(), amount, "信誉金还款");
        }
        if (!"3".equals(r.get("type"))) {
            return refuse("支付方式错误");
        }
        if (user.balance < amount) {
            return refuse("余额不足");
        }
        store.changeBalance(user, -amount, "信誉金还款");
        store.useCredit(user, -amount, "余额还款");
        return ok("还款成功");
    }

    /** The amount, sent Base64-encoded (or plain by the older repay screen). */
    private static double amount(BackendServer.Request r) {
        return r.get("amount").matches("\\d+(\\.\\d+)?") ? number(r.get("amount")) : number(r.decoded("amount"));
    }

    // Helpers

    private Store.Task task(String id) {
        for (Store.Task t : store.tasks) {
            if (String.valueOf(t.id).equals(id)) {
                return t;
            }
        }
        return null;
    }

    private static String distance(double lat, double lon, Store.Task t) {
        return FindEndpoints.distance(FindEndpoints.km(lat, lon, t));
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
