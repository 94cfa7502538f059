/*
 * Three entry points differ only in how recipients are given and whether attachments are passed.
 * Each returns true unless the wait was interrupted or the thread set its sendFailed flag.
 */
package utils;

import java.util.ArrayList;

import org.apache.log4j.Category;

/**
 * Each call hands the message to a new MailerThread and waits for that thread, so the result tells
 * whether the mail went out.
 */
public class EmailerUtil {
    private static Category cat = Category.getInstance(
            EmailerUtil.class.getName());

    /**
     * The only overload that passes an attachment list to MailerThread.
     */
    public static boolean sendEmailWithAttahments(String from, String to,
                                                  String subject,
                                                  String message,
                                                  ArrayList attachments) throws
            exception.LeadsException {
        boolean sendFlag = true;
        String[] toArr = new String[] {
                to};
        MailerThread mt = new MailerThread(from, toArr, subject, message,
                                           attachments);
        mt.start();
        try {
            // join blocks the caller until the thread ends, and it also makes the thread's write
            // to sendFailed visible here.
            mt.join();
        } catch (InterruptedException ie) {
            // The thread is not stopped on interruption, so the mail may still go out even though
            // false is returned.
            sendFlag = false;
        }
        if (mt.sendFailed) {
            sendFlag = false;
        }
        return sendFlag;
    }

    public static boolean sendEmail(String from, String[] toArr,
                                    String subject, String message) throws
            exception.LeadsException {
        boolean sendFlag = true;
        MailerThread mt = new MailerThread(from, toArr, subject, message);
        mt.start();
        try {
            mt.join();
        } catch (InterruptedException ie) {
            sendFlag = false;
        }
        if (mt.sendFailed) {
            sendFlag = false;
        }
        return sendFlag;
    }

    public static boolean sendEmail(String from, String to, String subject,
                                    String message) throws
            exception.LeadsException {
        boolean sendFlag = true;
        // Wraps the single address in a one-element array for the same constructor that the
        // String[] overload of sendEmail uses.
        String[] toArr = new String[] {
                to};
        MailerThread mt = new MailerThread(from, toArr, subject, message);
        mt.start();
        try {
            mt.join();
        } catch (InterruptedException ie) {
            sendFlag = false;
        }
        if (mt.sendFailed) {
            sendFlag = false;
        }
        return sendFlag;
    }
}
