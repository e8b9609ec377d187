package com.meltabex.zaiyi.api;

import com.google.gson.JsonObject;
import com.meltabex.zaiyi.AppTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Jobs13ScratchTest extends AppTest {
    @Test
    public void t() throws Exception {
        JsonObject boss = signIn("13913299999", "26");
        order(boss, 1, "10");
        com.meltabex.zaiyi.MyApplication.class.getName();
        String tok = boss.get("token").getAsString();
        try {
            Object o = ApiManager.apiService(WebApiService.class).getEmployerorderListInfo("{\"token\":\"" + tok + "\",\"page\":\"1\",\"status\":\"10\"}").blockingFirst();
            System.out.println("GOT " + new com.google.gson.Gson().toJson(o));
        } catch (Throwable e) { e.printStackTrace(System.out); }
    }
}
