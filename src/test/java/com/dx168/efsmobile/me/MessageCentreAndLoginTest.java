/*
 * Robolectric tests of two screens, each driven through its real classes. The message adapter
 * binds rows by data type: type 25 gets its own icon and a fixed name in place of the bean's
 * title, while an unknown type keeps the bean's title and shows no icon. The login activity first
 * shows the SMS-code fragment. It pushes the password fragment over it and changes the title to
 * match, a back press pops back, and a second back press finishes the activity. The two helpers at
 * the end locate a row's title view and the fragment in the content container.
 */
package com.dx168.efsmobile.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.me.adapter.MessageAdapter;
import com.nortevio.data.MessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The message centre's rows and the login screen's switch between its fragments. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreAndLoginTest {

    @Test
    public void messageRowsShowTheirTypesIconAndNameAndUnknownTypesTheirOwnTitle() {
        MessageBean warning = new MessageBean();
        // The title "ignored" is set so the test proves the adapter's fixed name for type 25
        // replaces the bean's own title.
        warning.dataType = 25;
        warning.title = "ignored";
        MessageBean unknown = new MessageBean();
        unknown.dataType = 999;
        unknown.title = "Other";
        MessageAdapter adapter = new MessageAdapter();
        adapter.setDatas(Arrays.asList(warning, unknown));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // One holder is bound to both positions in turn, so the second bind must undo what the
        // first set.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        ImageView icon = (ImageView) ((LinearLayout) row.itemView).getChildAt(0);
        assertEquals(R.drawable.ic_message_quotewarning, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("预警推送", title(row).getText().toString());

        adapter.onBindViewHolder(row, 1);
        // Rebinding the same holder to the unknown type must clear the drawable left from position
        // 0, or a stale warning icon would show.
        assertNull(icon.getDrawable());
        assertEquals("Other", title(row).getText().toString());
    }

    @Test
    public void passwordLoginOpensOverSmsLoginAndBackReturnsToItThenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Idling the main looper runs the queued fragment transaction, so the container holds its
        // first fragment before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof VerifyLoginFragment);

        activity.pushPwdLoginFragment();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof PwdLoginFragment);
        // The activity title follows the fragment on top, and it switches back when the stack is
        // popped.
        assertEquals("账号密码登录", activity.getTitle().toString());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof VerifyLoginFragment);
        assertEquals("验证码登录", activity.getTitle().toString());

        // With only the SMS fragment left, back has nothing to pop and finishes the activity
        // instead.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static TextView title(RecyclerView.ViewHolder row) {
        // Relies on the row layout: itemView is a LinearLayout whose second child is a
        // LinearLayout with the title first, so a layout change breaks these casts.
        return (TextView) ((LinearLayout) ((LinearLayout) row.itemView).getChildAt(1)).getChildAt(0);
    }

    private static Fragment shown(LoginActivity activity) {
        // Reads whichever fragment currently occupies the content container, which is the top of
        // the login back stack.
        return activity.getSupportFragmentManager().findFragmentById(R.id.rl_fragment_content);
    }
}
