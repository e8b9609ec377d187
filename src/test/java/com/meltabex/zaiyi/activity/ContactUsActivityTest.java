/*
 * Checks both links on the contact screen. About us starts BaseWebViewActivity on the server's
 * about-us page, and the service number starts the dialler with a tel: URI.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest extends AppTest {

    // About us opens the server's page; the service number opens the dialler.
    @Test
    public void opensAboutUsAndTheDialler() {
        signIn("13910090061", "27");
        ContactUsActivity contact = start(ContactUsActivity.class, new Intent());
        settle(1500);
        contact.findViewById(R.id.tv_contact_about_us).performClick();
        Intent about = nextStarted(contact);
        assertEquals(BaseWebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(System.getProperty("app.server") + "h5/pages/about-us.html", about.getStringExtra("web_url"));

        contact.findViewById(R.id.tv_contact_service_phone).performClick();
        Intent dial = nextStarted(contact);
        // ACTION_DIAL only opens the dialler with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }
}
