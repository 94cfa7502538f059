/*
 * Sends contacts and projects through JMSSenderUtil and checks that each one reaches its queue and
 * leaves the expected row in the sweep table. Each test makes a fresh id with TestData.unique,
 * calls a transfer, then uses receive to find that id's message on the queue and sweep to read the
 * status. receive consumes and drops every message it passes before the match, so ids on one queue
 * must be read in the order they were sent. The last test sends on two queues from two threads at
 * once.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import bravenor.BraveNor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.Test;

import utils.JMSSenderUtil;

/**
 * Each transfer's message is read back from its queue through the WildFly naming client, with the
 * settings of bravenor.ini, and its sweep-table row from the database (all SWEEPER_* flags are Y).
 */
public class TransferTest {

    @Test
    public void contactToBidtool() throws Exception {
        String id = TestData.unique();
        assertTrue(JMSSenderUtil.transferContactToBidtool(id));
        assertEquals(id, receive(BraveNor.CONTACT_QUEUE_NAME, id));
        // A contact transfer leaves a sweep row with a null status, read as none; a project
        // transfer, below, leaves P.
        assertEquals("none", sweep("C", id, "BT"));
    }

    @Test
    public void contactToLeadManager() throws Exception {
        String id = TestData.unique();
        assertTrue(JMSSenderUtil.transferContactToLM(id));
        assertEquals(id, receive(BraveNor.LM_CONTACT_QUEUE_NAME, id));
        assertEquals("none", sweep("C", id, "LM"));
    }

    @Test
    public void projectToBidtool() throws Exception {
        String id = TestData.unique();
        assertTrue(JMSSenderUtil.transferProjectToBidtool(id));
        assertEquals(id, receive(BraveNor.PROJECT_QUEUE_NAME, id));
        assertEquals("P", sweep("P", id, "BT"));
    }

    @Test
    public void projectToLeadManagerSendsTheIdList() throws Exception {
        String id = TestData.unique();
        // The list holds the id and P; the whole list comes off the queue, matched by its first
        // element.
        assertTrue(JMSSenderUtil.transferProjectToLeadManager(new ArrayList(Arrays.asList(id, "P"))));
        assertEquals(Arrays.asList(id, "P"), receive(BraveNor.LM_PROJECT_QUEUE_NAME, id));
        assertEquals("P", sweep("P", id, "LM"));
    }

    @Test
    public void idListIsSentAsItIs() throws Exception {
        String id = TestData.unique();
        // ProjectsSenderLM is called before sendId, and the list is expected on the LM project
        // queue just as it was passed.
        JMSSenderUtil.ProjectsSenderLM();
        assertTrue(JMSSenderUtil.sendId(new ArrayList(Arrays.asList(id, "P"))));
        assertEquals(Arrays.asList(id, "P"), receive(BraveNor.LM_PROJECT_QUEUE_NAME, id));
    }

    @Test
    public void transfersFromTwoThreadsEachReachTheirQueue() throws Exception {
        final String[] bt = new String[10];
        final String[] lm = new String[10];
        // A one-element array lets the anonymous thread update the result, since it can only
        // capture effectively final locals; &= keeps it false after any failed send.
        final boolean[] lmSent = {true};
        for (int i = 0; i < bt.length; i++) {
            // The b or l and the index keep the twenty ids distinct even if unique returns the
            // same suffix twice.
            bt[i] = TestData.unique() + "b" + i;
            lm[i] = TestData.unique() + "l" + i;
        }
        Thread other = new Thread() {
            public void run() {
                for (int i = 0; i < lm.length; i++) {
                    lmSent[0] &= JMSSenderUtil.transferContactToLM(lm[i]);
                }
            }
        };
        other.start();
        for (int i = 0; i < bt.length; i++) {
            assertTrue(JMSSenderUtil.transferContactToBidtool(bt[i]));
        }
        // Joining before reading lmSent ensures the other thread has made all its sends and its
        // write is visible here.
        other.join();
        assertTrue(lmSent[0]);
        // Each queue is read in its own send order, which matters because receive drops the
        // messages it skips.
        for (int i = 0; i < bt.length; i++) {
            assertEquals(bt[i], receive(BraveNor.CONTACT_QUEUE_NAME, bt[i]));
            assertEquals(lm[i], receive(BraveNor.LM_CONTACT_QUEUE_NAME, lm[i]));
        }
    }

    /** The status of the item's sweep-table row ("none" if null), or null without a row. */
    private static Object sweep(String type, String id, String target) throws Exception {
        // coalesce turns a null status into none, so a row with no status is told apart from no
        // row at all, which gives null.
        return TestData.sql("select coalesce(status, 'none') from sweep where item_type = ? and item_id = ? and target = ?",
            type, id, target);
    }

    /** The body of the message on the queue whose text, or first list element, is the id. */
    private static Object receive(String queueName, String id) throws Exception {
        Properties p = new Properties();
        // The naming client takes its factory, server address and login from BraveNor.
        p.put(Context.INITIAL_CONTEXT_FACTORY, BraveNor.JMS_CONTEXT_FACTORY);
        p.put(Context.PROVIDER_URL, BraveNor.JMS_SERVER_IP);
        p.put(Context.SECURITY_PRINCIPAL, BraveNor.JMS_USER);
        p.put(Context.SECURITY_CREDENTIALS, BraveNor.JMS_PASSWORD);
        Context ctx = new InitialContext(p);
        QueueConnection con = ((QueueConnectionFactory) ctx.lookup("jms/jndi-QueueConnectionFactory")).createQueueConnection();
        try {
            QueueSession session = con.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
            QueueReceiver receiver = session.createReceiver((Queue) ctx.lookup(queueName));
            // Delivery to the receiver does not begin until the connection is started.
            con.start();
            Message m;
            // Each wait lasts up to 10 seconds; with AUTO_ACKNOWLEDGE every message taken here
            // leaves the queue, including those that do not match.
            while ((m = receiver.receive(10000)) != null) {
                // Single ids arrive as text messages and id lists as object messages.
                Object body = m instanceof TextMessage ? ((TextMessage) m).getText() : ((ObjectMessage) m).getObject();
                if (id.equals(body) || body instanceof ArrayList && id.equals(((ArrayList) body).get(0))) {
                    return body;
                }
            }
            fail("no message for " + id + " on " + queueName);
            // Not reached, since fail throws; the return satisfies the compiler.
            return null;
        } finally {
            // Closing the connection also closes its session and receiver; the naming context is
            // closed after it.
            con.close();
            ctx.close();
        }
    }
}
