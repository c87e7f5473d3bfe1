package com.platform.usercenter.ui.onkey.login;

import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.account.R;
import com.platform.usercenter.ui.login.AccountMainLoginFragment;
import com.platform.usercenter.ui.login.LoginFlowSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MulChooseLoginMainFragmentTest {
    private LoginFlowSupport flow;

    @Before
    public void setUp() throws Exception {
        flow = new LoginFlowSupport();
    }

    @After
    public void tearDown() {
        flow.close();
    }

    @Test
    public void withoutSimCardTheFullLoginPageOpens() {
        FragmentActivity login = flow.requestTokenAndOpenLogin();
        assertTrue(current(login) instanceof AccountMainLoginFragment);
        // the dispatch page left the back stack, so back from the login page leaves the flow
        assertEquals(R.id.fragment_login,
                NavHostFragment.findNavController(current(login)).getCurrentDestination().getId());
        // no one-key (carrier) sign-in was tried
        for (String path : flow.server.requests()) {
            assertFalse(path, path.contains("onekey"));
        }
    }
}
