package com.briroza.tjknbpe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.briroza.core.CoreApplication;
import com.briroza.core.bean.MessageBean;

import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startRunsEveryHookAndRecordsScreenSize() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertSame(RuntimeEnvironment.getApplication(), CoreApplication.appContext);
        assertTrue(CoreApplication.screenWidth > 0 && CoreApplication.screenHeight > 0);
        assertNotNull(MainApplication.getHttpClient());
        assertNotNull(CoreApplication.loadingOptions);
        Realm realm = CoreApplication.getInstance();
        realm.executeTransaction(r -> r.insert(new MessageBean()));
        assertNotNull(realm.where(MessageBean.class).findFirst());
        realm.close();
    }
}
