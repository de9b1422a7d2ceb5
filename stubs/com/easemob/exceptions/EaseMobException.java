// Stand-in for the Easemob chat SDK 2.x (com.easemob.exceptions.EaseMobException); not the vendor's code.
package com.easemob.exceptions;

/**
 * A chat operation failed, e.g. a message attribute that is not set was asked for.
 */
public class EaseMobException extends Exception {

    public EaseMobException(String message) {
        super(message);
    }
}
