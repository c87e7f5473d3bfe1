/*
 * Binds a list of entrance items to list rows, each showing the item's text, an optional button
 * and an optional image. getCount and getItem treat a list that CollectionUtils.isEmpty reports as
 * empty as having no rows, and getView goes through getItem, so a position past the end leaves the
 * row unbound. Rows are recycled through a ViewHolder kept in the view's tag. The holder also
 * keeps the layout's original text colors, so a recycled row can be reset when an item carries no
 * color. Color strings from the item are parsed with Color.parseColor, and a parse failure is
 * logged and leaves the row's current color.
 */
package com.platform.usercenter.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.VipCardOperationResult;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.List;

/**
 * 底部组件
 *
 */

public class VipEntranceAdapter extends BaseAdapter {

    /**
     * The list reference is stored as given, and every getCount and getView call reads it again.
     */
    public VipEntranceAdapter(Context context, List<VipCardOperationResult.VipEntranceListBean> items) {
        this.context = context;
        this.items = items;
    }

    private List<VipCardOperationResult.VipEntranceListBean> items;

    private Context context;

    @Override
    public VipCardOperationResult.VipEntranceListBean getItem(int position) {
        // Returns null instead of throwing when the list is empty or the position is at or past
        // the end. For example, position 3 with 3 items gives null, and getView then skips
        // binding.
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }
        if (position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (CollectionUtils.isEmpty(items)) {
            return 0;
        }
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is reused as the id, so an id follows the slot, not the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The view is inflated without a parent. The holder looks up the three child views and
        // their starting colors once for each inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_bottom_view_flipper2, null);
            holder = new ViewHolder();
            holder.contentView = convertView.findViewById(R.id.tv_content);
            // Captured before any setTextColor call, so it holds the layout's own color for rows
            // later bound to items without a color.
            holder.defaultContentColors = holder.contentView.getTextColors();
            holder.buttonView = convertView.findViewById(R.id.tv_go_an_see);
            holder.defaultButtonColors = holder.buttonView.getTextColors();
            holder.imageView = convertView.findViewById(R.id.img_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VipCardOperationResult.VipEntranceListBean item = getItem(position);
        if (item != null) {
            holder.contentView.setText(item.content);
            //字体颜色
            if (!TextUtils.isEmpty(item.contentFontColor)) {
                try {
                    // If parsing fails, the text keeps whatever color this recycled row had from
                    // its last binding.
                    holder.contentView.setTextColor(Color.parseColor(item.contentFontColor));
                } catch (Exception e) {
                    Logger.warn("后台配置下发颜色解析异常：" + e);
                }
            } else {
                holder.contentView.setTextColor(holder.defaultContentColors);
            }
            //button
            String btnText = item.buttonText;
            // Empty or null button text hides the button, and its text and color are only set when
            // it is shown.
            if (TextUtils.isEmpty(btnText)) {
                //不可见
                holder.buttonView.setVisibility(View.GONE);
            } else {
                holder.buttonView.setVisibility(View.VISIBLE);
                holder.buttonView.setText(btnText);
                //按钮字体颜色，
                if (!TextUtils.isEmpty(item.buttonTextFontColor)) {
                    try {
                        holder.buttonView.setTextColor(Color.parseColor(item.buttonTextFontColor));
                    } catch (Exception e) {
                        Logger.warn("后台配置下发颜色解析异常：" + e);
                    }
                } else {
                    holder.buttonView.setTextColor(holder.defaultButtonColors);
                }
            }
            //item配图
            String imgPath = item.contentImgPath;
            // Visibility is set in both branches because rows are reused. The image is loaded with
            // the application context.
            if (!TextUtils.isEmpty(imgPath)) {
                holder.imageView.setVisibility(View.VISIBLE);
                GlideManager.getInstance().loadView(context.getApplicationContext(), imgPath, 0, holder.imageView);
            } else {
                holder.imageView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    /**
     * Per-row cache stored as the view tag. The two ColorStateList fields hold the colors the
     * layout was inflated with.
     */
    public static class ViewHolder {
        TextView contentView;
        TextView buttonView;
        ImageView imageView;
        ColorStateList defaultContentColors;
        ColorStateList defaultButtonColors;
    }
}
