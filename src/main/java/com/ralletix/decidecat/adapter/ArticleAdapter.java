/*
 * Feeds a RecyclerView of horoscope articles, choosing a single-image row or a three-image row
 * from each article's image count. getItemViewType picks the type, onCreateViewHolder inflates the
 * matching layout into a HotHolder or ThreePicHolder, and onBindViewHolder fills that holder from
 * the same backing list. The adapter owns that list and changes it only through setData, addData
 * and clearData, each of which sends the matching change notification. Row taps are passed by
 * position to one optional ItemClickCallBack.
 */
package com.ralletix.decidecat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralletix.decidecat.R;
import com.ralletix.decidecat.entity.HoroscopeArticle;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    /**
     * Backing list, never null; it is cleared and refilled rather than reassigned, so the
     * reference handed out by getDatas stays current.
     */
    private List<HoroscopeArticle> mDatas = new ArrayList<>();
    private final int ITEM_TYPE_ONE_PIC = 1;
    private final int ITEM_TYPE_THREE_PIC = 2;
    private ItemClickCallBack clickCallBack;

    public ArticleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Three or more images select the three-picture row, and anything fewer (including an
        // empty array) selects the single-picture row; for example, 2 images gives
        // ITEM_TYPE_ONE_PIC. The array itself must be non-null.
        String[] imgs = mDatas.get(position).getImgs();
        if (imgs.length >= 3) return ITEM_TYPE_THREE_PIC;
        if (imgs.length < 3) return ITEM_TYPE_ONE_PIC;
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View fallbackView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article, parent, false);
        if (ITEM_TYPE_ONE_PIC == viewType) {
            View onePicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article, parent, false);
            return new HotHolder(onePicView);
        } else if (ITEM_TYPE_THREE_PIC == viewType) {
            View threePicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_three_pic, parent, false);
            return new ThreePicHolder(threePicView);
        }
        return new HotHolder(fallbackView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String title = mDatas.get(position).getTitle();
        String categoryname = mDatas.get(position).getCategoryname();
        String[] imgs = mDatas.get(position).getImgs();
        // category and horoscope are unboxed in the tag check below, so both must be non-null.
        Integer category = mDatas.get(position).getCategory();
        Integer horoscope = mDatas.get(position).getHoroscope();
        String horoscopename = mDatas.get(position).getHoroscopename();

        if (holder instanceof HotHolder) {
            //Set tag
            if (category == 0 && horoscope != 100) {
                // A tag only appears for category 0 with a horoscope other than 100; for example,
                // category 0 and horoscope 3 show "categoryname-horoscopename". Every other row
                // gets empty text, so a recycled row does not keep an old tag.
                String tagText = categoryname + "-" + horoscopename;
                ((HotHolder) holder).tagTv.setText(tagText);
            } else {
                ((HotHolder) holder).tagTv.setText("");
            }
            //Set image
            if (imgs.length > 0) {
                String imageUrl = imgs[0];
                Glide.with(context).load(imageUrl).into(((HotHolder) holder).imageView);
            } else {
                // Clearing is needed because holders are recycled; without it, a row with no
                // images would still show the picture of the article it displayed before.
                Glide.with(context).clear(((HotHolder) holder).imageView);
            }
            //Set title
            ((HotHolder) holder).titleTv.setText(title);
        } else if (holder instanceof ThreePicHolder) {
            ((ThreePicHolder) holder).titleTv.setText(title);

            // Only the first three URLs are loaded, and any extra entries are ignored.
            if (imgs.length >= 3) {
                String imageUrlOne = imgs[0];
                Glide.with(context).load(imageUrlOne).into(((ThreePicHolder) holder).imageViewOne);
                String imageUrlTwo = imgs[1];
                Glide.with(context).load(imageUrlTwo).into(((ThreePicHolder) holder).imageViewTwo);
                String imageUrlThree = imgs[2];
                Glide.with(context).load(imageUrlThree).into(((ThreePicHolder) holder).imageViewThree);
            }
        }

        // item click
        holder.itemView.setOnClickListener(view -> {
            // The position is the one captured at bind time, but clickCallBack is read at click
            // time, so a callback set after binding still receives taps.
            if (clickCallBack != null) {
                clickCallBack.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    //Set data
    public void setData(List<HoroscopeArticle> list) {
        if (list == null) return;
        mDatas.clear();
        mDatas.addAll(list);
        // Replacing the whole list gives no finer change information, so every row is rebound.
        notifyDataSetChanged();
    }

    //Load more data
    public void addData(List<HoroscopeArticle> list) {
        if (list == null) return;
        int size = mDatas.size();
        mDatas.addAll(list);
        // New items are appended, so the inserted range starts at the old size. With 10 existing
        // and 5 new articles, positions 10 to 14 are announced and rows 0 to 9 are not rebound.
        notifyItemRangeInserted(size, list.size());
    }

    //Empty data
    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    //Get the data list
    public List<HoroscopeArticle> getDatas() {
        // Returns the live list, not a copy; changes made through it are not announced to the
        // RecyclerView.
        return mDatas;
    }

    /**
     * Holder for the single-picture layout, also used for any view type other than the
     * three-picture one.
     */
    static class HotHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public ImageView imageView;
        public TextView tagTv;

        HotHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.article_image);
            titleTv = itemView.findViewById(R.id.article_title);
            tagTv = itemView.findViewById(R.id.article_tag);
        }
    }

    static class ThreePicHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        ImageView imageViewOne;
        ImageView imageViewTwo;
        ImageView imageViewThree;

        ThreePicHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.article_three_title);
            imageViewOne = itemView.findViewById(R.id.article_three_image_one);
            imageViewTwo = itemView.findViewById(R.id.article_three_image_two);
            imageViewThree = itemView.findViewById(R.id.article_three_image_three);
        }
    }

    public interface ItemClickCallBack{
        void onItemClick(int position);
    }
}
