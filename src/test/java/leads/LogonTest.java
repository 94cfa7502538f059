/*
 * Checks LogonUtil against users made through TestData. A correct password returns
 * MainAppFrame.LOGIN_OK, and getUserData then fills in office, name, features and reporters. A
 * wrong password or an unknown user returns a status message instead. Unique codes keep each
 * test's office and user apart.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import datamodel.Features;
import datamodel.UserData;

import leadsmain.MainAppFrame;

import org.junit.Test;

import utils.LogonUtil;

public class LogonTest {

    @Test
    public void rightPasswordGivesTheUsersData() throws Exception {
        String code = "L" + TestData.unique();
        int office = TestData.office(code);
        TestData.user("u" + code, "pw1", office);
        // Grants the single feature PROOF_PROJECTS, which getUserData must return as its first
        // feature.
        TestData.sql("insert into user_features select ?, feature_id from features where feature_name = 'PROOF_PROJECTS'",
            "u" + code);

        assertEquals(MainAppFrame.LOGIN_OK, LogonUtil.checkLogin("u" + code, "pw1"));
        UserData ud = LogonUtil.getUserData("u" + code);
        assertEquals(office, ud.getOfficeId());
        assertEquals(code, ud.getOfficeCode());
        assertEquals("Test", ud.getFirstName());
        assertEquals("PROOF_PROJECTS", ((Features) ud.getFeatures().get(0)).FEATURE_NAME);
        assertEquals(1, ud.getReporters().size());
    }

    @Test
    public void wrongPasswordAndUnknownUserAreRefused() throws Exception {
        String code = "W" + TestData.unique();
        TestData.user("u" + code, "pw1", TestData.office(code));

        // checkLogin returns a status string rather than a boolean, so refusals are told apart by
        // their prefix.
        String status = LogonUtil.checkLogin("u" + code, "pw2");
        assertNotEquals(MainAppFrame.LOGIN_OK, status);
        assertTrue(status, status.startsWith("Wrong password"));
        assertTrue(LogonUtil.checkLogin("nobody" + code, "pw1").startsWith("Unknown user"));
    }
}
