// Stands in for the vendor UI kit's RecyclerView (androidx.recyclerview.widget.COUIRecyclerView): the
// androidx RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class COUIRecyclerView extends RecyclerView {
    public COUIRecyclerView(Context context) {
        super(context);
    }

    public COUIRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public COUIRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
