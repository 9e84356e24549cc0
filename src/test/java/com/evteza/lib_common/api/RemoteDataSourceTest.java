package com.evteza.lib_common.api;

import static com.evteza.testing.Pages.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.Setting;
import com.evteza.testing.Wait;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import shopserver.ShopServer;

/** The app's RemoteDataSource, through Retrofit and the shop.server.url setting, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RemoteDataSourceTest {

    private final AtomicReference<Object> answer = new AtomicReference<>();

    @Test
    public void settingsComeFromTheStandInServer() {
        Abs<Setting> settings = call(RemoteDataSource.INSTANCE.getSettings());
        assertTrue(settings.isSuccess());
        assertEquals(ShopServer.url() + "/", settings.getData().getUrl());
    }

    @Test
    public void passwordLoginChecksThePassword() {
        Abs<User> wrong = call(RemoteDataSource.INSTANCE.appLogin("13800000001", "wrong-password"));
        assertFalse(wrong.isSuccess());
        Abs<User> right = call(RemoteDataSource.INSTANCE.appLogin("13800000001", "123456"));
        assertTrue(right.isSuccess());
        assertNotNull(right.getData().getToken());
    }

    @Test
    public void smsLoginTakesOnlyTheCodeSent() {
        String phone = "13800000002";
        assertTrue(call(RemoteDataSource.INSTANCE.sendSMS(phone, "2")).isSuccess());
        String code = ShopServer.lastSmsCode(phone);
        assertNotNull(code);
        String wrongCode = code.equals("000000") ? "111111" : "000000";
        assertFalse(call(RemoteDataSource.INSTANCE.appLoginByCode(phone, wrongCode, "official")).isSuccess());
        assertTrue(call(RemoteDataSource.INSTANCE.appLoginByCode(phone, code, "official")).isSuccess());
    }

    @Test
    public void unknownTokenLogsTheUserOut() {
        Hawk.put("Hawk_Key_IsLogin", true);
        Events listener = new Events();
        EventBus.getDefault().register(listener);
        try {
            RemoteDataSource.INSTANCE.flushUser("no-such-token").subscribe(new MyBaseHttpSubscriber<Abs<User>>() {
                @Override
                protected void onSuccess(Abs<User> user) {
                    answer.set(user);
                }

                @Override
                protected void onError(ExceptionHandle.ResponseThrowable e) {
                    answer.set(e);
                }
            });
            Wait.until("the logout event", () -> listener.event != null);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals("login", listener.event.result);
        assertFalse(Hawk.get("Hawk_Key_IsLogin", true));
        assertEquals(null, answer.get());
    }

    public static class Events {
        MasterEvent event;

        @Subscribe
        public void on(MasterEvent event) {
            this.event = event;
        }
    }
}
