/*
 * Supplies card views for an AdapterView, one card per string in pictureList, each showing a back
 * image until it is flipped to reveal its text. getView binds a card face-down and stores its root
 * and both faces in adapter fields. When the bound position equals the one passed to setSelection,
 * getView immediately runs cardTurnover on those fields. cardTurnover builds a Rotatable on the
 * card root and spins it on the Y axis toward whichever face is not showing.
 */
package com.ralletix.decidecat.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.more.Rotatable;

public class CardAdapter extends BaseAdapter {

    private ImageView imageViewBack;
    private TextView textViewFront;
    private RelativeLayout rlCardRoot;
    /**
     * Selected position. The starting value 1000 matches no card unless there are more than 1000,
     * so nothing turns over before setSelection is called.
     */
    int clickTemp = 1000;
    Context context;
    String[] pictureList;

    public CardAdapter(Context context, String[] pictureList) {
        this.context = context;
        this.pictureList = pictureList;
    }

    @Override
    public int getCount() {
        return pictureList.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        View mConvertView;
        if (convertView == null) {
            mConvertView = LayoutInflater.from(context).inflate(R.layout.card_item, null);
            mHolder = new ViewHolder(mConvertView);
            mConvertView.setTag(mHolder);
         } else {
            mConvertView = convertView;
            mHolder = (ViewHolder) convertView.getTag();
        }

        rlCardRoot = mConvertView.findViewById(R.id.rl_card_root);
        imageViewBack = mConvertView.findViewById(R.id.imageView_back);
        textViewFront = mConvertView.findViewById(R.id.textView_front);
        // The front text is mirrored in advance so it reads the right way round once the card root
        // has turned 180 degrees.
        textViewFront.setRotationY(180);

        String picture = pictureList[position];
        textViewFront.setText(picture);

        // Every bind resets the card face-down, so a recycled view never keeps the flipped state
        // of another position.
        Bitmap backBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.blue_back);
        imageViewBack.setImageBitmap(backBitmap);
        imageViewBack.setVisibility(View.VISIBLE);
        textViewFront.setVisibility(View.INVISIBLE);

        setCameraDistance();

        if (clickTemp == position) {
            cardTurnover();
        }
        return mConvertView;
    }

    private void setCameraDistance() {
        // A larger camera distance flattens the perspective of the Y rotation. Scaling by density
        // keeps the effect alike across screens; for example, a density of 2.0 gives 20000.
        int distance = 10000;
        float scale = context.getResources().getDisplayMetrics().density * distance;
        rlCardRoot.setCameraDistance(scale);
    }

    public class ViewHolder {
        ImageView imageBack;
        TextView frontTv;

        public ViewHolder(View convertView) {
            imageBack = convertView.findViewById(R.id.imageView_back);
            frontTv = convertView.findViewById(R.id.textView_front);
        }
    }

    public void setSelection(int pos) {
        clickTemp = pos;
    }

    /**
     * Acts on the views stored by the latest getView call, so at least one bind must happen first.
     * A visible back rotates to -180 to show the front, and a visible front rotates back to 0.
     */
    public void cardTurnover() {
        if (imageViewBack.getVisibility() == View.VISIBLE) {
            final Rotatable rotatable = new Rotatable.Builder(rlCardRoot)
                    .sides(R.id.imageView_back, R.id.textView_front)
                    .direction(Rotatable.ROTATE_Y)
                    .rotationCount(2)
                    .build();
            rotatable.setTouchEnable(false);
            rotatable.rotate(Rotatable.ROTATE_Y, -180f, 1000);
        } else {
            if (textViewFront.getVisibility() == View.VISIBLE) {
                final Rotatable rotatable = new Rotatable.Builder(rlCardRoot)
                        .sides(R.id.imageView_back, R.id.textView_front)
                        .direction(Rotatable.ROTATE_Y)
                        .rotationCount(2)
                        .build();
                rotatable.setTouchEnable(false);
                rotatable.rotate(Rotatable.ROTATE_Y, 0f, 1000);
            }
        }
    }

}
