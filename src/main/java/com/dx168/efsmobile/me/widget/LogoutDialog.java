/*
 * Shows an account-deletion message dialog. Its body text and service phone number come from the
 * dynamic global setting, and the phone number becomes a tappable, un-underlined, brand-coloured
 * link that opens the dialer.
 */
package com.dx168.efsmobile.me.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.nortevio.base.widget.BaseMessageDialog;
import com.nortevio.data.GlobalSetting;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.utils.HyperlinkHelper;
import com.altavex.app.DynamicConfig;
import com.altavex.base.config.DynamicConfigHelper;

public class LogoutDialog extends BaseMessageDialog{

    public LogoutDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleText.setText("注销账户");
        messageText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);

        String efs_logout_dialog = ((GlobalSetting)DynamicConfigHelper.getInstance().getConfig(DynamicConfig.GLOBAL_SETTING)).efs_logout_dialog;
        // Both strings come from the same global setting object. The phone string is used both as
        // the link item and as the dial target, so changing the configured number updates both.
        String efs_service_phone = ((GlobalSetting)DynamicConfigHelper.getInstance().getConfig(DynamicConfig.GLOBAL_SETTING)).efs_service_phone;

        HyperlinkHelper.from(efs_logout_dialog)
                .addItem(efs_service_phone, (view) -> {
                    //拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+efs_service_phone));
                    // NEW_TASK lets the dial screen start from the dialog's context even when that
                    // context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                        })
                .showUnderline(false)
                .setColor(getContext().getResources().getColor(R.color.common_brand_theme))
                .into(messageText);

    }
}
