/*
 * A custom RelativeLayout that inflates a fixed cell layout into itself and fills it from XML
 * attributes: an image, an icon, a watermark image, a title and a background colour. Inflation and
 * attribute reading happen only in the two-argument constructor, which LayoutInflater calls for
 * views declared in XML. The other constructors create the bare layout.
 */
package com.ralletix.decidecat.canvas;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralletix.decidecat.R;

public class MoreCell extends RelativeLayout {

    public MoreCell(Context context) {
        super(context);
    }

    public MoreCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as root adds the layout's children to the cell, so the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.more_cell_layout, this);

        // Get Attributes
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MoreCell,0,0);
        // Set Picture
        Drawable imageDrawable       = ta.getDrawable(R.styleable.MoreCell_cellImage);
        Drawable iconDrawable        = ta.getDrawable(R.styleable.MoreCell_cellImgIcon);
        Drawable waterDrawable       = ta.getDrawable(R.styleable.MoreCell_cellImgWater);
        // Set Color
        int      colorBackground     = ta.getColor(R.styleable.MoreCell_cellBgColor,0xFFFFFFFF);
        // Set Text
        CharSequence  textTitle         = ta.getString(R.styleable.MoreCell_cellTitle);
        // All values are read before recycle, because the TypedArray must not be used afterwards.
        ta.recycle();

        // Each drawable is applied as the view background, and only when its attribute is set, so
        // a missing attribute leaves the layout's own default.
        if(imageDrawable != null){
            ImageView moreCellImageView = findViewById(R.id.more_cell_imageView);
            moreCellImageView.setBackground(imageDrawable);
        }
        if(iconDrawable != null){
            ImageView moreCellIcon = findViewById(R.id.more_cell_icon);
            moreCellIcon.setBackground(iconDrawable);
        }
        if(waterDrawable != null){
            ImageView moreCellWater = findViewById(R.id.more_cell_water);
            moreCellWater.setBackground(waterDrawable);
        }
        if(textTitle != null) {
            TextView moreCellTitle = findViewById(R.id.more_cell_title);
            moreCellTitle.setText(textTitle);
        }

        // Set background color
        RelativeLayout moreCellContainer = findViewById(R.id.more_cell_container);
        // The colour is always applied; without cellBgColor, the container becomes opaque white
        // (0xFFFFFFFF).
        moreCellContainer.setBackgroundColor(colorBackground);

    }

    public MoreCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MoreCell(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
