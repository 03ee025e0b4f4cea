package com.nortevio.notification;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.nortevio.data.GetuiMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One push message. Its fields carry the names of the push payload (the same JSON as a message
 * row's ext), so Gson fills them; the type comes from the payload's dataType code.
 */
public class NotificationMessage implements Parcelable {

    public static final Companion Companion = new Companion();

    public transient NotificationType type;
    public String pushId;
    public String title;
    public String text;
    public String content;
    public String ticker;
    public String smallRoutineId;
    public String smallRoutineUrl;
    public long createTime;
    public GetuiMessage.ApsBean.JsonBean json;

    public NotificationMessage() {
    }

    /**
     * Parses a transmitted push payload. A dataType that NotificationType does not know leaves the
     * type null; a payload that is not JSON gives null, which the callers check.
     */
    public static NotificationMessage fromGetuiMessage(String payload) {
        JSONObject object;
        try {
            object = new JSONObject(payload);
        } catch (JSONException e) {
            return null;
        }
        NotificationMessage message = new Gson().fromJson(payload, NotificationMessage.class);
        message.type = NotificationType.fromInt(object.optInt("dataType", -1));
        if (message.createTime == 0) {
            message.createTime = System.currentTimeMillis();
        }
        return message;
    }

    /**
     * A push posted again with the same id replaces the earlier notification.
     */
    public int getNotificationId() {
        return pushId != null ? pushId.hashCode() : (int) createTime;
    }

    public int getDefaults() {
        return Notification.DEFAULT_ALL;
    }

    public boolean getAutoCancel() {
        return true;
    }

    protected NotificationMessage(Parcel in) {
        int typeValue = in.readInt();
        type = typeValue < 0 ? null : NotificationType.values()[typeValue];
        pushId = in.readString();
        title = in.readString();
        text = in.readString();
        content = in.readString();
        ticker = in.readString();
        smallRoutineId = in.readString();
        smallRoutineUrl = in.readString();
        createTime = in.readLong();
        String jsonText = in.readString();
        json = jsonText == null ? null : new Gson().fromJson(jsonText, GetuiMessage.ApsBean.JsonBean.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeString(pushId);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(content);
        dest.writeString(ticker);
        dest.writeString(smallRoutineId);
        dest.writeString(smallRoutineUrl);
        dest.writeLong(createTime);
        dest.writeString(json == null ? null : new Gson().toJson(json));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationMessage> CREATOR = new Creator<NotificationMessage>() {
        @Override
        public NotificationMessage createFromParcel(Parcel in) {
            return new NotificationMessage(in);
        }

        @Override
        public NotificationMessage[] newArray(int size) {
            return new NotificationMessage[size];
        }
    };

    /**
     * The Kotlin-style companion the callers reach fromGetuiMessage through.
     */
    public static final class Companion {
        private Companion() {
        }

        public NotificationMessage fromGetuiMessage(String payload) {
            return NotificationMessage.fromGetuiMessage(payload);
        }
    }
}
