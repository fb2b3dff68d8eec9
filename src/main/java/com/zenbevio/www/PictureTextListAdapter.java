/*
 * Binds a list of feed ads to RecyclerView rows. Each row is an empty full-width FrameLayout, and
 * binding moves the ad's own express view into it. The list is stored as given, not copied, so
 * changes to it need the usual notify calls before they show.
 */
package com.zenbevio.www;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import java.util.List;

/** Shows each feed ad's express view, one item per ad. */
public class PictureTextListAdapter extends RecyclerView.Adapter<PictureTextListAdapter.AdViewHolder> {

    private final List<PictureTextExpressAd> mAds;

    public PictureTextListAdapter(List<PictureTextExpressAd> ads) {
        mAds = ads;
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        // The width fills the list and the height wraps the ad view.
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AdViewHolder(container);
    }

    @Override
    public void onBindViewHolder(AdViewHolder holder, int position) {
        View adView = mAds.get(position).getExpressAdView();
        // An ad view can have one parent only: take it from the item it was shown in before.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // Clears the ad this recycled row showed before, so a row never holds two ads.
        holder.container.removeAllViews();
        holder.container.addView(adView);
    }

    @Override
    public int getItemCount() {
        // One row per ad; an empty list shows no rows.
        return mAds.size();
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        final FrameLayout container;

        AdViewHolder(FrameLayout itemView) {
            super(itemView);
            container = itemView;
        }
    }
}
