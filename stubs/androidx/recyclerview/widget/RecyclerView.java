// Stand-in for androidx.recyclerview.widget.RecyclerView (androidx is not served here): binds every item
// and lays the items out in rows of the layout manager's span count; no recycling, no animation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final ItemAnimator itemAnimator = new SimpleItemAnimator();
    private final State state = new State();
    private final Rect offsets = new Rect();
    private LayoutManager layoutManager;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Binds every item at once on setAdapter. An androidx RecyclerView creates and binds only the
     * views a layout pass needs and recycles them.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        bindAll();
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    /**
     * Returns the child index, which equals the adapter position here only because every item has
     * a child, in order. androidx looks up the holder's adapter position instead.
     */
    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    @SuppressWarnings("unchecked")
    void bindAll() {
        removeAllViews();
        holders.clear();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // The view type is always 0 here, whereas androidx passes the adapter's
            // getItemViewType for the position.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holders.add(holder);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, position);
        }
    }

    @SuppressWarnings("unchecked")
    void bind(int position) {
        if (position >= 0 && position < holders.size()) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(width, resolveSize(place(width, false), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    // rows of spanCount cells, each item inset by the offsets its decorations give; returns the height
    private int place(int width, boolean layout) {
        int span = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
        int cell = width / span;
        int top = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i % span == 0) {
                top += rowHeight;
                rowHeight = 0;
            }
            offsets.setEmpty();
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, child, this, state);
            }
            if (layout) {
                int left = i % span * cell + offsets.left;
                child.layout(left, top + offsets.top, left + child.getMeasuredWidth(), top + offsets.top + child.getMeasuredHeight());
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, cell - offsets.left - offsets.right), MeasureSpec.EXACTLY),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.getLayoutParams().height));
            }
            rowHeight = Math.max(rowHeight, offsets.top + child.getMeasuredHeight() + offsets.bottom);
        }
        return top + rowHeight;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bindAll();
            }
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                recyclerView.bind(position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class ItemAnimator {
    }

    public static class State {
    }
}
