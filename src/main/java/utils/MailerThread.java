/*
 * Builds and sends one email over authenticated SMTP on its own thread, with sender, recipients,
 * subject, body and optional attachment file names set at construction. When there are no
 * attachments, run() sends plain text; otherwise it sends a multipart with the body first and one
 * part per file. Failures are not thrown: they are logged and stored in sendFailed and exception,
 * which a caller can read once the thread has finished.
 */
package utils;

import java.util.ArrayList;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import bravenor.BraveNor;

import org.apache.log4j.Category;

/**
 * Mail thread that sends the message through SMTP_SERVER when run.
 */
class MailerThread extends Thread
{
	private static String SMTP_SERVER_NAME = BraveNor.SMTP_SERVER;
	private static Category cat = Category.getInstance(MailerThread.class.getName());
	
	private String from;
	private String[] to;
	private String subject;
	private String message;
	public	boolean sendFailed;
	public	Exception exception;
	

	/**
	 * Empty by default; the five-argument constructor replaces it with the caller's list of file
	 * names.
	 */
	private ArrayList attachements = new ArrayList();


	public MailerThread(String fromArg,String[] toArg,String subjectArg,String msgArg)
	{
		from    = fromArg;
		to      = toArg;
		subject = subjectArg;
		message = msgArg;
    }


    public MailerThread(String fromArg,String[] toArg,String subjectArg,String msgArg, ArrayList attachFiles)
	{
		from    = fromArg;
		to      = toArg;
		subject = subjectArg;
		message = msgArg;
		attachements = attachFiles;
    }


    public void run()
    {

		// These are the JVM-wide system properties, so the SMTP settings put here stay set for
		// every later reader of System.getProperties().
		Properties prop = System.getProperties();
		prop.put("mail.smtp.host", SMTP_SERVER_NAME);
		prop.put("mail.smtp.auth", "true");
		// With sendpartial, delivery still goes to the valid recipients when some addresses are
		// rejected, instead of the whole send failing.
		prop.put("mail.smtp.sendpartial", "true");
		prop.put("mail.transport.protocol", "smtp");

		try {
			MimeMessage msg = new MimeMessage(Session.getInstance(prop));
			msg.setFrom(new InternetAddress(from));
			for (int i = 0; i < to.length; i++) {
				msg.addRecipient(Message.RecipientType.TO, new InternetAddress(to[i]));
			}
			msg.setSubject(subject);
			if (attachements == null || attachements.isEmpty()) {
				msg.setText(message);
			} else {
				Multipart parts = new MimeMultipart();
				MimeBodyPart text = new MimeBodyPart();
				text.setText(message);
				parts.addBodyPart(text);
				for (int i = 0; i < attachements.size(); i++) {
					MimeBodyPart file = new MimeBodyPart();
					// Each list element's toString() is used as a file path, and a file that
					// cannot be read throws and stops the whole send.
					file.attachFile(attachements.get(i).toString());
					parts.addBodyPart(file);
				}
				msg.setContent(parts);
			}
			Transport.send(msg, BraveNor.EMAIL_USER, BraveNor.EMAIL_PASSWORD);
		} catch (Exception ex) {
			cat.error("MailerThread: sending mail '" + subject + "' failed " + ex);
			exception = ex;
			sendFailed = true;
		}
	}
}
