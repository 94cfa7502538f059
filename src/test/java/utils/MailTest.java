/*
 * Sends mail through EmailerUtil and MailerThread to a GreenMail SMTP server started for each test
 * and checks what arrives. mailbox points JavaMail at GreenMail's port and creates an account
 * whose name and password match the BraveNor mail settings, so sends authenticate. Tests that set
 * a wrong password see the send refused. Because mailbox runs before each test, the wrong password
 * does not carry into the next one.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bravenor.BraveNor;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.util.ArrayList;

import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import org.apache.log4j.Category;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * Mails go to SMTP_SERVER (bravenor.ini) on the port of a local GreenMail, given to JavaMail as the
 * system property mail.smtp.port. In package utils because MailerThread is package-private.
 */
public class MailTest {

    @Rule
    public GreenMailRule smtp = new GreenMailRule(new ServerSetup(0, null, "smtp").dynamicPort());

    @Before
    public void mailbox() {
        Init.init();
        // JavaMail reads mail.smtp.port as a system property, so sends go to this test's server.
        System.setProperty("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
        smtp.setUser("leads@localhost", "leads", "mail-pw");
        BraveNor.EMAIL_USER = "leads";
        BraveNor.EMAIL_PASSWORD = "mail-pw";
    }

    @Test
    public void mailsArrive() throws Exception {
        assertTrue(EmailerUtil.sendEmail("leads@localhost", "a@localhost", "one", "text one"));
        assertTrue(EmailerUtil.sendEmail("leads@localhost", new String[] {"b@localhost", "c@localhost"}, "two", "text two"));
        // One mail to a and one to b and c arrive as three messages, one per recipient.
        assertEquals(3, received(3).length);
        // GreenMail's lookup is given a full address here.
        MimeMessage[] got = smtp.getReceivedMessagesForDomain("a@localhost");
        assertEquals("one", got[0].getSubject());
        assertEquals("text one", GreenMailUtil.getBody(got[0]));
        assertEquals("two", smtp.getReceivedMessagesForDomain("c@localhost")[0].getSubject());
    }

    @Test
    public void mailWithAttachmentArrives() throws Exception {
        File file = File.createTempFile("leads", ".txt");
        file.deleteOnExit();
        FileWriter w = new FileWriter(file);
        w.write("attached text");
        w.close();
        ArrayList files = new ArrayList();
        files.add(file.getPath());

        assertTrue(EmailerUtil.sendEmailWithAttahments("leads@localhost", "d@localhost", "three", "text three", files));
        // Waits for the one mail; its content is a multipart of the body text and the file.
        Multipart parts = (Multipart) received(1)[0].getContent();
        assertEquals(2, parts.getCount());
        assertEquals("text three", GreenMailUtil.getBody(parts.getBodyPart(0)));
        // The attachment keeps the temporary file's name.
        assertEquals(file.getName(), parts.getBodyPart(1).getFileName());
        assertEquals("attached text", GreenMailUtil.getBody(parts.getBodyPart(1)));
    }

    /** The mails received once there are count of them (one per recipient), or after 30 s. */
    private MimeMessage[] received(int count) throws InterruptedException {
        // Polls every 100 ms, up to 300 times.
        for (int i = 0; i < 300 && smtp.getReceivedMessages().length < count; i++) {
            Thread.sleep(100);
        }
        return smtp.getReceivedMessages();
    }

    @Test
    public void refusedSendIsFlaggedAndLogged() {
        StringWriter log = new StringWriter();
        // Captures MailerThread's log output in a string.
        Category.getInstance(MailerThread.class.getName()).addAppender(new WriterAppender(new SimpleLayout(), log));
        BraveNor.EMAIL_PASSWORD = "wrong";

        MailerThread mt = new MailerThread("leads@localhost", new String[] {"e@localhost"}, "four", "text four");
        // run is called directly, so the send happens in this thread and sendFailed and exception
        // are set when it returns.
        mt.run();
        assertTrue(mt.sendFailed);
        assertTrue(mt.exception instanceof javax.mail.AuthenticationFailedException);
        // The logged failure includes the subject, four.
        assertTrue(log.toString(), log.toString().contains("four"));
        // Nothing reaches the mailbox after the refused login.
        assertEquals(0, smtp.getReceivedMessages().length);
    }

    @Test
    public void refusedSendIsReportedByEachFacadeCall() throws Exception {
        BraveNor.EMAIL_PASSWORD = "wrong";
        // Each facade call returns false when authentication fails, including an attachment send
        // with no files.
        assertFalse(EmailerUtil.sendEmail("leads@localhost", "f@localhost", "five", "text five"));
        assertFalse(EmailerUtil.sendEmail("leads@localhost", new String[] {"g@localhost"}, "six", "text six"));
        assertFalse(EmailerUtil.sendEmailWithAttahments("leads@localhost", "h@localhost", "seven", "text seven", new ArrayList()));
    }
}
