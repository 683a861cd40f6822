// Plain stand-in for RongCloud IMKit's RongIM (a cloud service and its UI kit, not rebuilt): no
// UI; connecting succeeds, started conversations and unread counts are kept, the calls are recorded.
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM sInstance = new RongIM();
    private static UserInfoProvider sUserInfoProvider;

    private final RongIMClient client = new RongIMClient();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final Map<Class<?>, TextMessageItemProvider> messageTemplates = new HashMap<>();
    private UserInfo currentUserInfo;
    private boolean newComingMessageIcon;
    private boolean unreadMessageIcon;
    private boolean messageAttachedUserInfo;
    private OnReceiveUnreadCountChangedListener unreadCountListener;
    private List<Conversation.ConversationType> unreadCountTypes;

    public static RongIM getInstance() {
        return sInstance;
    }

    /**
     * The stand-in keeps no accounts: any token connects, as the user it names. An empty token is
     * refused as incorrect.
     */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onTokenIncorrect();
                } else {
                    callback.onSuccess(token);
                }
            }
        });
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        // The cache flag is ignored here: startConversation always caches a non-null answer from
        // the provider, while the kit caches only when the flag asks for it.
        sUserInfoProvider = provider;
    }

    /** For tests: what the user info provider answers for a user, as the kit asks when it shows one. */
    public static UserInfo userInfoForTest(String userId) {
        return sUserInfoProvider == null ? null : sUserInfoProvider.getUserInfo(userId);
    }

    public RongIMClient getRongIMClient() {
        return client;
    }

    /**
     * These three settings are only stored. With no conversation screen, nothing here reads them,
     * while in the kit they control the message-screen icons and whether the sender's info is
     * attached to sent messages.
     */
    public void enableNewComingMessageIcon(boolean enable) {
        newComingMessageIcon = enable;
    }

    public void enableUnreadMessageIcon(boolean enable) {
        unreadMessageIcon = enable;
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        refreshUserInfoCache(userInfo);
    }

    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    /** Keeps the provider for the message type its @ProviderTag names. */
    public void registerMessageTemplate(TextMessageItemProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        // The provider is only kept and never draws anything; in the kit it renders messages of
        // that type.
        messageTemplates.put(tag == null ? null : tag.messageContent(), provider);
    }

    /**
     * Remembers the conversation (there is no screen to open) and, as the kit does to show the
     * other side, asks the user info provider for a target it has not cached yet.
     */
    public void startConversation(Context context, Conversation.ConversationType type,
            String targetId, String title) {
        client.conversation(type, targetId);
        UserInfoProvider provider = sUserInfoProvider;
        boolean cached;
        synchronized (this) {
            cached = userInfoCache.containsKey(targetId);
        }
        if (!cached && provider != null) {
            UserInfo info = provider.getUserInfo(targetId);
            if (info != null) {
                refreshUserInfoCache(info);
            }
        }
    }

    /** Tells listener the unread count over these types now and whenever it changes. */
    public void setOnReceiveUnreadCountChangedListener(OnReceiveUnreadCountChangedListener listener,
            Conversation.ConversationType... conversationTypes) {
        unreadCountListener = listener;
        unreadCountTypes = Arrays.asList(conversationTypes);
        notifyUnreadCount();
    }

    /**
     * For tests: a message arrives from targetId, which raises that conversation's unread count
     * and tells the unread count listener.
     */
    public void receiveMessageForTest(Conversation.ConversationType type, String targetId) {
        Conversation conversation = client.conversation(type, targetId);
        synchronized (client) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        notifyUnreadCount();
    }

    private void notifyUnreadCount() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnReceiveUnreadCountChangedListener listener = unreadCountListener;
                if (listener == null) {
                    return;
                }
                int count = 0;
                for (Conversation c : client.getConversationList()) {
                    if (unreadCountTypes.contains(c.getConversationType())) {
                        count += c.getUnreadMessageCount();
                    }
                }
                listener.onMessageIncreased(count);
            }
        });
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface OnReceiveUnreadCountChangedListener {
        void onMessageIncreased(int count);
    }
}
