// Stand-in for the Bmob SDK (cn.bmob.v3.listener.FindListener): receives the rows of a
// BmobQuery. Subclass it with the row type as argument, e.g. new FindListener<Foo>() {...};
// the query reads that argument to know which table to search.
package cn.bmob.v3.listener;

import java.util.List;

import cn.bmob.v3.exception.BmobException;

public abstract class FindListener<T> {

    /**
     * Called on the main thread with the rows found and a null error, or a null list and the error.
     */
    public abstract void done(List<T> list, BmobException e);
}
