/*
 * Shows picture cells followed by one footer cell for adding a picture. The footer is always the
 * last position and takes the TYPE_FOOT view type; every other position binds the PicBean at the
 * same index. A picture cell shows the bean's in-memory bitmap when there is one, otherwise it
 * loads pic. Taps on an image, its delete icon or the footer go to listeners set by the owning
 * screen. Image and delete taps pass isTop back, so one listener can tell two adapters apart.
 */
package com.welrara.pocket.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.common.utils.EmptyUtils;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.welrara.pocket.R;
import com.welrara.pocket.bean.PicBean;

import java.util.ArrayList;

public class PicTabAdapter extends RecyclerView.Adapter {
    private ArrayList<PicBean> list;
    private Context context;
    private PicItemClickLisener picItemClickLisener;
    private boolean isTop;
    /**
     * Negative so it cannot clash with view type 0, the default that super.getItemViewType returns
     * for picture positions.
     */
    private static final int TYPE_FOOT = -1;

    public PicTabAdapter(ArrayList<PicBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public PicTabAdapter(ArrayList<PicBean> list, Context context, boolean isTop) {
        this.list = list;
        this.context = context;
        this.isTop = isTop;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_pic);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete_picture);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType comes from getItemViewType, so only the last position gets the footer layout.
        if (viewType == TYPE_FOOT) {
            View v = LayoutInflater.from(context).inflate(R.layout.rv_pic_foot_view, parent, false);
            holder = new FootViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_pic, parent, false);
            holder = new ViewHolder(v);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_FOOT) {
            final FootViewHolder footViewHolder = ((FootViewHolder) holder);
            // The footer tap is forwarded to the listener set at that moment; with none set, the
            // tap does nothing.
            footViewHolder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFootViewClick != null) {
                        onFootViewClick.onClick(((FootViewHolder) holder).ivImg);
                    }
                }
            });
        } else {
            // A bitmap held on the bean takes priority over loading pic through ImageLoaderUtils.
            if (EmptyUtils.isNotEmpty(list.get(position).bitPic)) {
                ((ViewHolder) holder).ivImg.setImageBitmap(list.get(position).bitPic);
            } else {
                ImageLoaderUtils.display(((ViewHolder) holder).ivImg, list.get(position).pic);

            }
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time. picItemClickLisener must be set
                    // before any tap, since it is called directly.
                    picItemClickLisener.onItemClick(position, isTop);
                }
            });

            holder1.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    picItemClickLisener.onItemDelete(position, isTop);
                }
            });
            // Every picture cell shows its delete icon.
            holder1.ivDelete.setVisibility(View.VISIBLE);
        }

    }

    public void setItemClickLister(PicItemClickLisener picItemClickLister) {
        this.picItemClickLisener = picItemClickLister;

    }

    public interface PicItemClickLisener {
        void onItemClick(int position, boolean isTop);

        void onItemDelete(int position, boolean isTop);


    }

    // One extra slot for the trailing "add picture" footer
    @Override
    public int getItemCount() {
        // With a null list, the adapter still shows the single footer.
        return list != null ? list.size() + 1 : 1;
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;

        public FootViewHolder(View view) {
            super(view);
            ivImg = (ImageView) view.findViewById(R.id.add_img);
        }
    }

    private View.OnClickListener onFootViewClick;

    public void setOnFootViewClick(View.OnClickListener onFootViewClick) {
        this.onFootViewClick = onFootViewClick;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, three pictures give four items, and position 3 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOT;
        }
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a picture's id shifts when an earlier picture is removed.
        return position;
    }
}
