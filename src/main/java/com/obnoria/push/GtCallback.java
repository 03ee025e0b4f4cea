/*
 * Base class for Getui push listeners; it logs each event and lets subclasses override only the
 * events they need. A transmitted message is acknowledged back to the SDK, decoded to a String and
 * passed to the single abstract method onReceiveMessage. Command results are routed by their
 * action code to private handlers, which map the numeric result code to a string resource and log
 * it. A subclass that overrides a public method replaces this logging and acknowledgement unless
 * it calls super.
 */
package com.obnoria.push;

import android.content.Context;

import com.nortevio.tools.YsLog;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

public abstract class GtCallback {

    /**
     * Log tag used by every log call in this class.
     */
    public static final String TAG = "GetuiCallback";


    /**
     * SDK收到PID的回调
     */
    public void onReceiveServicePid(Context context, int pid) {
        YsLog.d.logArgs(TAG, "onReceiveServicePid", "pid", pid);
    }

    /**
     * SDK收到透传消息的回调
     */
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        YsLog.d.log(TAG,
                "----------------------------------------------------------------------------------------------");
        String appid = msg.getAppid();
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkgName = msg.getPkgName();
        String clientId = msg.getClientId();
        // Sends feedback for the received task and message to the SDK with the fixed value 90001.
        // The boolean result is only logged, and the payload is handled whether the call succeeded
        // or failed.
        boolean sendFeedbackMessage = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
        YsLog.d.logArgs(TAG, "onReceiveMessageData", "appid", appid, "taskid", taskId, "messageid", messageId, "pkg", pkgName, "cid", clientId, "call sendFeedbackMessage", sendFeedbackMessage ? "success" : "failed");
        // A null payload skips onReceiveMessage entirely, so subclasses never receive null.
        if (payload != null) {
            // Decoded with the platform default charset, which on Android is UTF-8.
            String s = new String(payload);
            YsLog.d.logFormat(TAG, "receiver payload = %s", s);
            onReceiveMessage(context, s);
        }
        YsLog.d.log(TAG,
                "----------------------------------------------------------------------------------------------");
    }

    /**
     * Receives each non-null payload from onReceiveMessageData as a decoded String.
     */
    public abstract void onReceiveMessage(Context context, String message);

    /**
     * SDK返回ClientID
     */
    public void onReceiveClientId(Context context, final String clientid) {
        // The client id is only logged here; GtPush.getClientId asks the SDK directly instead of
        // reading a stored value.
        YsLog.d.logArgs(TAG, "onReceiveClientId", "clientid", clientid);
    }

    /**
     * SDK在线状态发生变化返回此接口
     *
     * @param context, 上下文
     * @param online,  true 表示在线，false表示离线
     */
    public void onReceiveOnlineState(Context context, final boolean online) {
        YsLog.d.logArgs(TAG, "onReceiveOnlineState", "online", (online ? "online" : "offline"));
    }

    /**
     * SDK收到各种命令消息的回调
     */
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        YsLog.d.logArgs(TAG, "onReceiveCommandResult", "cmdMessage", cmdMessage);
        // The action code selects both the handler and the concrete subclass to cast to. For
        // example, 10010 is cast to BindAliasCmdMessage and sent to bindAliasResult. Any other
        // code is only logged by the line above.
        int action = cmdMessage.getAction();

        if (action == 10009) {
            setTagResult(context, (SetTagCmdMessage) cmdMessage);
        }
        else if (action == 10010) {
            bindAliasResult(context, (BindAliasCmdMessage) cmdMessage);
        }
        else if (action == 10011) {
            unbindAliasResult(context, (UnBindAliasCmdMessage) cmdMessage);
        }
        else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * SDK收到通知消息的回调
     *
     * @param context, 上下文
     * @param message, 个推消息实体类
     */
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
        // By default, arrival and click events only log the message fields. GetuiIntentService has
        // already reported clicks to PushAutoTrackHelper before this method runs.
        YsLog.d.logArgs(TAG, "onNotificationMessageArrived", "appid", message.getAppid(), "taskid", message.getTaskId(), "messageid", message.getMessageId(), "pkg", message.getPkgName(), "cid", message.getClientId(), "title", message.getTitle(), "content", message.getContent());
    }

    /**
     * SDK收到点击通知消息的回调
     *
     * @param context, 上下文
     * @param message, 个推消息实体类
     */
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        YsLog.d.logArgs(TAG, "onNotificationMessageClicked", "appid", message.getAppid(), "taskid", message.getTaskId(), "messageid", message.getMessageId(), "pkg", message.getPkgName(), "cid", message.getClientId(), "title", message.getTitle(), "content", message.getContent());
    }


    // 发送标签返回结果
    private void setTagResult(Context context, SetTagCmdMessage setTagCmdMsg) {
        // Maps the SDK's string result code to a localized message, used only for logging. The
        // text starts as the unknown-exception string, so an unlisted code such as 20007 logs that
        // fallback, as 20005 does explicitly.
        String sn = setTagCmdMsg.getSn();
        int text = R.string.add_tag_unknown_exception;
        String code = setTagCmdMsg.getCode();

        // The code must be a decimal integer string. Integer.valueOf throws NumberFormatException
        // for null or non-numeric values, and that exception leaves onReceiveCommandResult.
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;
            case 20001:
                text = R.string.add_tag_error_count;
                break;
            case 20002:
                text = R.string.add_tag_error_frequency;
                break;
            case 20003:
                text = R.string.add_tag_error_repeat;
                break;
            case 20004:
                text = R.string.add_tag_error_unbind;
                break;
            case 20005:
                text = R.string.add_tag_unknown_exception;
                break;
            case 20006:
                text = R.string.add_tag_error_null;
                break;
            case 20008:
                text = R.string.add_tag_error_not_online;
                break;
            case 20009:
                text = R.string.add_tag_error_black_list;
                break;
            case 20010:
                text = R.string.add_tag_error_exceed;
                break;
        }

        // The chosen resource is resolved through the context, so the logged text follows the
        // device locale.
        YsLog.d.logArgs(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + context.getResources().getString(text));
    }


    /**
     * Same code-to-string mapping as setTagResult, but for the 300xx alias codes. Code 0 selects
     * the success string, and an unlisted code such as 30009 keeps the unknown-exception default.
     */
    private void bindAliasResult(Context context, BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30004:
                text = R.string.bind_alias_unknown_exception;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;
        }

        YsLog.d.logArgs(TAG, "bindAlias result sn = " + sn + ", code = " + code + ", text = " + context.getResources().getString(text));
    }

    /**
     * Mirrors bindAliasResult code for code, using the unbind string resources. It logs through
     * the key-value form of logArgs rather than one concatenated string.
     */
    private void unbindAliasResult(Context context, UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30004:
                text = R.string.unbind_alias_unknown_exception;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;
        }

        YsLog.d.logArgs(TAG, "unbindAlias result", "sn", sn, "code", code, "text", context.getResources().getString(text));
    }


    /**
     * Only logs the feedback fields; nothing is returned or passed on to subclasses.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskId = feedbackCmdMsg.getTaskId();
        String actionId = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        YsLog.d.logArgs(TAG, "onReceiveCommandResult", "appid", appid, "taskid", taskId, "actionid", actionId, "result", result, "cid", cid, "timestamp", timestamp);
    }
}
