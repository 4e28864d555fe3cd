/*
 * Prints MainActivity's visible texts when run as a test, and supplies the text walker that
 * AppTest uses for its assertions.
 */
package com.ji.jian.kebia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ji.jian.kebia.activity.MainActivity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start command: opens MainActivity as a phone does and prints the texts on its screen.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        System.out.print(texts(Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView()));
    }

    // The texts that a view shows, each on a line
    static String texts(View view) {
        // isShown is checked per view, so anything under a hidden parent, such as the hidden
        // fragment, contributes nothing.
        if (view.isShown() && view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        } else if (view.isShown() && view instanceof QMUIQQFaceView) {
            return ((QMUIQQFaceView) view).getText() + "\n";
        }
        String texts = "";
        // A shown TextView returns before this loop; a plain View that is not a group falls
        // through and yields "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Depth-first in child order, so a title higher in the tree comes before the list rows
            // below it.
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
