package com.dx168.efsmobile.notification;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.nortevio.data.MessageBean;
import com.nortevio.notification.NotificationMessage;
import com.nortevio.notification.NotificationType;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The unread-message count behind the message red dots: per message type (only the types that
 * show a dot), set from the message centre's totals, raised by each push and lowered as messages
 * are read. Observers get the sum.
 */
public class RedDotHelper {
    private static final RedDotHelper INSTANCE = new RedDotHelper();

    private final Map<NotificationType, Integer> counts = new EnumMap<>(NotificationType.class);
    private final MutableLiveData<Integer> unread = new MutableLiveData<>(0);

    public static RedDotHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The totals of the message centre replace the counts.
     */
    public synchronized void messageUpdate(List<MessageBean> messages) {
        counts.clear();
        if (messages != null) {
            for (MessageBean message : messages) {
                NotificationType type = NotificationType.fromInt(message.dataType);
                if (NotificationType.shouldHandleRedDot(type) && message.total > 0) {
                    counts.put(type, message.total);
                }
            }
        }
        publish();
    }

    /**
     * A pushed message adds one unread message of its type.
     */
    public synchronized void messageUpdate(NotificationMessage message) {
        if (message != null && NotificationType.shouldHandleRedDot(message.type)) {
            Integer count = counts.get(message.type);
            counts.put(message.type, (count == null ? 0 : count) + 1);
            publish();
        }
    }

    public synchronized void messageRead(NotificationType type, int count) {
        Integer current = counts.get(type);
        if (current != null) {
            counts.put(type, Math.max(0, current - count));
            publish();
        }
    }

    public synchronized boolean needShowRedDot() {
        return sum() > 0;
    }

    public void ObserverRedDots(LifecycleOwner owner, Observer<Integer> observer) {
        unread.observe(owner, observer);
    }

    public void ObserverRedDotsForever(Observer<Integer> observer) {
        unread.observeForever(observer);
    }

    public void removeObserver(Observer<Integer> observer) {
        unread.removeObserver(observer);
    }

    /**
     * On logout: no unread messages.
     */
    public synchronized void release() {
        counts.clear();
        publish();
    }

    private int sum() {
        int sum = 0;
        for (Integer count : counts.values()) {
            sum += count;
        }
        return sum;
    }

    private void publish() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            unread.setValue(sum());
        } else {
            unread.postValue(sum());
        }
    }
}
