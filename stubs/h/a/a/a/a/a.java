// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (h.a.a.a.a.a as this app names it; it needs
// androidx, which is not served here): one item layout, each item bound by h(holder, item).
package h.a.a.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import h.a.a.a.a.c.d_2;

import java.util.List;

public abstract class a<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private Context context;
    private d_2 onItemClickListener;

    public a(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    // convert
    protected abstract void h(VH holder, T item);

    // getContext
    public Context o() {
        return context;
    }

    // setOnItemClickListener
    public void N(d_2 listener) {
        onItemClickListener = listener;
    }

    // getItem
    public T w(int position) {
        return data.get(position);
    }

    // getItemPosition
    public int x(T item) {
        return data.indexOf(item);
    }

    // setList
    public void J(List<T> list) {
        data = list;
        notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return (VH) new BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.c(this, view, position);
            }
        });
        h(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
