package com.example.orchard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.bean.CartBean;
import com.example.orchard.bean.requst.AddAddr;
import com.example.orchard.bean.requst.AddCartBean;
import com.example.orchard.bean.requst.OrderConfirm;
import com.example.orchard.bean.requst.OrderCreate;
import com.example.orchard.net.Api;
import com.example.orchard.net.Retrofits;
import com.example.orchard.shop.Shop;
import com.example.orchard.shop.ShopServer;
import com.example.orchard.util.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The tests' one helper: starts the stand-in shop server once, points the app at it (the api_base_uri
 * setting), logs a user in, and idles the main looper until the screen shows an answer.
 */
public final class Shops {
    private static final AtomicInteger PHONES = new AtomicInteger(100);
    private static ShopServer server;

    private Shops() {
    }

    public static synchronized Shop shop() {
        clickAgain();
        if (server == null) {
            deliverCallbacksOnTheMainThread();
            try {
                server = new ShopServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // each Robolectric sandbox (a test with its own shadows gets one) has its own server: the app talks to this one
        System.setProperty("api_base_uri", server.baseUrl());
        server.shop().fail(null, 0);
        return server.shop();
    }

    /**
     * On a device Retrofit hands Call callbacks to the main thread; it knows the device by the VM's name, which
     * under Robolectric is the JVM's. Named as on Android before Retrofit first loads, it does the same here.
     */
    static void deliverCallbacksOnTheMainThread() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * ButterKnife drops a click until the main looper's next turn after the last one, through a static flag; a test
     * that ends before that turn would leave the next test's first click dropped.
     */
    private static void clickAgain() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A phone number no test has used yet. */
    public static String newPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet());
    }

    /** Logs a new user in, as LoginActivity stores it; its phone. */
    public static String login() {
        String phone = newPhone();
        SharedPreferencesUtil.putData("token", shop().tokenFor(phone, "123456"));
        SharedPreferencesUtil.putData("moble", phone);
        return phone;
    }

    /** Puts the sku of the product into the logged-in user's cart, through the app's Api; the cart line's id. */
    public static int addToCart(int productId, String sku, int number) throws IOException {
        Api api = Retrofits.getClass(Api.class);
        AddCartBean line = new AddCartBean();
        line.setProductId(productId);
        line.setUniqueId(productId + "-" + sku);
        line.setCartNum(number);
        api.addCart(line).execute();
        List<CartBean.ValidDTO> cart = api.getCart().blockingFirst().getData().getValid();
        return cart.get(cart.size() - 1).getId();
    }

    /** Gives the logged-in user a default address, through the app's Api. */
    public static void addAddress() {
        AddAddr address = new AddAddr();
        AddAddr.AddressDTO area = new AddAddr.AddressDTO();
        area.setProvince("浙江省");
        area.setCity("杭州市");
        area.setDistrict("西湖区");
        area.setCityId(330100);
        address.setAddress(area);
        address.setRealName("张三");
        address.setPhone("13912345678");
        address.setDetail("文三路1号");
        address.setDefault(true);
        address.setId("");
        Retrofits.getClass(Api.class).submitaddr(address).blockingFirst();
    }

    /** Places an order for one sku of the product through the app's Api (paid at once with "yue"); its order id. */
    public static String placeOrder(int productId, String sku, String payType) throws IOException {
        return checkout(addToCart(productId, sku, 1) + ",", payType);
    }

    /** Places an order for the cart lines ("3,7,") through the app's Api, to the first address; its order id. */
    public static String checkout(String lines, String payType) {
        Api api = Retrofits.getClass(Api.class);
        String key = api.orderConfirm(new OrderConfirm(lines)).blockingFirst().getData().getOrderKey();
        OrderCreate create = new OrderCreate();
        create.setAddressId("" + api.getAddrList().blockingFirst().getData().get(0).getId());
        create.setPayType(payType);
        return api.checkout(key, create).blockingFirst().getData().getResult().getOrderId();
    }

    /** The screen the activity has just asked for, started as the phone starts it: only if the manifest declares it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            from.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError("the manifest declares no screen for " + intent, e);
        }
    }

    /** A small PNG picture in the folder, as a phone's gallery holds one. */
    public static File photo(TemporaryFolder folder, String name) throws IOException {
        File photo = folder.newFile(name);
        Files.write(photo.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        return photo;
    }

    /** Runs the main looper for half a second: an answer the server has just sent reaches the screen. */
    public static void settle() {
        long until = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > until);
    }

    /** Runs the main looper until the condition holds (at most 10 s); fails if it never does. */
    public static void idleUntil(BooleanSupplier condition) {
        long until = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("the screen never showed the answer");
    }

    /** The view of the main screen's tab (0 home, 1 categories, 2 cart, 3 mine). */
    public static View tab(FragmentActivity main, int position) {
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    /** Waits for the list's row at the position, as the user sees it once laid out. */
    public static View row(RecyclerView list, int position) {
        idleUntil(() -> {
            layout(list.getRootView());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with the id in the dialog that shows it (a loading dialog may have opened after it). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T inDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.getWindow().findViewById(id);
            if (view != null) return (T) view;
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** Drags a finger up over the view, from its bottom: a pull-up at the end of a list loads more. */
    public static void pullUp(View view) {
        drag(view, view.getHeight() - 10, view.getHeight() - 310);
    }

    /** Drags a finger down over the view, from its top: a pull-down at the start of a list reloads it. */
    public static void pullDown(View view) {
        drag(view, 10, 310);
    }

    private static void drag(View view, float from, float to) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = 10;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {from, to, to};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(now, now + i * 50, actions[i], x, ys[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Pulls the activity's list down to reload it, and waits for the toast that brings. */
    public static String toastOfRefresh(Activity activity) {
        layout(activity.getWindow().getDecorView());
        ShadowToast.reset();
        pullDown(activity.findViewById(R.id.srl_fresh));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the text into the activity's field. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view and waits for the toast it brings. */
    public static String toastOf(View view) {
        ShadowToast.reset();
        view.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays the view out at phone size, so lists bind their rows. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
