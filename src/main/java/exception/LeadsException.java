package exception;

import java.io.IOException;
import java.sql.SQLException;

public class LeadsException extends Exception {
	String message;

	public LeadsException(String msg) {
		message = msg;
	}

	public LeadsException(SQLException sqle) {
		message = sqle.getMessage();
	}

	public LeadsException(IOException ioe) {
		message = ioe.getMessage();
	}

	/**
	 * Returns the stored text alone, without the class name Throwable would prefix.
	 */
	@Override
	public String toString() {
		return message;
	}

}
