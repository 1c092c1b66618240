// Stand-in for the Bmob SDK (cn.bmob.v3.listener.LogInListener): receives the result of a
// login on the main thread.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class LogInListener<T> {

    /**
     * Called with the logged-in user and a null error, or a null user and the error.
     */
    public abstract void done(T t, BmobException e);
}
