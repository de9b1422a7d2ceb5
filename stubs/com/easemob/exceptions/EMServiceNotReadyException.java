// Stand-in for the Easemob chat SDK 2.x (com.easemob.exceptions.EMServiceNotReadyException); not the vendor's code.
package com.easemob.exceptions;

/**
 * A call was started while the chat service is not connected (no user logged in).
 */
public class EMServiceNotReadyException extends EaseMobException {

    public EMServiceNotReadyException(String message) {
        super(message);
    }
}
