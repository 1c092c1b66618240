/*
 * Renders EnglishActivity's shared mDatas list as full-screen pages, choosing for each position
 * between a text card and a banner ad container. getItemViewType picks the kind by checking
 * whether the entry is an AdView, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then either fills the two TextViews from an EnglishBean or moves the AdView
 * into the recycled container. Any entry that is not an AdView must be an EnglishBean, since
 * binding casts it without a check.
 */
package com.ralletix.decidecat.today;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.ralletix.decidecat.R;

import java.util.ArrayList;

public class EnglishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and switched on when creating and binding; they
     * only need to differ from each other.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;


    /**
     * The same list object the activity mutates; the adapter only reads it, so item count and
     * binding always reflect its current contents.
     */
    private ArrayList<Object> mDatas;
    private Context mContext;

    public EnglishAdapter(Context mContext, ArrayList<Object> mDatas){
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {

        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object data = mDatas.get(position);
        // Every AdView maps to the ad type and every other object to the text type, so a list with
        // no ads uses only the text holder.
        if (data instanceof AdView) {
            return BANNER_AD_VIEW_TYPE;
        } else {
            return MENU_ITEM_VIEW_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case BANNER_AD_VIEW_TYPE:
                View bannerLayoutView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.banner_ad_container, parent, false);
                return new AdViewHolder(bannerLayoutView);
            // An unknown view type also gets the text layout.
            case MENU_ITEM_VIEW_TYPE:
                // Fall through.
            default:
                View itemLayoutView = LayoutInflater.from(mContext).inflate(R.layout.english_item_layout,parent,false);

                return new ViewHolder(itemLayoutView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the entry at this position, which matches the holder because
        // both come from mDatas.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case BANNER_AD_VIEW_TYPE:
                AdViewHolder bannerHolder = (AdViewHolder) holder;
                AdView adView = (AdView) mDatas.get(position);
                // The AdViewHolder recycled by the RecyclerView may be a different
                // instance than the one used previously for this position. Clear the
                // AdViewHolder of any subviews in case it has a different
                // AdView associated with it, and make sure the AdView for this position doesn't
                // already have a parent of a different recycled AdViewHolder.


                ViewGroup adCardView = (ViewGroup) bannerHolder.itemView;
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                // An AdView can have only one parent, so addView below would throw if the ad were
                // still attached to another recycled container.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                // Add the banner ad to the ad view.
                adCardView.addView(adView);
                break;
            case MENU_ITEM_VIEW_TYPE:
                // fall through
            default:
                ViewHolder englishHolder = (ViewHolder)holder;
                // Casting without a check means any non-ad entry that is not an EnglishBean throws
                // ClassCastException here.
                EnglishBean bean = (EnglishBean) mDatas.get(position);
                englishHolder.englishTv.setText(bean.english);
                englishHolder.chineseTv.setText(bean.chinese);
        }
    }


    /**
     * Looks up both TextViews once at creation, so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView chineseTv;
        public TextView englishTv;
        public ViewHolder(View view){
            super(view);
            englishTv = view.findViewById(R.id.english_tv);
            chineseTv = view.findViewById(R.id.chinese_tv);
        }

    }

    /**
     * Carries no fields; its inflated root is the ViewGroup the AdView is placed into at bind
     * time.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        AdViewHolder(View view) {
            super(view);
        }
    }
}
