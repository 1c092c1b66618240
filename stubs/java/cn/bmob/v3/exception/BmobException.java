// Stand-in for the Bmob SDK (cn.bmob.v3.exception.BmobException): the error a Bmob call
// hands to its listener, with a numeric code and a message.
package cn.bmob.v3.exception;

public class BmobException extends Exception {

    private final int errorCode;

    public BmobException(int code, String msg) {
        super(msg);
        this.errorCode = code;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
