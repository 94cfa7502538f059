/*
 * Checked exception that carries only a message text, given directly or taken from a wrapped
 * SQLException or IOException, without recording the wrapped exception as its cause.
 */
package exception;

import java.io.IOException;
import java.sql.SQLException;

public class LeadsException extends Exception {
	String message;

	public LeadsException(String msg) {
		super(msg);
		message = msg;
	}

	public LeadsException(SQLException sqle) {
		super(sqle.getMessage());
		message = sqle.getMessage();
	}

	public LeadsException(IOException ioe) {
		super(ioe.getMessage());
		message = ioe.getMessage();
	}

	/**
	 * Returns just the message, without the class name that Throwable.toString adds.
	 */
	@Override
	public String toString() {
		return message;
	}

}
