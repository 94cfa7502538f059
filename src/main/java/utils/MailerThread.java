package utils;

import java.util.ArrayList;
import java.util.Properties;

import bravenor.BraveNor;

import org.apache.log4j.Category;

/**
 * Mail thread that sets up the SMTP properties when run.
 */
class MailerThread extends Thread
{
	/**
	 * Read once, when the class is initialized.
	 */
	private static String SMTP_SERVER_NAME = BraveNor.SMTP_SERVER;
	private static Category cat = Category.getInstance(MailerThread.class.getName());
	
	private String from;
	private String[] to;
	private String subject;
	private String message;
	public	boolean sendFailed;
	public	Exception exception;
	

	/**
	 * Empty by default; the five-argument constructor replaces it with the caller's list.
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


    /**
     * Writes into the JVM-wide system properties, so every part of the process sees these SMTP
     * settings.
     */
    public void run()
    {

		Properties prop = System.getProperties();
		prop.put("mail.smtp.host", SMTP_SERVER_NAME);
		prop.put("mail.smtp.auth", "true");
		// With sendpartial, JavaMail still sends to valid recipients when some addresses are
		// rejected.
		prop.put("mail.smtp.sendpartial", "true");
		prop.put("mail.transport.protocol", "smtp");
	}
}
