/*
 * Unchecked exception that the configuration code uses to wrap failures, so callers need not
 * declare it; its four constructors mirror those of RuntimeException.
 */
package de.belnevex.rbm.konfiguration.base.exception;

public class RbmKonfigException extends RuntimeException {
    public RbmKonfigException() {
        super();
    }

    public RbmKonfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public RbmKonfigException(String message) {
        super(message);
    }

    public RbmKonfigException(Throwable cause) {
        super(cause);
    }
}
