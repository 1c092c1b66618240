// Stand-in for the Bmob SDK (cn.bmob.v3.BmobObject): base class of a row of a Bmob table,
// with the built-in columns. Tables other than users are read-only here (see BmobQuery).
package cn.bmob.v3;

import java.io.Serializable;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

public class BmobObject implements Serializable {

    private String objectId;
    /** "yyyy-MM-dd HH:mm:ss" */
    private String createdAt;
    /** "yyyy-MM-dd HH:mm:ss" */
    private String updatedAt;

    public String getObjectId() {
        return objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Saves the non-null fields of this row. Only users can be written here (BmobUser overrides
     * this); for any other table the listener gets an error.
     */
    public void update(final UpdateListener listener) {
        final BmobException e = new BmobException(BmobRows.OTHER,
                "table " + getClass().getSimpleName() + " is read-only");
        BmobRows.post(() -> listener.done(e));
    }
}
