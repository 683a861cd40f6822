// Plain stand-in for RongCloud IMLib's RongIMClient (a cloud service, not rebuilt): keeps this
// device's conversations and their unread counts in memory.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;

public class RongIMClient {
    private final List<Conversation> conversations = new ArrayList<>();

    public synchronized List<Conversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public synchronized boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        conversation(type, targetId).setUnreadMessageCount(0);
        return true;
    }

    /** The stand-in's own: the kept conversation with this target, made on first use. */
    public synchronized Conversation conversation(Conversation.ConversationType type, String targetId) {
        for (Conversation c : conversations) {
            if (c.getConversationType() == type && c.getTargetId().equals(targetId)) {
                return c;
            }
        }
        Conversation c = new Conversation(type, targetId);
        conversations.add(c);
        return c;
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    /** The stand-in's connect never fails, so it hands out no error code. */
    public enum ErrorCode {
        ;

        public String getMessage() {
            return name();
        }
    }
}
