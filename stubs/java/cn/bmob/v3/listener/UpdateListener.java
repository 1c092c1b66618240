// Stand-in for the Bmob SDK (cn.bmob.v3.listener.UpdateListener): told on the main thread
// whether an update or an unlink succeeded.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UpdateListener {

    /**
     * Called with null on success, otherwise with the error.
     */
    public abstract void done(BmobException e);
}
