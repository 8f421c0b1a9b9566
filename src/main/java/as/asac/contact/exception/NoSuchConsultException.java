/*
 * Exception type for a Consult that cannot be found, built on Liferay's NoSuchModelException; each
 * constructor hands message and cause unchanged to the parent.
 */
package as.asac.contact.exception;

import com.liferay.portal.kernel.exception.NoSuchModelException;

public class NoSuchConsultException extends NoSuchModelException {

	public NoSuchConsultException() {
		super();
	}

	public NoSuchConsultException(String msg) {
		super(msg);
	}

	public NoSuchConsultException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchConsultException(Throwable cause) {
		super(cause);
	}
}
