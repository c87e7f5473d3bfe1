package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.optvassistant.net.bean.HistoryInfo;

import java.util.List;

/**
 * Puts a date title above the first history entry of each day; {@code headerOffset} items at the
 * top of the list carry none.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final List<HistoryInfo> items;
    private final int headerOffset;
    private final int titleHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TitleItemDecoration(Context context, List<HistoryInfo> items, int headerOffset) {
        this.context = context;
        this.items = items;
        this.headerOffset = headerOffset;
        float density = context.getResources().getDisplayMetrics().density;
        this.titleHeight = (int) (32 * density);
        paint.setTextSize(14 * density);
        paint.setColor(Color.DKGRAY);
    }

    private String titleOf(int index) {
        return DateFormat.getDateFormat(context).format(items.get(index).getHistoryTime());
    }

    private boolean startsSection(int position) {
        int index = position - headerOffset;
        if (index < 0 || index >= items.size()) {
            return false;
        }
        return index == 0 || !titleOf(index).equals(titleOf(index - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (startsSection(parent.getChildAdapterPosition(view))) {
            outRect.top = titleHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                String title = titleOf(position - headerOffset);
                c.drawText(title, parent.getPaddingLeft() + child.getLeft(), child.getTop() - titleHeight / 3f, paint);
            }
        }
    }
}
