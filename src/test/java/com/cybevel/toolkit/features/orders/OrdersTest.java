package com.cybevel.toolkit.features.orders;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/**
 * Orders list: no drawer item leads here, so the screen is opened with the app's own navigator; a pull
 * on the list asks the toolkit server for the workshop's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private ToolkitServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anOrderOfTheWorkshopIsListed() throws Exception {
        server = ToolkitServer.start();
        HomeActivity home = AppLauncher.logIn("tech@workshop", "tech1234");
        home.getPresenter().getNavigator().gotoOrders(home);
        AppLauncher.idle(200);

        pullDown(home.findViewById(R.id.fragment_orders_swipe_refresh));

        AppLauncher.waitUntil(() -> AppLauncher.shows(home, "1001"), 5000);
        assertTrue(AppLauncher.shows(home, "2019-05-10T09:00:00"));
    }

    /**
     * Drags a finger down the list, as a pull to refresh. Robolectric draws nothing, so the end of the spinner's
     * animation, which Android reports while drawing, is reported here.
     */
    private static void pullDown(SwipeRefreshLayout layout) throws Exception {
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 100, 600, 0));
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(AppLauncher.find(layout, ImageView.class));
    }
}
