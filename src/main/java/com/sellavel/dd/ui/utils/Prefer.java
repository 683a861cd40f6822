/*
 * Persists the signed-in user's profile, login state, live-room and chat-room details, and app
 * flags in one private SharedPreferences file, reached through a lazily created singleton. Each
 * setter opens an editor, writes one key and commits synchronously. Each getter reads its key back
 * with a fixed default, "" for strings. Passwords pass through a SHA-256 hex digest before
 * storage, so their getters return digests only. Serializable objects are stored as Base64 text by
 * putObject and read back by getObject, which clearData uses to carry the search history across a
 * wipe of the whole file.
 */
package com.sellavel.dd.ui.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Base64;

import com.sellavel.dd.DDApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.security.MessageDigest;
import java.util.List;

public class Prefer {

    /**
     * Name of the preferences file; every key below lives in it, so the clear() in clearData
     * empties all of them at once.
     */
    private static final String PREFERENCE_FILE = "prefer_config";
    private static final String TAG = "Prefer";

    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static Prefer mInstance = null;

    /**
     * These strings are the on-disk key names; renaming one strands values already saved under the
     * old name, and its getter then falls back to its default.
     */
    private final String KEY_IS_LOGIN = "KEY_IS_LOGIN";
    private final String KEY_TOKEN = "";
    private final String KEY_PHONE = "KEY_PHONE";
    private final String KEY_AVATAR = "KEY_AVATAR";
    private final String KEY_SEX = "KEY_SEX";
    private final String KEY_NAME = "KEY_NAME";
    private final String KEY_JYMM = "KEY_JYMM";
    private final String KEY_BANK = "KEY_BANK";
    private final String KEY_ISBOUNDPHONE = "KEY_ISBOUNDPHONE";
    private final String KEY_LOGINTYPE = "KEY_LOGINTYPE";
    private final String KEY_LOGINSTATUS = "KEY_L0GINSTATUS";
    private final String KEY_GENDER = "KEY_GENDER";
    private final String KEY_OPENID = "KEY_OPENID";
    private final String KEY_IMAGE = "KEY_IMAGE";
    private final String KEY_NICKNAME = "KEY_NICKNAME";
    private final String KEY_REGTYPE = "KEY_REGTYPE";
    private final String KEY_BANKPHONE = "KEY_BANKPHONE";
    private final String KEY_NEEDGUIDE = "KEY_NEEDGUIDE";
    private final String KEY_NUM = "KEY_NUM";
    private final String KEY_ZHIBO = "KEY_ZHIBO";
    private final String KEY_PWD = "KEY_PWD";
    private final String KEY_Room = "KEY_Room";
    private final String KEY_PLAYURL = "KEY_PLAYURL";
    private final String KEY_CHATID = "KEY_CHAT";
    private final String KEY_LBTOLD = "KEY_LBTOLD";
    private final String KEY_LBTOLB = "KEY_LBTOLB";
    private final String KEY_ISTUTECHAN = "KEY_ISTUTECHAN";
    private final String KEY_CHATROOMTOKEN = "KEY_CHATROOMTOKEN";
    private final String KEY_CHATROOMNICK = "KEY_CHATROOMNICK";
    private final String KEY_CHATROOMACCOUNT = "KEY_CHATROOMACCOUNT";
    private final String KEY_HETONG = "KEY_HETONG";
    private final String KEY_ZHUBONICK = "KEY_ZHUBONICK";
    private final String KEY_ZHUBOIMG = "KEY_ZHUBOIMG";
    private final String KEY_AGREEMENT = "KEY_AGREEMENT";
    private final String KEY_USERID = "KEY_USERID";
    private final String KEY_USERNAME = "KEY_USERNAME";
    private final String KEY_HEADURL = "KEY_HEADURL";



    /**
     * Opened in MODE_PRIVATE by the constructor; every getter reads through it.
     */
    private SharedPreferences mPref = null;
    /**
     * Built once in the constructor and reused only by putObject; the other setters open a fresh
     * editor on each call.
     */
    private SharedPreferences.Editor editor;
    /**
     * Written only by clearData, which reads the saved search history into it before the wipe and
     * writes it back afterwards.
     */
    private List<String> list;

    /**
     * Private so that instances come only from getInstance; the file is opened through
     * DDApplication.getInstance().
     */
    private Prefer() {
        mPref = DDApplication.getInstance().getSharedPreferences(PREFERENCE_FILE, Activity.MODE_PRIVATE);
        editor = mPref.edit();
    }

    /**
     * Builds the single instance on the first call; later calls return the same object with the
     * same open preferences.
     */
    public static Prefer getInstance() {
        if (mInstance == null) {
            mInstance = new Prefer();
        }
        return mInstance;
    }

    /**
     * commit() writes to disk before it returns, so a read made right after, from any caller, sees
     * the new flag.
     */
    public void setLogined(boolean isLogin) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putBoolean(KEY_IS_LOGIN, isLogin);
        editor.commit();
    }

    public boolean isLogined() {
        // Defaults to false, so a fresh install or a cleared file reads as logged out.
        return mPref.getBoolean(KEY_IS_LOGIN, false);
    }


    public void setLBtoLD(String num) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_LBTOLD, num);
        editor.commit();
    }

    public String getLBtoLD() {
        // Like the other string getters, an absent key yields "" rather than null, so callers can
        // compare the result without a null check.
        return mPref.getString(KEY_LBTOLD, "");
    }

    public void setLAgreement(String agreement) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_AGREEMENT, agreement);
        editor.commit();
    }

    public String getAgreement() {
        return mPref.getString(KEY_AGREEMENT, "");
    }

    public void setLBtoLB(String num) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_LBTOLB, num);
        editor.commit();
    }

    public String getLBtoLB() {
        return mPref.getString(KEY_LBTOLB, "");
    }

    /**
     * 保存用户token
     *
     * @param token 用户token
     */
    public void setToken(String token) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_TOKEN, token);
        editor.commit();
    }

    /**
     * 获取用户token
     *
     * @return 用户token
     */
    public String getToken() {
        return mPref.getString(KEY_TOKEN, "");
    }

    public void setChatid(String chatid) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_CHATID, chatid);
        editor.commit();
    }

    public String getChatid() {
        return mPref.getString(KEY_CHATID, "");
    }

    public void setUserId(String userId) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_USERID, userId);
        editor.commit();
    }

    public String getUserId() {
        return mPref.getString(KEY_USERID, "");
    }

    public void setUserName(String userName) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_USERNAME, userName);
        editor.commit();
    }

    public String getUserName() {
        return mPref.getString(KEY_USERNAME, "");
    }

    public void setHeadUrl(String headUrl) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_HEADURL, headUrl);
        editor.commit();
    }

    public String getHeadUrl() {
        return mPref.getString(KEY_HEADURL, "");
    }

    public void setChatroomtoken(String chatroomtoken) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_CHATROOMTOKEN, chatroomtoken);
        editor.commit();
    }

    public String getChatroomtoken() {
        return mPref.getString(KEY_CHATROOMTOKEN, "");
    }

    public void setChatroomnick(String Chatroomnick) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_CHATROOMNICK, Chatroomnick);
        editor.commit();
    }

    public String getChatroomnick() {
        return mPref.getString(KEY_CHATROOMNICK, "");
    }

    public void setHt(String hetong) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_HETONG, hetong);
        editor.commit();
    }

    public String getHt() {
        return mPref.getString(KEY_HETONG, "");
    }

    public void setChatroomaccount(String Chatroomaccount) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_CHATROOMACCOUNT, Chatroomaccount);
        editor.commit();
    }

    public String getChatroomaccount() {
        return mPref.getString(KEY_CHATROOMACCOUNT, "");
    }

    /**
     * 保存用户Phone
     *
     * @param phone Phone
     */
    public void setPhone(String phone) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_PHONE, phone);
        editor.commit();
    }

    public void setZhiBo(String url) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_ZHIBO, url);
        editor.commit();
    }

    public String getZhibo() {
        return mPref.getString(KEY_ZHIBO, "");
    }

    public void setZhuBoNick(String nick) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_ZHUBONICK, nick);
        editor.commit();
    }

    public String getZhuBoNick() {
        return mPref.getString(KEY_ZHUBONICK, "");
    }

    public void setZhuBoImg(String img) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_ZHUBOIMG, img);
        editor.commit();
    }

    public String getZhuBoImg() {
        return mPref.getString(KEY_ZHUBOIMG, "");
    }

    public void setZhiBoRoom(int room) {
        SharedPreferences.Editor editor = mPref.edit();
        // Stored as an int, so this key must be read back with getInt as getZhiboRoom does;
        // reading it with getString would throw ClassCastException.
        editor.putInt(KEY_Room, room);
        editor.commit();
    }

    public Integer getZhiboRoom() {
        // The int comes back boxed; 0 is returned when no room was ever saved, so a saved room 0
        // cannot be told apart from no room.
        return mPref.getInt(KEY_Room, 0);
    }

    public void setPlayUrl(String url) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_PLAYURL, url);
        editor.commit();
    }

    public String getPlayUrl() {
        return mPref.getString(KEY_PLAYURL, "");
    }

    /**
     * 获取用户Phone
     *
     * @return 用户Phone
     */
    public String getPhone() {
        return mPref.getString(KEY_PHONE, "");
    }

    /**
     * 保存用户密码的摘要（不存明文）
     *
     * @param pwd 用户密码
     */
    public void setPwd(String pwd) {
        SharedPreferences.Editor editor = mPref.edit();
        // Only the digest reaches the file, so a check must compare getPwd() against the digest of
        // the entered text. A null pwd makes digest throw IllegalStateException before anything is
        // written.
        editor.putString(KEY_PWD, digest(pwd));
        editor.commit();
    }

    /**
     * 获取用户密码的摘要
     *
     * @return 用户密码的 SHA-256 摘要
     */
    public String getPwd() {
        return mPref.getString(KEY_PWD, "");
    }

    public void setIstutechan(String istutechan) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_ISTUTECHAN, istutechan);
        editor.commit();
    }

    public String getIstutechan() {
        return mPref.getString(KEY_ISTUTECHAN, "");
    }

    /**
     * 头像
     *
     * @param avatar
     */
    public void setTouxiang(String avatar) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_AVATAR, avatar);
        editor.commit();
    }

    /**
     * 获取头像
     *
     * @return touxiang
     */
    public String getTouxiang() {
        return mPref.getString(KEY_AVATAR, "");
    }

    /**
     * 绑定的银行卡上的手机号码
     *
     * @param boundphone
     */
    public void setBoundphone(String boundphone) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_BANKPHONE, boundphone);
        editor.commit();
    }

    /**
     * 获取绑定的手机
     *
     * @return boundphone
     */
    public String getBoundPhone() {
        return mPref.getString(KEY_BANKPHONE, "");
    }


    /**
     * 昵称
     *
     * @param name
     */
    public void setName(String name) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_NAME, name);
        editor.commit();
    }

    /**
     * 获取昵称
     *
     * @return name
     */
    public String getName() {
        return mPref.getString(KEY_NAME, "");
    }

    /**
     * 性别
     *
     * @param sex
     */
    public void setSex(String sex) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_SEX, sex);
        editor.commit();
    }

    /**
     * 获取性别
     *
     * @return sex
     */
    public String getSex() {
        return mPref.getString(KEY_SEX, "");
    }

    /**
     * 交易密码（只存摘要）
     *
     * @param jiaoyi
     */
    public void setJiaoyi(String jiaoyi) {
        SharedPreferences.Editor editor = mPref.edit();
        // Goes through the same digest as setPwd, so getJiaoyi yields 64 hex characters instead of
        // the trade password.
        editor.putString(KEY_JYMM, digest(jiaoyi));
        editor.commit();
    }

    /**
     * A password is kept only as its SHA-256 digest in hex, so the preferences file never holds it.
     */
    private static String digest(String password) {
        // Checked lookups (no SHA-256 provider, unsupported UTF-8) and the NullPointerException
        // from a null password all become an unchecked IllegalStateException, so callers need no
        // try block.
        try {
            StringBuilder hex = new StringBuilder();
            // The hash is taken over the UTF-8 bytes. SHA-256 gives 32 bytes, and each is
            // formatted as two lowercase hex digits, so a result is always 64 characters: a byte
            // of -1 becomes "ff" and a byte of 10 becomes "0a".
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 获取交易密码的摘要
     *
     * @return jiaoyi 的 SHA-256 摘要
     */
    public String getJiaoyi() {
        return mPref.getString(KEY_JYMM, "");
    }

    /**
     * 是否已实名认证
     *
     * @param bank
     */
    public void setBank(String bank) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_BANK, bank);
        editor.commit();
    }

    /**
     * 获取是否已实名认证
     *
     * @return bank
     */
    public String getBank() {
        return mPref.getString(KEY_BANK, "");
    }

    /**
     * 保存数量
     *
     * @param num
     */
    public void setNum(String num) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_NUM, num);
        editor.commit();
    }

    /**
     * 获取数量
     *
     * @return 数量
     */
    public String getNum() {
        return mPref.getString(KEY_NUM, "");
    }





    /**
     * Third Party Login
     */

    /**
     * @Desc: 登录方式
     */
    public void setLoginType(String loginType) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_LOGINTYPE, loginType);
        editor.commit();
    }

    /**
     * @Desc: 登录方式
     */
    public String getLoginType() {
        return mPref.getString(KEY_LOGINTYPE, "");
    }

    /**
     * @Desc: 登录状态
     */
    public void setStatus(String status) {

        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_LOGINSTATUS, status);
        editor.commit();
    }

    /**
     * @Desc: 登录状态
     */
    public String getStatus() {

        return mPref.getString(KEY_LOGINSTATUS, "");
    }

    /**
     * @Desc: 第三方登录获取的OpenID
     */
    public String getOpenId() {
        return mPref.getString(KEY_OPENID, "");
    }

    /**
     * @Desc: 第三方登录获取的OpenID
     */
    public void setOpenId(String openId) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_OPENID, openId);
        editor.commit();
    }

    /**
     * @Desc: 第三方登录头像
     */
    public String getImage() {
        return mPref.getString(KEY_IMAGE, "");
    }

    /**
     * @Desc: 保存第三方登录头像
     */
    public void setImage(String profileImage) {

        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_IMAGE, profileImage);
        editor.commit();

    }

    /**
     * @Desc: 第三方登录昵称
     */
    public String getNickname() {
        return mPref.getString(KEY_NICKNAME, "");
    }

    /**
     * @Desc: 第三方登录昵称
     */
    public void setNickname(String nickname) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_NICKNAME, nickname);
        editor.commit();
    }

    public void setGender(String gender) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_GENDER, gender);
        editor.commit();
    }

    public String getGender() {
        return mPref.getString(KEY_GENDER, "");
    }

    public void setRegType(String regType) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(KEY_REGTYPE, regType);
        editor.commit();
    }

    public String getRegType() {
        return mPref.getString(KEY_REGTYPE, "");
    }

    public void setNeedGuide(boolean needGuide) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putBoolean(KEY_NEEDGUIDE, needGuide);
        editor.commit();
    }

    public boolean getneedGuide() {
        // Unlike the other flags this defaults to true, so the guide shows until
        // setNeedGuide(false) has been committed.
        return mPref.getBoolean(KEY_NEEDGUIDE, true);
    }


    /**
     * @param key    缓存关键字
     * @param object 数据
     */
    public void putObject(String key, Object object) {
        // 创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 创建对象输出流，并封装字节流
        ObjectOutputStream out = null;
        // The object and everything it references must implement Serializable. Otherwise
        // writeObject throws NotSerializableException, an IOException, which is printed and leaves
        // any earlier value under key untouched.
        try {
            out = new ObjectOutputStream(baos);
            // 将对象写入字节流
            out.writeObject(object);
            // 将字节流编码成base64的字符串
            String objectVal = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));

            // Base64.DEFAULT adds line breaks to long output, and getObject decodes with the same
            // flag so the text round-trips. The write goes through the shared editor field and is
            // committed at once.
            editor.putString(key, objectVal);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the byte stream does nothing; closing out releases the object stream, and a
            // failure while closing is only printed.
            try {
                if (baos != null)
                    baos.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 描述：获取缓存
     *
     * @param key   关键字
     * @param clazz 类型
     * @return 返回泛型值
     */
    public <T> T getObject(String key, Class<T> clazz) {
        // Stays null when the key is absent or reading fails, so a null result may mean nothing
        // stored, a stored null, or unreadable data.
        T t = null;
        // Checked first because getString(key, null) would otherwise hand null to Base64.decode.
        if (mPref.contains(key)) {
            // 得到字节数组
            byte[] buffer = Base64.decode(mPref.getString(key, null),
                    Base64.DEFAULT);
            // 创建字节输入流
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
            ObjectInputStream ois = null;

            try {
                ois = new ObjectInputStream(bais);
                // clazz only fixes T at compile time and the cast is unchecked, so a stored object
                // of another type surfaces as ClassCastException where the caller uses the result.
                t = (T) ois.readObject();
            } catch (StreamCorruptedException e) {
                // Each failure below is printed and falls through to return null, never thrown to
                // the caller.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                // Lands here when the stored bytes name a class that no longer exists in the app.
                e.printStackTrace();
            } finally {
                try {
                    if (bais != null)
                        bais.close();
                    if (ois != null)
                        ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return t;
    }


    /**
     * 清除登陆数据，保留搜索历史
     */
    public void clearData(){

        boolean needGuide = getneedGuide();//是否需要引导页数据

        String token = getToken();//用户token

        String loginType = getLoginType();

        String phone = getPhone();

        String pwd = getPwd();

        // Reads the history before the wipe because the clear() below removes every key in the
        // file, the serialized history included. The history's key and runtime class both come
        // from CacheManager.
        if(CacheManager.getInstance().getSearchHistory()!=null){

            String key = CacheManager.getInstance().getSearchHistoryKey();

            // The runtime class of the in-memory history only types the result; what comes back is
            // the copy last saved under that key.
            list = getObject(key, CacheManager.getInstance().getSearchHistory().getClass());
        }

        // clear() uses a fresh editor, and commit makes the emptied file durable before putObject
        // writes the history back through the shared editor.
        SharedPreferences.Editor editor = mPref.edit();
        editor.clear();
        editor.commit();

        // Only the search history is written back; every other key reads its default afterwards,
        // for example isLogined() is false and getUserId() is "".
        if(list !=null) {

            String key = CacheManager.getInstance().getSearchHistoryKey();

            putObject(key, list);
        }
    }

}
