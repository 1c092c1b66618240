/*
 * Binds the activity's list of option maps to rows, each with an editable field and a delete icon.
 * Touching a field records its row position, and while a field has focus a shared text watcher
 * writes each change into that row's "title", so typed text is in the list before rows are
 * rebuilt. Delete clicks go to the Callback, with the row position carried in the view's tag.
 */
package com.ralletix.decidecat.home;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.tools.MyTextWatcher;

import java.util.List;
import java.util.Map;

public class OptionAdapter extends BaseAdapter implements View.OnClickListener, View.OnTouchListener, View.OnFocusChangeListener, View.OnLongClickListener {

    Context context;
    List<Map<String, Object>> listItems;
    private Callback mCallback;
    /**
     * -1 means no field has been touched yet; the text watcher ignores changes until a position is
     * recorded.
     */
    private int selectedEditTextPosition = -1;

    public OptionAdapter(Context context, List<Map<String, Object>> listItems, Callback callback) {
        this.context = context;
        this.listItems = listItems;
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.option_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Listeners and tags are set again on every bind because a recycled row may have been
        // bound to another position.
        viewHolder.editText.setOnTouchListener(this);
        viewHolder.editText.setOnFocusChangeListener(this);
        viewHolder.editText.setTag(position);
        // After a rebuild such as notifyDataSetChanged, focus goes back to the last touched row
        // and is cleared on all others.
        if (selectedEditTextPosition != -1 && position == selectedEditTextPosition) {
            viewHolder.editText.requestFocus();
        } else {
            viewHolder.editText.clearFocus();
        }
        Object title = listItems.get(position).get("title");
        // Every item needs a non-null "title"; new rows use "".
        viewHolder.editText.setText(title.toString());
        // Places the cursor at the end of the text.
        viewHolder.editText.setSelection(viewHolder.editText.length());

        viewHolder.deleteView.setOnClickListener(this);
        viewHolder.deleteView.setTag(position);

        return convertView;
    }

    public class ViewHolder {
        public ViewHolder(View view) {
            editText = view.findViewById(R.id.option_item_edit);
            deleteView = view.findViewById(R.id.option_item_delete);
        }

        EditText editText;
        ImageView deleteView;
    }

    @Override
    public void onClick(View v) {
        mCallback.click(v);
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // On touch release, the row position from the tag becomes the target for the text
            // watcher.
            selectedEditTextPosition = (int) v.getTag();
        }
        // Returning false lets the EditText handle the touch itself, so it still gains focus and
        // places the cursor.
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        if (hasFocus) {
            // The watcher is attached only while a field has focus and removed on focus loss, so
            // text set during binding of unfocused rows does not write into the list.
            editText.addTextChangedListener(mTextWatcher);
        } else {
            editText.removeTextChangedListener(mTextWatcher);
        }
    }

    /**
     * Implemented by the host to handle clicks on a row's delete icon.
     */
    public interface Callback {
        void click(View v);
    }

    private TextWatcher mTextWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Writes into the last touched row rather than reading the field's own tag; for
            // example, typing "x" after touching row 2 sets row 2's title to "x".
            if (selectedEditTextPosition != -1) {
                Map<String, Object> item = (Map<String, Object>) getItem(selectedEditTextPosition);
                item.put("title", s.toString());
            }
        }
    };

}
