/*
 * Robolectric tests that drive a real MainActivity, built fresh for each test, by clicking tabs
 * and list rows. They check screen text through Launch.texts, as well as started intents, toasts,
 * dialogs and database rows. Rows on the mine page are reached by switching tabs first. Each
 * opened screen is built from the intent MainActivity actually started, so navigation is checked
 * along with the target's contents.
 */
package com.ji.jian.kebia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ji.jian.kebia.activity.*;
import com.ji.jian.kebia.adapter.MineAdapter;
import com.ji.jian.kebia.base.BaseFragment;
import com.ji.jian.kebia.db.SQLdm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Marks the mine list so open() knows to switch tabs before clicking one of its rows.
     */
    private static final int MINE = R.id.recycler_mine;
    /**
     * A field initialiser, so JUnit builds a new activity for every test method and tests share no
     * UI state.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    private void click(int id) {
        main.findViewById(id).performClick();
        // Runs the posted fragment transaction commits, so the tab switch is visible before the
        // next assertion.
        idleMainLooper();
    }

    // Clicks a row and starts the screen that it opened
    private <T extends Activity> T open(int list, int row, Class<T> type) {
        // The mine list sits in a hidden fragment until its tab is clicked.
        if (list == MINE) {
            click(R.id.tab_mine);
        }
        ((RecyclerView) main.findViewById(list)).findViewHolderForAdapterPosition(row).itemView.performClick();
        // Robolectric does not launch the started activity itself; the intent is read back and
        // built by hand, so extras set by the row click reach the new screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so initViews has filled the views before they are
        // read.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String texts(Activity activity) {
        return Launch.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void startsOnHomeAndTabsSwitchPages() {
        // The shown page's top bar title comes first, because hidden fragments are skipped.
        assertTrue(texts(main).startsWith("首页\n"));
        click(R.id.tab_mine);
        assertTrue(texts(main).startsWith("我的\n"));
        click(R.id.tab_home);
        assertTrue(texts(main).startsWith("首页\n"));
    }

    @Test
    public void loadingTipShowsHintUntilDismissed() {
        // Index 0 is home, because initViews adds home before mine.
        BaseFragment home = (BaseFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertTip(main::showLoading, main::dismissLoading);
        assertTip(home::showLoading, home::dismissLoading);
    }

    private static void assertTip(Consumer<String> show, Runnable dismiss) {
        show.accept("加载中");
        Dialog first = ShadowDialog.getLatestDialog();
        show.accept("加载中");
        // A second show must replace the first dialog rather than stack on it.
        assertFalse(first.isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Launch.texts(dialog.getWindow().getDecorView()).contains("加载中"));
        dismiss.run();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void onlyRequestCode1025ReturnsPermission() {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Captures System.out to check that only request code 1025 prints turnSystemPermissionBack
        // and that code 1 prints nothing.
        System.setOut(new PrintStream(out));
        main.onActivityResult(1, 0, null);
        String other = out.toString();
        main.onActivityResult(1025, 0, null);
        // Restored before the asserts, so a failing assertion does not leave output redirected.
        System.setOut(console);
        assertEquals("", other);
        assertTrue(out.toString().contains("turnSystemPermissionBack"));
    }

    @Test
    public void homeListsFirstFormulaOfEachType() {
        // Expects the first formula of each type in turn, then the tab labels 首页 and 我的 at the end
        // of the tree.
        assertEquals("首页\n周长 · 长方形周长\nC = 2(a + b)\n面积 · 长方形面积\nS = ab\n体积 · 长方体体积\nV = abh\n"
                + "常用关系 · 路程\n路程 = 速度 × 时间\n首页\n我的\n", texts(main));
    }

    @Test
    public void rowOpensItsTypeListAndBackFinishes() {
        // Row 1 on home is the 面积 entry, so the opened list is titled and filtered by that type.
        GsListActivity list = open(R.id.list, 1, GsListActivity.class);
        assertEquals("面积\n面积 · 长方形面积\nS = ab\n面积 · 三角形面积\nS = ah ÷ 2\n面积 · 圆面积\nS = πr²\n", texts(list));
        // The QMUI top bar's back arrow must finish the screen and set back_enter as the pending
        // enter animation.
        list.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(list.isFinishing());
        assertEquals(R.anim.back_enter, shadowOf(list).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void typeWithoutFormulasGivesEmptyList() {
        // A type with no rows returns an empty list, not null.
        assertTrue(SQLdm.queryGongshiList("9").isEmpty());
    }

    @Test
    public void mineListsFourRows() {
        RecyclerView list = main.findViewById(R.id.recycler_mine);
        // This order fixes the positions used below: 0 feedback, 1 privacy, 2 about, 3 agreement.
        assertEquals(Arrays.asList(R.mipmap.icon_set_feedback, R.mipmap.icon_set_privacy_policy, R.mipmap.icon_set_about_us,
                R.mipmap.icon_set_user_agreement), ((MineAdapter) list.getAdapter()).getData());
    }

    @Test
    public void feedbackNeedsTextThenSavesIt() {
        FeedbackActivity feedback = open(MINE, 0, FeedbackActivity.class);
        TextView content = feedback.findViewById(R.id.content);
        // Spaces only become empty after trim, so this submit must be refused.
        content.setText("  ");
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        content.setText("多加公式");
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // Opens the same file SQLdm wrote. group_concat would join several rows, so the exact
        // match also proves that only this one row is stored.
        try (SQLiteDatabase db = main.openOrCreateDatabase("gongshi.db", 0, null)) {
            assertEquals("多加公式", DatabaseUtils.stringForQuery(db, "SELECT group_concat(content) FROM feedback", null));
        }
    }

    @Test
    public void privacyAndAgreementRowsShowTheirTexts() {
        // Rows 1 and 3 start the same activity, and the type extra picks which text it shows.
        assertEquals("隐私政策\n" + main.getString(R.string.privacy_policy) + "\n", texts(open(MINE, 1, PrivacyActivity.class)));
        assertEquals("用户协议\n" + main.getString(R.string.user_agreement) + "\n", texts(open(MINE, 3, PrivacyActivity.class)));
    }

    @Test
    public void aboutShowsNameAndVersion() {
        // Needs app_name and the installed versionName to match the strings here.
        assertEquals("关于我们\n公式大全\n版本 1.0\n", texts(open(MINE, 2, AboutUsActivity.class)));
    }
}
