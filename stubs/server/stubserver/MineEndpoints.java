// Replacement backend endpoints for the "me" tab: the user's info and profile, real-name check, feedback,
// about, log out, balance and its history, withdrawal, bank cards, earnings, team and credit money.
// What the back office does is done when a user next calls: reviews (real name, credit money) once a
// submission has waited mine_review_seconds, and paying team leaders their share (mine_team_share) of
// the tasks their members finished (mine.json).
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static stubserver.BackendServer.encoded;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.refuse;
import static stubserver.FindEndpoints.money;
import static stubserver.FindEndpoints.number;

class MineEndpoints {

    static final int NOT_ASKED = 0;
    static final int PASSED = 1;
    static final int REFUSED = 2;
    static final int IDENTITY_IN_REVIEW = 3;
    static final int CREDIT_IN_REVIEW = 2;

    /** What a finished task paid: its commission to the taker, the share to the taker's team leader (if any). */
    static class Earning {
        Store.Task task;
        int takerId;
        int leaderId;
        double share;
        long time = System.currentTimeMillis();
    }

    /** A bank card a user added. */
    static class Card {
        String number;
        String bank;
        String name;
        String mobile;
    }

    private final Store store;
    private final long reviewMillis;
    /** When each user's real-name or credit submission came in, and the ID number to check, by user id. */
    private final Map<Integer, Long> identitySent = new HashMap<>();
    private final Map<Integer, String> idNumbers = new HashMap<>();
    private final Map<Integer, Long> creditSent = new HashMap<>();
    private final Map<Integer, List<Card>> cards = new HashMap<>();
    private final List<Earning> earnings = new ArrayList<>();
    private final Set<Integer> settled = new HashSet<>();
    private String qrCode;

    MineEndpoints(Store store) {
        this.store = store;
        this.reviewMillis = store.data.get("mine_review_seconds").getAsLong() * 1000;
    }

    void register(BackendServer server) {
        server.on("Ucenter_userInfo", withUser(this::userInfo));
        server.on("Ucenter_edit_my_info", withUser(this::editInfo));
        server.on("Ucenter_edit_my_headimg", withUser(this::editHead));
        server.on("Ucenter_identity", withUser(this::identity));
        server.on("Ucenter_feedback", withUser(this::feedback));
        server.on("Ucenter_about", r -> ok(one("pic", qrCode())));
        server.on("User_logout", withUser((r, u) -> {
            store.logOut(u);
            return ok("退出成功");
        }));
        server.on("Ucenter_withdrawalsData", withUser((r, u) -> {
            Map<String, Object> answer = ok("");
            answer.put("data", one("wallet", encoded(money(u.balance))));
            return answer;
        }));
        server.on("Ucenter_record", withUser(this::record));
        server.on("Ucenter_withdrawals", withUser(this::withdraw));
        server.on("Ucenter_bankList", withUser((r, u) -> ok(cardList(u))));
        server.on("Ucenter_addBank", withUser(this::addCard));
        server.on("Ucenter_myearnings", withUser(this::myEarnings));
        server.on("Ucenter_earnings", withUser(this::memberEarnings));
        server.on("Ucenter_myteam", withUser(this::team));
        server.on("Credit_creditSq", withUser(this::applyCredit));
        server.on("Credit_creditMoney", withUser(this::creditMoney));
        server.on("Credit_creditDetail", withUser(this::creditDetail));
        server.on("Credit_creditLia", r -> ok(one("detail", "http://api.example/Public/credit.html")));
    }

    /** An endpoint that needs a session: the token's user, after any review that is due. */
    private BackendServer.Endpoint withUser(BackendServer.UserEndpoint endpoint) {
        return BackendServer.withUser(store, (r, u) -> {
            review(u);
            settle();
            return endpoint.handle(r, u);
        });
    }

    private void review(Store.User u) {
        long due = System.currentTimeMillis() - reviewMillis;
        if (u.identityState == IDENTITY_IN_REVIEW && identitySent.getOrDefault(u.id, due + 1) <= due) {
            u.identityState = validIdNumber(idNumbers.get(u.id)) ? PASSED : REFUSED;
        }
        if (u.creditStatus == CREDIT_IN_REVIEW && creditSent.getOrDefault(u.id, due + 1) <= due) {
            if (u.identityState == PASSED) {
                u.creditStatus = PASSED;
                u.creditLimit = store.data.get("mine_credit_limit").getAsDouble();
                store.keep(store.creditRecords, u, "获得信誉金额度", u.creditLimit, u.creditLimit - u.creditOwed);
            } else {
                u.creditStatus = NOT_ASKED;
                store.tell(u.id, "信誉金申请未通过：请先通过实名认证");
            }
        }
    }

    /** Counts each task once its publisher has confirmed it done, and pays the taker's team leader the share. */
    private void settle() {
        for (Store.Task t : store.tasks) {
            if ((t.state == TaskEndpoints.CONFIRMED || t.state == TaskEndpoints.REVIEWED) && settled.add(t.id)) {
                Earning e = new Earning();
                e.task = t;
                e.takerId = t.takerId;
                Store.User leader = store.userById(store.userById(t.takerId).leaderId);
                if (leader != null) {
                    e.leaderId = leader.id;
                    e.share = Math.round(t.commission * store.data.get("mine_team_share").getAsDouble() * 100) / 100.0;
                    store.changeBalance(leader, e.share, "团队收益");
                }
                earnings.add(e);
            }
        }
    }

    /** An 18-character ID number whose last character is the checksum of the first 17. */
    private static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private Object userInfo(BackendServer.Request r, Store.User u) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("head_img", u.headImg);
        info.put("username", u.username);
        info.put("telephone", u.mobile);
        info.put("birth", u.birth);
        info.put("sex", u.sex);
        Map<String, Object> answer = ok(info);
        answer.put("creditStatus", String.valueOf(u.creditStatus));
        answer.put("isexamine", String.valueOf(u.identityState));
        return answer;
    }

    private Object editInfo(BackendServer.Request r, Store.User u) {
        if (r.get("username").isEmpty()) {
            return refuse("昵称不能为空");
        }
        u.username = r.get("username");
        if (!r.get("birth").isEmpty()) {
            u.birth = r.get("birth");
        }
        if (!r.get("sex").isEmpty()) {
            u.sex = "1".equals(r.get("sex")) ? "男" : "女";
        }
        return ok("保存成功");
    }

    private Object editHead(BackendServer.Request r, Store.User u) {
        byte[] image = r.files.get("head_img");
        if (image == null || image.length == 0) {
            return refuse("请选择头像");
        }
        u.headImg = store.keepUpload(image);
        return ok("修改成功");
    }

    private Object identity(BackendServer.Request r, Store.User u) {
        if (u.identityState == PASSED) {
            return refuse("您已通过审核");
        }
        if (u.identityState == IDENTITY_IN_REVIEW) {
            return refuse("正在审核中");
        }
        if (r.get("realname").isEmpty() || r.get("idcard").isEmpty() || r.get("native_place").isEmpty()) {
            return refuse("请填写完整的认证信息");
        }
        if (!r.files.containsKey("pic1") || !r.files.containsKey("pic2")) {
            return refuse("请上传身份证照片");
        }
        store.keepUpload(r.files.get("pic1"));
        store.keepUpload(r.files.get("pic2"));
        idNumbers.put(u.id, r.get("idcard"));
        identitySent.put(u.id, System.currentTimeMillis());
        u.identityState = IDENTITY_IN_REVIEW;
        return ok("提交成功");
    }

    private Object feedback(BackendServer.Request r, Store.User u) {
        if (r.get("content").isEmpty()) {
            return refuse("反馈意见不能为空");
        }
        store.feedback.add(u.id + ": " + r.get("content"));
        return ok("感谢您的反馈");
    }

    /** The QR code of the app's download address, made once as a PNG the server serves. */
    private String qrCode() {
        if (qrCode == null) {
            try {
                BitMatrix matrix = new QRCodeWriter().encode(store.data.get("mine_download").getAsString(), BarcodeFormat.QR_CODE, 240, 240);
                BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 240; x++) {
                    for (int y = 0; y < 240; y++) {
                        image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "png", out);
                store.keepUpload("Uploads/mine/qrcode.png", out.toByteArray());
                qrCode = "http://media.example/Uploads/mine/qrcode.png";
            } catch (WriterException | IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return qrCode;
    }

    private Object record(BackendServer.Request r, Store.User u) {
        List<Object> rows = new ArrayList<>();
        for (Store.MoneyRecord m : store.moneyRecords) {
            if (m.userId == u.id) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", m.name);
                row.put("posttime", time(m.addTime));
                row.put("wallet", money(m.balance));
                row.put("status", m.amount > 0 ? "1" : "2");
                row.put("amount", money(Math.abs(m.amount)));
                rows.add(0, row);
            }
        }
        return ok(rows);
    }

    private Object withdraw(BackendServer.Request r, Store.User u) {
        double amount;
        try {
            amount = Double.parseDouble(r.decoded("amount"));
        } catch (NumberFormatException e) {
            return refuse("请输入正确的提现金额");
        }
        if (amount <= 0) {
            return refuse("请输入正确的提现金额");
        }
        if (amount > u.balance) {
            return refuse("提现金额大于余额");
        }
        if (r.get("account").isEmpty()) {
            return refuse("请输入提现账号");
        }
        store.changeBalance(u, -amount, ("2".equals(r.get("type")) ? "提现到支付宝 " : "提现到微信 ") + r.get("account"));
        return ok("提现申请已提交");
    }

    private List<Object> cardList(Store.User u) {
        List<Object> rows = new ArrayList<>();
        for (Card c : cards.getOrDefault(u.id, new ArrayList<>())) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("bank_name", c.bank);
            row.put("bank_num", c.number);
            rows.add(row);
        }
        return rows;
    }

    private Object addCard(BackendServer.Request r, Store.User u) {
        Card c = new Card();
        c.number = r.get("bank_num").replace(" ", "");
        c.bank = r.get("bank_name");
        c.name = r.get("name");
        c.mobile = r.decoded("mobile");
        if (!c.number.matches("\\d{12,20}")) {
            return refuse("银行卡号不正确");
        }
        if (c.bank.isEmpty() || c.name.isEmpty() || !c.mobile.matches("1\\d{10}")) {
            return refuse("请填写正确的持卡人信息");
        }
        List<Card> own = cards.computeIfAbsent(u.id, k -> new ArrayList<>());
        for (Card other : own) {
            if (other.number.equals(c.number)) {
                return refuse("该银行卡已添加");
            }
        }
        own.add(c);
        return ok("添加成功");
    }

    /** The user's pay for the tasks they finished, and their share of their team members' pay. */
    private Object myEarnings(BackendServer.Request r, Store.User u) {
        List<Object> rows = new ArrayList<>();
        for (Earning e : earnings) {
            if (e.takerId == u.id || e.leaderId == u.id) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("addtime", time(e.time));
                row.put("price", money(e.task.commission));
                if (e.takerId == u.id) {
                    row.put("earnings", money(e.task.commission));
                    row.put("msg", "完成任务：" + e.task.description);
                } else {
                    row.put("earnings", money(e.share));
                    row.put("msg", "团队成员" + store.userById(e.takerId).username + "完成任务：" + e.task.description);
                }
                rows.add(0, row);
            }
        }
        return ok(rows);
    }

    /** One team member's pay and the leader's share of it, for the leader. */
    private Object memberEarnings(BackendServer.Request r, Store.User u) {
        Store.User member = store.userById((int) number(r.get("userId")));
        if (member == null || member.leaderId != u.id) {
            return refuse("该用户不是您的团队成员");
        }
        List<Object> rows = new ArrayList<>();
        for (Earning e : earnings) {
            if (e.takerId == member.id && e.leaderId == u.id) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("addtime", time(e.time));
                row.put("earnings", money(e.task.commission));
                row.put("my_earnings", money(e.share));
                row.put("msg", e.task.description);
                rows.add(0, row);
            }
        }
        return ok(rows);
    }

    private Object team(BackendServer.Request r, Store.User u) {
        List<Object> members = new ArrayList<>();
        double shares = 0;
        for (Store.User m : store.usersByMobile.values()) {
            if (m.leaderId == u.id) {
                double pay = 0;
                for (Earning e : earnings) {
                    pay += e.takerId == m.id ? e.task.commission : 0;
                }
                Map<String, Object> row = teamRow(m, pay);
                row.put("user_id", String.valueOf(m.id));
                members.add(row);
            }
        }
        for (Earning e : earnings) {
            shares += e.leaderId == u.id ? e.share : 0;
        }
        Map<String, Object> teamInfo = teamRow(u, shares);
        teamInfo.put("num", String.valueOf(members.size()));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("team", teamInfo);
        info.put("list", members);
        return ok(info);
    }

    /** A team row: the leader with the shares the team brought, or a member with their pay. */
    private Map<String, Object> teamRow(Store.User m, double pay) {
        double rating = store.rating(m);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("head_img", m.headImg);
        row.put("username", m.username);
        row.put("addtime", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(m.addTime)));
        row.put("earnings", money(pay));
        row.put("evaluate", rating == 0 ? "0" : String.format(Locale.US, "%.1f", rating));
        return row;
    }

    private Object applyCredit(BackendServer.Request r, Store.User u) {
        if (u.creditStatus == PASSED) {
            return refuse("您已获得信誉金");
        }
        if (u.creditStatus == CREDIT_IN_REVIEW) {
            return refuse("正在审核中");
        }
        if (r.get("name").isEmpty()) {
            return refuse("姓名不能为空");
        }
        for (String phone : new String[]{"mobile", "friend_mobile", "father_mobile", "mother_mobile", "relative_mobile"}) {
            if (!r.decoded(phone).matches("1\\d{10}")) {
                return refuse("请填写正确的手机号码");
            }
        }
        for (String photo : new String[]{"pic1", "pic2", "studnet_pic", "pic3"}) {
            if (!r.files.containsKey(photo)) {
                return refuse("请上传全部证件照片");
            }
            store.keepUpload(r.files.get(photo));
        }
        creditSent.put(u.id, System.currentTimeMillis());
        u.creditStatus = CREDIT_IN_REVIEW;
        return ok("提交成功");
    }

    private Object creditMoney(BackendServer.Request r, Store.User u) {
        if (u.creditStatus != PASSED) {
            return refuse("您还没有信誉金");
        }
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        String start = new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(month.getTime());
        month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));
        String end = new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(month.getTime());
        month.add(Calendar.DAY_OF_MONTH, 10);
        Map<String, Object> cycle = new LinkedHashMap<>();
        cycle.put("month_start", start);
        cycle.put("month_end", end);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("next_money", encoded(money(u.creditOwed)));
        data.put("credit", encoded(money(u.creditLimit)));
        data.put("credit_money", encoded(money(u.creditLimit - u.creditOwed)));
        data.put("huan_time", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(month.getTime()));
        data.put("zhou_time", cycle);
        long updated = 0;
        for (Store.MoneyRecord m : store.creditRecords) {
            if (m.userId == u.id) {
                updated = m.addTime;
            }
        }
        Map<String, Object> answer = ok("");
        answer.put("data", data);
        answer.put("data1", one("updatetime", time(updated)));
        return answer;
    }

    /** The credit money's movements, newest first, grouped by month. */
    private Object creditDetail(BackendServer.Request r, Store.User u) {
        if (u.creditStatus != PASSED) {
            return refuse("您还没有信誉金");
        }
        Map<String, List<Object>> months = new LinkedHashMap<>();
        for (int i = store.creditRecords.size() - 1; i >= 0; i--) {
            Store.MoneyRecord m = store.creditRecords.get(i);
            if (m.userId == u.id) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", m.name);
                row.put("addtime", time(m.addTime));
                row.put("pay_price", (m.amount > 0 ? "+" : "-") + money(Math.abs(m.amount)));
                months.computeIfAbsent(new SimpleDateFormat("M", Locale.US).format(new Date(m.addTime)), k -> new ArrayList<>()).add(row);
            }
        }
        List<Object> info = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : months.entrySet()) {
            Map<String, Object> month = new LinkedHashMap<>();
            month.put("month", e.getKey());
            month.put("info", e.getValue());
            info.add(month);
        }
        Map<String, Object> credit = new LinkedHashMap<>();
        credit.put("credit", encoded(money(u.creditLimit)));
        credit.put("sheng", encoded(money(u.creditLimit - u.creditOwed)));
        Map<String, Object> answer = ok(info);
        answer.put("credit", credit);
        return answer;
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }
}
